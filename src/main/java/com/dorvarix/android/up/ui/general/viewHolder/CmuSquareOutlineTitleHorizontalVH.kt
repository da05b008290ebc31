/*
 * Binds a square theme tile and its title, and reports taps on it. onBind stores a
 * CmuListingThemeDM and then picks the image source. When isDefaultCase is true, it loads the
 * bundled cmu_all_theme drawable through FrescoUtil, passing the resource id as a string.
 * Otherwise it builds an image-service URL from imagePath with the "200" argument. It then wires a
 * root click to the callback, hides the news icon and shows mainTitle, or empty text when that is
 * null.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ItemCmuSquareOutlineTitleHorizontalBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.CmuListingThemeDM
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ImageUtils

/**
 * Themes 1:1 Outline Title (Horizontal)
 */
class CmuSquareOutlineTitleHorizontalVH (
    binding: ItemCmuSquareOutlineTitleHorizontalBinding,
    val context: Context
) : GenBaseViewHolder(binding.root) {
    val binding: ItemCmuSquareOutlineTitleHorizontalBinding

    /**
     * Holds the last bound item; it is read for the default-case check and for the title.
     */
    private var cmuSquareOutlineTitleDM: CmuListingThemeDM? = null

    /**
     * While this is null, taps on the tile do nothing.
     */
    var cmuSquareOutlineTitleVHCallback :CmuSquareOutlineTitleVHCallback? = null


    init {
        this.binding = binding
    }

    companion object{
        fun create(parent: ViewGroup, context: Context): CmuSquareOutlineTitleHorizontalVH {
            return CmuSquareOutlineTitleHorizontalVH(
                ItemCmuSquareOutlineTitleHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                context
            )
        }
    }

    /**
     * Items of any other type leave the views unchanged. Exceptions are swallowed, so a failure
     * part way through can leave the image or title stale.
     */
    override fun onBind(position: Int, item: Any?) {
        try {
            if(item is CmuListingThemeDM) {
                cmuSquareOutlineTitleDM = item
                // A null isDefaultCase counts as false, so the item takes the URL branch.
                if (cmuSquareOutlineTitleDM?.isDefaultCase == true) {
                    FrescoUtil.setSimpleDraweeViewImageWithResource(binding.cmuSquOutImg, R.drawable.cmu_all_theme.toString(), false)
                } else {
                    val imgWidth = context.resources.getDimension(R.dimen.dp_56)
                    val imgHeight = context.resources.getDimension(R.dimen.dp_56)
                    // Width and height are passed as 1 and 1 rather than the item's own imageWidth
                    // and imageHeight, unlike the inline-title tile.
                    val imgUrl = ImageUtils.genImagePathForImageService(item.imagePath, 1, 1, "200")
                    setSimpleDraweeViewImage(binding.cmuSquOutImg, imgUrl)
                }
                binding.root.setOnClickListener {
                    cmuSquareOutlineTitleVHCallback?.onCmuSquareOutlineTitleVHDefaultClick(
                        position,
                        item,
                        containerGenAdapterModel
                    )
                }

                // The icon is hidden on every bind, so a recycled view never keeps it visible.
                binding.cmuSquOutNewsIcon.visibility = View.GONE
                binding.cmuSquOutTitle.text = cmuSquareOutlineTitleDM?.mainTitle ?: ""
            }
        }catch (e :Exception){
        }
    }
}
