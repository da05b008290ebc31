/*
 * Renders a rectangle post card from a CmuRectanglePostModel and forwards taps to a callback. The
 * create factory inflates the item layout and, when itemWidth is nonzero, overrides the root
 * width. onBind then fills the image, title, channel icon and channel name from the model's
 * mcListingModel, using empty strings for nulls. The card, the title and the root share one click
 * action that passes position, item, containerGenAdapterModel and a list from
 * iCmuRectanglePostGetData. Both callback fields are public and start as null, so the owner
 * assigns them.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.databinding.ItemCmuRectanglePostBinding
import com.dorvarix.android.up.ui.general.adapter.CmuRectanglePostCallback
import com.dorvarix.android.up.ui.general.adapter.ICmuRectanglePostGetData
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.CmuRectanglePostModel

class CmuRectangleViewHolder(
    binding: ItemCmuRectanglePostBinding,
    val context: Context
) :
    GenBaseViewHolder(binding.root) {
    val binding: ItemCmuRectanglePostBinding


    /**
     * Receives the click events; while it is null, taps do nothing.
     */
    var cmuRectanglePostCallback: CmuRectanglePostCallback? =null

    /**
     * Supplies the list sent with each click; when it is null, the callback gets an empty
     * ArrayList instead.
     */
    var iCmuRectanglePostGetData: ICmuRectanglePostGetData?=null

    init {
        this.binding = binding
    }


    /**
     * For an item that is not a CmuRectanglePostModel, the views keep what they showed before. Any
     * exception during binding is swallowed, which can leave a view partly updated.
     */
    override fun onBind(position: Int, item: Any?) {
        try {
            if(item is CmuRectanglePostModel){
                setSimpleDraweeViewImage(binding.cmuRecImage, item.mcListingModel?.imageUrl ?: "", false)
                binding.cmuRecTitle.text = item.mcListingModel?.desc ?: ""
                setDisplayChannelIcon(context, binding.cmuRecChannelIcon, item.mcListingModel?.displayChannelIcon ?: "")
                binding.cmuRecChannelName.text = item.mcListingModel?.displayChannelValue ?: ""

                binding.cmuRecCardView.setOnClickListener {
                    if(cmuRectanglePostCallback != null){
                        // toMutableList builds a new list at tap time, so the callback receives
                        // its own mutable copy of the adapter data. The position is the one
                        // captured at bind time.
                        cmuRectanglePostCallback?.onCmuRectangleDefaultClick(position, item, containerGenAdapterModel, iCmuRectanglePostGetData?.getAdapterDataList()?.toMutableList() ?: ArrayList())
                    }
                }

                binding.cmuRecTitle.setOnClickListener {
                    if(cmuRectanglePostCallback != null){
                        cmuRectanglePostCallback?.onCmuRectangleDefaultClick(position, item, containerGenAdapterModel, iCmuRectanglePostGetData?.getAdapterDataList()?.toMutableList() ?: ArrayList())
                    }
                }
                binding.root.setOnClickListener {
                    if(cmuRectanglePostCallback != null){
                        cmuRectanglePostCallback?.onCmuRectangleDefaultClick(position, item, containerGenAdapterModel, iCmuRectanglePostGetData?.getAdapterDataList()?.toMutableList() ?: ArrayList())
                    }
                }
            }
        }catch (e : Exception){
        }
    }

    companion object {
        fun create(parent: ViewGroup, context: Context, itemWidth: Int): CmuRectangleViewHolder {
            return CmuRectangleViewHolder(
                ItemCmuRectanglePostBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    // With a width of 0 the layout keeps its own width. Any other value, such as
                    // 300, replaces the width in the inflated root's layout params.
                    if(itemWidth != 0){
                        root.layoutParams.width = itemWidth
                    }
                },
                context
            )
        }
    }
}
