/*
 * View holder for one thumbnail in the post-create media slider. onBind expects a HashMap carrying
 * "imageDetailList" and "pageType". It resets the layout, then loads the item's picture through
 * Fresco, using a local file when present and a URL otherwise. A controller listener waits for the
 * final image and then calls setBorder. setBorder hides the progress bar and picks the border
 * style and play icon from the page type, media type and showBorder flag. Clickability and the
 * first-item notification are set on the same pass, and any exception during binding is swallowed,
 * leaving the reset layout.
 */
package com.dorvarix.android.up.ui.community.postCreate.viewHolder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.generic.RoundingParams
import com.facebook.imagepipeline.image.ImageInfo
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuPostCreateImageBinding
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.ui.general.view.CmuPostCreateMediaSliderView
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.ScreenInfoUtil

import java.util.HashMap

class PostCreateImageSliderViewHolder(
    private val binding: ItemCmuPostCreateImageBinding,
    private val context: Context,
    private val cmuPostCreateMediaSliderListener: CmuPostCreateMediaSliderView.CmuPostCreateMediaSliderListener,
) : BaseViewHolder2(binding.root) {

    private val TAG: String = "PostCreateImageSliderViewHolder"

    companion object {
        /**
         * attachToRoot is false because the RecyclerView attaches the row itself.
         */
        fun create(
            parent: ViewGroup,
            context: Context,
            cmuPostCreateMediaSliderListener: CmuPostCreateMediaSliderView.CmuPostCreateMediaSliderListener,
        ): PostCreateImageSliderViewHolder {
            val binding =
                ItemCmuPostCreateImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return PostCreateImageSliderViewHolder(binding, context, cmuPostCreateMediaSliderListener)
        }
    }

    fun getBinding(): ItemCmuPostCreateImageBinding {
        return binding
    }

    /**
     * The listener captures the list and position and reads the entry only when the image arrives.
     * The border therefore reflects the entry's mediaType and showBorder at that moment, not at
     * bind time.
     */
    private fun callback(
        pageType: CmuPostCreateMediaSliderView.PAGE_TYPE,
        imageDetailList: MutableList<PostCreateMediaDetail>,
        position: Int
    ): BaseControllerListener<ImageInfo> {
        return object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(
                id: String?,
                imageInfo: ImageInfo?,
                animatable: Animatable?
            ) {
                // Only a successful final image triggers setBorder. On a load failure, the
                // progress bar and the grey border from resetDefaultLayout stay in place.
                if (imageInfo != null) {
                    setBorder(
                        pageType,
                        imageDetailList[position].mediaType,
                        imageDetailList[position].showBorder
                    )
                }
            }
        }
    }

    override fun onBind(position: Int, item: Any?) {
        try {
            // This must run first because holders are recycled. It clears the previous item's play
            // icon and cover star and restores the grey border and spinner.
            resetDefaultLayout()


            if (item != null) {
                // These casts are unchecked. A wrong type or a missing key throws, and the catch
                // below absorbs it, so the row stays in its reset state.
                val obj = item as HashMap<String, Any>
                val imageDetailList = obj["imageDetailList"] as MutableList<PostCreateMediaDetail>
                val pageType = obj["pageType"] as CmuPostCreateMediaSliderView.PAGE_TYPE

                // An entry whose mediaType is neither "image" nor "video" loads no picture, so its
                // progress bar keeps spinning.
                if (imageDetailList[position].mediaType == "image") {

                    val src: String = imageDetailList[position].imageModel?.src ?: ""
                    val width: Int = imageDetailList[position].width?.toInt() ?: 0
                    val height: Int = imageDetailList[position].height?.toInt() ?: 0
                    // This URL is built from src even when a local file exists, but it is used
                    // only in the fallback branch.
                    val fullUrl =
                        ImageUtils.genImagePathForImageService(
                            src,
                            1,
                            1,
                            "200"
                        )

                    // A local file takes precedence over the remote URL, for example a just-picked
                    // photo that has not been uploaded yet.
                    imageDetailList[position].file?.let {
                        FrescoUtil.setSimpleDraweeViewImageWithResourcePath(binding.imageView, Uri.fromFile(it), callback(pageType, imageDetailList, position)
                        )
                    } ?: kotlin.run {
                        FrescoUtil.setSimpleDraweeViewImageWithUrl(
                            binding.imageView, fullUrl, callback(pageType, imageDetailList, position)
                        )
                    }
                } else if (imageDetailList[position].mediaType == "video") {
                    // For video, a local thumbnail file is preferred. Otherwise thumbnailUrl is
                    // passed, which may be null.
                    imageDetailList[position].videoModel?.thumbnailFile?.let {
                        FrescoUtil.setSimpleDraweeViewImageWithResourcePath(binding.imageView, Uri.fromFile(it), callback(pageType, imageDetailList, position)
                        )
                    } ?: kotlin.run {
                        FrescoUtil.setSimpleDraweeViewImageWithUrl(
                            binding.imageView,
                            imageDetailList[position].videoModel?.thumbnailUrl,
                            callback(pageType, imageDetailList,position)

                        )
                    }
                }

                // Disabling the view stops touch clicks, so a listener left from an earlier bind
                // does not fire. The 0.15 alpha marks the item as unavailable.
                if(imageDetailList[position].clickable){
                    binding.imageView.isEnabled = true
                    binding.imageView.alpha = 1f
                    binding.imageView.setOnClickListener{
                        cmuPostCreateMediaSliderListener.mediaSliderItemClicked(
                            position = position,
                            imageDetailList = imageDetailList,
                        )
                    }
                } else {
                    binding.imageView.isEnabled = false
                    binding.imageView.alpha = 0.15f
                }

                // This fires each time position 0 is bound, which can happen more than once as
                // rows scroll out and back.
                if(position == 0){
                    cmuPostCreateMediaSliderListener.whenFirstItemCreated(binding.root)
                }

            }
        } catch (e: Exception) {
            // The stack trace is only read. Nothing is logged or rethrown.
            e.stackTrace
        }
    }

    /**
     * Only the image-gallery page uses showBorder, choosing blue when true and grey when false.
     * The post-create page is always grey. Video entries show the play icon. For other page types,
     * or an unknown mediaType, only the progress bar is hidden and the reset styling stays.
     */
    fun setBorder(
        pageType: CmuPostCreateMediaSliderView.PAGE_TYPE,
        mediaType: String,
        showBorder: Boolean
    ) {
        binding.progressBar.visibility = View.GONE

        when (pageType) {
            CmuPostCreateMediaSliderView.PAGE_TYPE.POST_CREATE_IMAGE_GALLERY_FRAGMENT -> {

                when {
                    mediaType == "image" -> {
                        if (showBorder) {
                            setBlueBorder()
                            hideVideoPlayIcon()
                        } else {
                            setGreyBorder()
                            hideVideoPlayIcon()
                        }
                    }

                    mediaType == "video" -> {
                        if (showBorder) {
                            setBlueBorder()
                            showVideoPlayIcon()
                        } else {
                            setGreyBorder()
                            showVideoPlayIcon()
                        }
                    }
                }


            }

            CmuPostCreateMediaSliderView.PAGE_TYPE.POST_CREATE_FRAGMENT -> {

                when {
                    mediaType == "image" -> {
                        setGreyBorder()
                        hideVideoPlayIcon()
                    }
                    mediaType == "video" -> {
                        setGreyBorder()
                        showVideoPlayIcon()
                    }
                }

            }

            else -> {}
        }
    }

    private fun setBlueBorder() {
        val color = ContextCompat.getColor(
            context,
            R.color.ul_blue
        )
        // The 10dp corner radius and 3dp border width are converted to pixels for the screen
        // density. The grey variant uses the same radius with a 0.75dp border.
        val roundingParams = RoundingParams.fromCornersRadius(ScreenInfoUtil.convertDpToPixel(10f, context)).setBorder(
            color,
            ScreenInfoUtil.convertDpToPixel(3f, context)
        )
        binding.imageView.hierarchy.roundingParams = roundingParams
    }

    private fun setGreyBorder() {
        val color = Color.parseColor("#E9E9E9")
        val roundingParams = RoundingParams.fromCornersRadius(ScreenInfoUtil.convertDpToPixel(10f, context)).setBorder(
            color,
            ScreenInfoUtil.convertDpToPixel(0.75f, context)
        )
        binding.imageView.hierarchy.roundingParams = roundingParams
    }

    private fun showVideoPlayIcon() {
        binding.videoPlayIcon.visibility = View.VISIBLE
    }

    private fun hideVideoPlayIcon() {
        binding.videoPlayIcon.visibility = View.GONE
    }

    /**
     * The progress bar stays visible until the image callback reaches setBorder and hides it.
     */
    private fun resetDefaultLayout() {
        binding.progressBar.visibility = View.VISIBLE
        binding.imageView.visibility = View.VISIBLE
        binding.videoPlayIcon.visibility = View.GONE
        binding.coverStar.visibility = View.GONE
        setGreyBorder()

    }

}
