/*
 * Builds and binds a list row that shows a square image, an optional animated badge and a title
 * for a CmuListingThemeDM, and passes row clicks to a CmuSquareOutlineTitleVHCallback. The create
 * factory inflates the layout and wraps it in a holder, and onBind then fills the views from the
 * item and sets the click listener. A click reaches a listener only if the callback was set.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ItemCmuSquareOutlineTitleBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.CmuListingThemeDM
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ImageUtils

class CmuSquareOutlineTitleVH(
    val binding: ItemCmuSquareOutlineTitleBinding,
    val context: Context
): GenBaseViewHolder(binding.root) {

    /**
     * Holds the item from the latest bind, so the checks below read that same object; each bind
     * replaces it.
     */
    private var cmuSquareOutlineTitleDM: CmuListingThemeDM? = null
    /**
     * The owner of the row sets this; while it is null, clicks do nothing.
     */
    var cmuSquareOutlineTitleVHCallback: CmuSquareOutlineTitleVHCallback? = null

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuSquareOutlineTitleVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            // The row is inflated with the parent's layout params but is not attached to the
            // parent.
            val binding = ItemCmuSquareOutlineTitleBinding.inflate(layoutInflater, parent, false)
            // Resources are later read from this passed context, not from parent.context.
            return CmuSquareOutlineTitleVH(binding, context)
        }
    }

    override fun onBind(viewHolderPos: Int, currentItem: Any?) {
        try {
            // Items of any other type, and null, leave the row's views as they were.
            if(currentItem is CmuListingThemeDM) {
                cmuSquareOutlineTitleDM = currentItem

                // The default case shows a bundled drawable, given as its resource id turned into
                // a string, instead of an image loaded from a path.
                if(cmuSquareOutlineTitleDM?.isDefaultCase == true) {
                    FrescoUtil.setSimpleDraweeViewImageWithResource(binding.cmuSquOutImg, R.drawable.cmu_all_theme.toString(), false)
                }else {
                    val imageWidth = context.resources.getDimension(R.dimen.dp_56)
                    val imageHeight = context.resources.getDimension(R.dimen.dp_56)
                    val imagePath = ImageUtils.genImagePathForImageServiceV2(currentItem.imagePath, "200", 1, 1, "CR", false, 0, 1)
                    Log.d("CmuSquareOutlineTitleVH", "imagePath: $imagePath")
                    setSimpleDraweeViewImage(binding.cmuSquOutImg, imagePath)
                }

                // The listener is set again on each bind so that it captures this bind's position
                // and item.
                binding.root.setOnClickListener {
                    cmuSquareOutlineTitleVHCallback?.onCmuSquareOutlineTitleVHDefaultClick(
                        viewHolderPos = viewHolderPos,
                        currentItem = currentItem,
                        genAdapterModel = this.containerGenAdapterModel
                    )
                }

                // Visibility is set in both branches because holders are reused, so a badge from
                // an earlier item cannot stay shown.
                if(cmuSquareOutlineTitleDM?.showNewsIcon == true) {
                    binding.cmuSquOutNewsIcon.visibility = View.VISIBLE
                    FrescoUtil.setSimpleDraweeViewResourceGif(binding.cmuSquOutNewsIcon, R.drawable.cmu_gt_new2.toString())
                }else {
                    binding.cmuSquOutNewsIcon.visibility = View.GONE
                }

                // A missing title shows empty text, so the previous item's title is not kept.
                binding.cmuSquOutTitle.text = cmuSquareOutlineTitleDM?.mainTitle?: ""
            }
        } catch (e: Exception) {
        }
    }
}
