/*
 * Binds an MCListingModel to a short-video thumbnail card. It loads a preview image and shows a
 * duration badge when a duration exists. If a click callback was set beforehand, it also stores
 * the model in the card's tag and attaches the callback. checkIsCurrentItem is called separately
 * to show or hide the now-playing hint by comparing a given model with the bound one.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemShortVideoListingBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.widget.setSafeOnClickListener

class ShortVideoListingViewHolder(private val binding: ItemShortVideoListingBinding) : BaseViewHolder2(binding.root) {

    companion object {
        fun create(parent: ViewGroup, context: Context): ShortVideoListingViewHolder {
            return ShortVideoListingViewHolder(
                ItemShortVideoListingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    var mcListingModel: MCListingModel? = null
    var onItemClickCallback: View.OnClickListener? = null
    var m3u8Url:String = ""

    var ma_ti:String = ""
    var videoSeriesName:String  = ""


    override fun onBind(position: Int, item: Any?) {
        try {
            // Non-model items return early and leave the previous binding in place.
            if(item == null || item !is MCListingModel)
                return
            mcListingModel = item


            ImageUtils.setSimpleDraweeViewImage(binding.shortVideoPreview, getDisplayImage(), true)

            //check null to prevent set label visible when no use
            if(!(mcListingModel?.duration.isNullOrEmpty())) {
                binding.videoDisplayTimeInc.incVideoTime.text = (if (null != mcListingModel?.duration) mcListingModel?.duration else "")!!
                binding.videoDisplayTimeInc.incVideoTimeLayout.visibility = View.VISIBLE
            } else {
                binding.videoDisplayTimeInc.incVideoTimeLayout.visibility = View.GONE
            }

            // onItemClickCallback must be assigned before onBind for the card to respond. The tag
            // holds the bound model, so the callback, which receives the card view, can reach it.
            onItemClickCallback?.let { callback ->
                binding.cardView.tag = mcListingModel
                binding.cardView.setSafeOnClickListener(callback)
            }
        } catch (ex: Exception) {

        }
    }

    /**
     * Prefers vertical_image and falls back to imageUrl. Returns an empty string when both are
     * null or empty.
     */
    private fun getDisplayImage():String{
        return if(!mcListingModel?.vertical_image.isNullOrEmpty()){
            mcListingModel?.vertical_image!!
        } else if(!mcListingModel?.imageUrl.isNullOrEmpty()){
            mcListingModel?.imageUrl!!
        } else {
            ""
        }
    }

    fun checkIsCurrentItem(currentMCListingModel: MCListingModel){
        // The comparison uses equals. A holder that never bound a model always hides the hint.
        if(currentMCListingModel == mcListingModel){
            binding.shortVideoIsPlayingHint.visibility = View.VISIBLE
        } else {
            binding.shortVideoIsPlayingHint.visibility = View.GONE
        }
    }
}
