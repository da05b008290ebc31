/*
 * Shows one media item of an image swiper page in a Fresco drawee view. Each bind reads the item
 * at the adapter position from the bound ImageSwiperViewModel's mediaDataModelList. It sets a
 * fresh view hierarchy whose scale type and placeholder depend on pageType, then loads the item's
 * image URL. If loading fails, the placeholder for that page type is shown instead and
 * imageLoadListener is told. Taps on the row go to imageSwiperViewListener with the whole list and
 * the position.
 */
package com.dorvarix.android.up.ui.general.view.imageSwiper.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.imagepipeline.image.ImageInfo
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemPlacedbImageSwiperImageBinding
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.model.getCmuImageSrcPath
import com.dorvarix.android.up.ui.general.model.isCmuImage
import com.dorvarix.android.up.ui.general.view.imageSwiper.model.ImageSwiperViewModel
import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperView
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.LoggerUtil

class ImageSwiperImageVH(
    private val binding: ItemPlacedbImageSwiperImageBinding,
    private val context: Context,
    private var isDynamic: Boolean = false
) : BaseViewHolder2(binding.root) {

    companion object {
        /**
         * Inflates with attachToRoot false, which leaves attaching the row to the list. The
         * separate context argument is what the holder uses for resources and drawables.
         */
        fun create(
            parent: ViewGroup,
            context: Context,
            isDynamic: Boolean
        ): ImageSwiperImageVH {
            val layoutInflater = LayoutInflater.from(parent.context)

            return ImageSwiperImageVH(
                ItemPlacedbImageSwiperImageBinding.inflate(layoutInflater, parent, false),
                context, isDynamic
            )
        }
    }

    /**
     * Both listeners are assigned by the owner after creation and read when the callback fires, so
     * a null listener simply drops the click or the failure.
     */
    var imageSwiperViewListener: ImageSwiperView.ImageSwiperViewListener? = null

    var imageLoadListener: ImageSwiperView.ImageLoadListener? = null

    override fun onBind(position: Int, obj: Any?) {
        (obj as ImageSwiperViewModel).apply {

            // A new hierarchy is built on every bind, so the hierarchy set by the failure handler
            // for an earlier item does not carry over to a recycled row.
            binding.imageView.hierarchy =
                GenericDraweeHierarchyBuilder(context.resources).setActualImageScaleType(
                    when (pageType) {
                        ImageSwiperView.PageType.Info, ImageSwiperView.PageType.PlaceListing -> {
                            ScalingUtils.ScaleType.CENTER_CROP
                        }
                        ImageSwiperView.PageType.Preview -> {
                            ScalingUtils.ScaleType.FIT_CENTER
                        }
                        else -> {
                            ScalingUtils.ScaleType.FIT_CENTER
                        }
                    }

                ).setPlaceholderImage(
                    when (pageType) {
                        ImageSwiperView.PageType.Info -> {
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.placedb_image_placeholder_1x1
                            )
                        }
                        ImageSwiperView.PageType.Dynamic -> {
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.cmu_post_placeholder
                            )
                        }
                        else -> {
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.placedb_image_placeholder_3x4
                            )
                        }
                    }
                )
                    .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .build()

            val photoModel = mediaDataModelList[position] as CmuPostMediaDataModel

            LoggerUtil.devInfoLogger(
                "TAG",
                "photoModel $photoModel"
            )

            // CMU images use their own source path and other items fall back to the raw src field;
            // either one is passed through imagePathVerify before loading.
            val imageUrl = ImageUtils.imagePathVerify(
                if (photoModel.isCmuImage()) {
                    photoModel.getCmuImageSrcPath(true)
                } else {
                    photoModel.src
                }
            )

            ImageUtils.setSimpleDraweeViewImageWithCallback(
                binding.imageView,
                imageUrl,
                object : BaseControllerListener<ImageInfo?>() {
                    override fun onFailure(id: String?, throwable: Throwable?) {
                        // Replace the failed image with the page type's placeholder
                        binding.imageView.hierarchy =
                            GenericDraweeHierarchyBuilder(context.resources)
                                .setActualImageScaleType(
                                    ScalingUtils.ScaleType.CENTER_CROP
                                ).build()
                        // The placeholder resource id is turned into a string because
                        // setUpImageFromResources is given srcId as its source argument.
                        val srcId: String

                        when (pageType) {
                            ImageSwiperView.PageType.Info -> {
                                srcId = R.drawable.placedb_image_placeholder_1x1.toString()
                            }
                            ImageSwiperView.PageType.Dynamic -> {
                                srcId = R.drawable.cmu_post_placeholder.toString()
                            }
                            else -> {
                                srcId = R.drawable.placedb_image_placeholder_3x4.toString()
                            }
                        }

                        ImageUtils.setUpImageFromResources(
                            srcId, binding.imageView, false, false
                        )

                        // The listener is called only after the placeholder has been set up.
                        imageLoadListener?.onFailure()
                    }
                }
            )

            binding.root.setOnClickListener {
                // The click reports the position captured at bind time, not one looked up when the
                // tap happens.
                imageSwiperViewListener?.onImageClicked(mediaDataModelList, position)
            }
        }
    }
}
