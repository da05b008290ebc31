/*
 * A single slide in the post detail media carousel. onBind stores the media model and calls
 * setupBackground. setupBackground turns the "w:h" ratio string into an aspect ratio and image
 * dimensions, loads the source through ImageUtils.genImagePathForImageService, and sends taps to
 * mListener with the bound position. The ratio is passed at creation and is mutable.
 */
package com.dorvarix.android.up.ui.community.postDetail.viewHolder

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuPostDetailSliderCellBinding
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuPostDetailAdapter
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.util.ImageUtils

class CmuPostDetailSliderItemViewHolder(
    val binding: ItemCmuPostDetailSliderCellBinding,
    val context: Context,
    var ratio : String
) : BaseViewHolder2(binding.root) {


    companion object{
        fun create(parent: ViewGroup, context: Context, ratio: String) : CmuPostDetailSliderItemViewHolder{
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemCmuPostDetailSliderCellBinding.inflate(inflater,parent,false)
            return CmuPostDetailSliderItemViewHolder(binding, context, ratio)
        }
    }

    var cmuPostMediaDataModel : CmuPostMediaDataModel? = null
    var mListener : CmuPostDetailAdapter.CmuPostDetailItemOnClickListener? = null

    override fun onBind(position: Int, item: Any?) {

        // A non-model item leaves the previously stored model in place, so a recycled holder shows
        // its old media again.
        if (item is CmuPostMediaDataModel){
            cmuPostMediaDataModel = item
        }

        setupBackground(position)
    }
    private fun setupBackground(position: Int) {

        // Does nothing if no model was ever bound; a null or empty src clears the image and click
        // listener, so a recycled cell shows nothing and cannot be tapped.
        cmuPostMediaDataModel?.let { data ->

            if (data.src.isNullOrEmpty()) {
                binding.ivCMUPostDetailSlider.setImageDrawable(null)
                binding.root.setOnClickListener(null)
                return
            }

            //setup ratio
            val split = ratio.split(":")


            var width = 1
            var height = 1

            try{
                // "4:5" gives a ratio of 0.8, width 4 and height 5; "3.5:2" truncates width to 3.
                // A missing colon or a non-numeric part throws and falls through to the catch.
                val resultRatio = split[0].toFloat() / split[1].toFloat()
                width = split[0].toFloat().toInt()
                height = split[1].toFloat().toInt()

                binding.ivCMUPostDetailSlider
                    .setAspectRatio(resultRatio)


                Log.d("CmuPostDetailSliderItemViewHolder", "ratio: width: $width height: $height")
            }catch (e : Exception){
                Log.d("CmuPostDetailSliderItemViewHolder", "error: $e fallback case to 16:9")

                // The fallback uses 16:9, and 1.7777… is 16/9.
                width = 16
                height = 9

                binding.ivCMUPostDetailSlider
                    .setAspectRatio(1.7777777777777777f)
            }

            // The width and height passed here are the ratio parts, not pixel sizes; src is
            // non-null because of the empty check above.
            binding.ivCMUPostDetailSlider
                .setImageURI(
                    ImageUtils.genImagePathForImageService(
                        data.src!!,
                        width,height,
                        "600",
                        true,
                        "-1"
                    )
                )

            // The position is captured at bind time; the listener and model are checked again at
            // click time.
            binding.root.setOnClickListener {
                if (mListener != null && cmuPostMediaDataModel != null){
                    mListener?.onSliderImageOnClicked(cmuPostMediaDataModel!!,position)
                }
            }
        }


    }

}
