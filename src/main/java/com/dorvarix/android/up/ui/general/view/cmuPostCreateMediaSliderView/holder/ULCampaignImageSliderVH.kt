/*
 * Binds one media item in a slider list. Each bind first makes the image view visible and gives it
 * a rounded light-grey border. Then, for items whose mediaType is "image", it loads a local file
 * through Fresco when one is attached, and otherwise a URL built from the image model's src. The
 * delete button reports the bound position and item to the listener passed in at creation. Any
 * exception thrown while binding is caught.
 */
package com.dorvarix.android.up.ui.general.view.cmuPostCreateMediaSliderView.holder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.generic.RoundingParams
import com.facebook.imagepipeline.image.ImageInfo
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemUlCampaignImageSliderItemBinding
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.ui.general.view.cmuPostCreateMediaSliderView.CmuPostCreateMediaSliderView
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.widget.setSafeOnClickListener

class ULCampaignImageSliderVH(
    val binding: ItemUlCampaignImageSliderItemBinding,
    private val context: Context,
    private val cmuPostCreateMediaSliderListener: CmuPostCreateMediaSliderView.CmuPostCreateMediaSliderListener,
) : BaseViewHolder2(binding.root) {

    private val TAG = "PostCreateImageSliderViewHolder"

    companion object {
        /**
         * Inflates with the parent's context and does not attach the view to the parent. The
         * separately passed context is kept and used later for dp-to-pixel conversion.
         */
        fun create(
            parent: ViewGroup,
            context: Context,
            cmuPostCreateMediaSliderListener: CmuPostCreateMediaSliderView.CmuPostCreateMediaSliderListener,
        ): ULCampaignImageSliderVH {
            return ULCampaignImageSliderVH(
                ItemUlCampaignImageSliderItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), context, cmuPostCreateMediaSliderListener
            )
        }
    }

    /**
     * Creates a new controller listener for every load request, and both the file branch and the
     * URL branch of onBind pass it to FrescoUtil.
     */
    private fun callback(mediaDetail: PostCreateMediaDetail, position: Int) = object : BaseControllerListener<ImageInfo>() {
        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {

        }
    }

    /**
     * When item is null only the reset runs, so no image request is made and no new click listener
     * is set.
     */
    override fun onBind(position: Int, item: Any?) {
        try {
            // The reset runs before any loading, so a recycled holder gets its visibility and
            // border back whatever item it held before.
            resetDefaultLayout()

            item?.let {
                // An item of any other type throws ClassCastException here, and the outer catch
                // takes it.
                val mediaDetail = it as PostCreateMediaDetail

                // This if guards only the file/URL load, while the delete listener below is set
                // for every non-null item, images or not.
                if (mediaDetail.mediaType == "image")
                    mediaDetail.file?.let {
                        FrescoUtil.setSimpleDraweeViewImageWithResourcePath(
                            binding.imageView, Uri.fromFile(it), callback(mediaDetail, position)
                        )
                    } ?: run {
                        // A null src becomes an empty string before the image-service path is
                        // built.
                        val urlString = ImageUtils.genImagePathForImageService(mediaDetail.imageModel?.src ?: "", 1, 1, "200")
                        FrescoUtil.setSimpleDraweeViewImageWithUrl(
                            binding.imageView, urlString, callback(mediaDetail, position)
                        )
                    }

                // The position captured here is the one passed to this bind call.
                binding.deleteBtn.setSafeOnClickListener {
                    cmuPostCreateMediaSliderListener.onDeleteBtnClicked(position, mediaDetail)
                }
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * Converts a 10 dp corner radius and a 0.75 dp border width to pixels and sets them as the
     * drawee hierarchy's RoundingParams, replacing any rounding set before.
     */
    private fun setGreyBorder() {
        val borderColor = Color.parseColor("#E9E9E9")
        val radius = 10f
        val radiusPixel = ScreenInfoUtil.convertDpToPixel(radius, context)
        val borderWidth = ScreenInfoUtil.convertDpToPixel(0.75f, context)

        val imageHierarchy = binding.imageView.hierarchy
        val roundingParams = RoundingParams.fromCornersRadius(radiusPixel).setBorder(borderColor, borderWidth)
        imageHierarchy.roundingParams = roundingParams
    }

    private fun resetDefaultLayout() {
        binding.imageView.visibility = View.VISIBLE

        setGreyBorder()
    }
}
