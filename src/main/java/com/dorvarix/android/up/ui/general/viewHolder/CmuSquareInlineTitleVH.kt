/*
 * Shows a square theme tile with an inline title and reports taps on it. create inflates the
 * layout with the parent's inflater. For a CmuListingThemeDM, onBind stores the item and builds an
 * image-service URL from its path, width, height and the "300" argument, then loads that URL. It
 * then wires a root click to the callback with position, item and containerGenAdapterModel, and
 * sets the main title. Other item types and any exception are silently ignored.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.databinding.ItemCmuSquareInlineTitleBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.CmuListingThemeDM
import com.dorvarix.android.up.util.ImageUtils

class CmuSquareInlineTitleVH(
    binding: ItemCmuSquareInlineTitleBinding,
    val context: Context,
) : GenBaseViewHolder(binding.root) {
    val binding: ItemCmuSquareInlineTitleBinding

    private var cmuListingThemeDM: CmuListingThemeDM? = null

    /**
     * While this is null, taps on the tile do nothing.
     */
    var cmuSquareInlineTitleVHCallback :CmuSquareInlineTitleVHCallback? = null


    init {
        this.binding = binding
    }

    companion object{
        fun create(
            parent: ViewGroup,
            context: Context,
        ): CmuSquareInlineTitleVH {
            return CmuSquareInlineTitleVH(
                ItemCmuSquareInlineTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                context
            )
        }
    }

    override fun onBind(position: Int, item: Any?) {
        try {
            if(item is CmuListingThemeDM){
                cmuListingThemeDM = item
                val imgUrl = ImageUtils.genImagePathForImageService(item.imagePath, item.imageWidth, item.imageHeight,"300")
                setSimpleDraweeViewImage(binding.cmuSquInlineImage, imgUrl)

                binding.root.setOnClickListener {
                    cmuSquareInlineTitleVHCallback?.onCmuSquareInlineTitleVHDefaultClick(position, item, containerGenAdapterModel)
                }
                // The title is read back from the stored field; a null mainTitle shows empty text.
                binding.cmuSquInlineName.text = cmuListingThemeDM?.mainTitle ?: ""
            }
        }catch (e :Exception){
        }
    }
}
