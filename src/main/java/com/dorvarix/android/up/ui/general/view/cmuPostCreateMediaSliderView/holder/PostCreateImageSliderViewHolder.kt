/*
 * Binds one entry of a media detail list into a thumbnail cell of the post-create media slider.
 * onBind receives a map holding the whole list and the page type, and picks the entry at the
 * adapter position. For an image it loads the local file or a resized remote URL through Fresco,
 * and for a video it loads the thumbnail file or URL. The progress bar stays visible until the
 * load listener, or the no-thumbnail branch, calls setBorder. setBorder hides the progress bar and
 * sets the border and icons from page type, media type and showBorder. Clicks and the first-item
 * notice go back through the slider listener.
 */
package com.dorvarix.android.up.ui.general.view.cmuPostCreateMediaSliderView.holder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.Log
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
import com.dorvarix.android.up.ui.general.view.cmuPostCreateMediaSliderView.CmuPostCreateMediaSliderView
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.ScreenInfoUtil

/**
 * Uses the context for colour and dp lookups. Uses the listener for item clicks and for the root
 * of the item at position 0.
 */
class PostCreateImageSliderViewHolder(
    val binding: ItemCmuPostCreateImageBinding,
    private val context: Context,
    private val cmuPostCreateMediaSliderListener: CmuPostCreateMediaSliderView.CmuPostCreateMediaSliderListener
) : BaseViewHolder2(binding.root){
    private val TAG = "PostCreateImageSliderViewHolder"

    companion object {
        fun create(parent: ViewGroup, context: Context, cmuPostCreateMediaSliderListener: CmuPostCreateMediaSliderView.CmuPostCreateMediaSliderListener): PostCreateImageSliderViewHolder {
            // Inflates without attaching to the parent, as RecyclerView expects. The context given
            // to create, not the parent's context, is the one used later for colours and dp
            // conversion.
            val binding = ItemCmuPostCreateImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PostCreateImageSliderViewHolder(binding, context, cmuPostCreateMediaSliderListener)
        }
    }

    // Applies the border once the image has finished loading or failed
    private fun callback(pageType: CmuPostCreateMediaSliderView.PAGE_TYPE, imageDetailList: MutableList<PostCreateMediaDetail>, position: Int): BaseControllerListener<ImageInfo> {
        // The listener captures the list and position at bind time and reads the entry only when
        // Fresco reports back. It therefore uses that entry's mediaType and showBorder as they are
        // at that moment.
        return object: BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                // A final image callback with no ImageInfo leaves the progress bar visible and the
                // reset grey border in place.
                if (imageInfo != null) {
                    setBorder(pageType, imageDetailList[position].mediaType, imageDetailList[position].showBorder)
                }
            }

            override fun onFailure(id: String?, throwable: Throwable?) {
                setBorder(pageType, imageDetailList[position].mediaType, imageDetailList[position].showBorder)
            }
        }
    }

    /**
     * Expects item to be a HashMap with the keys imageDetailList and pageType. A map of the wrong
     * shape throws inside the try and is only logged, which leaves the reset layout with its
     * progress bar showing.
     */
    override fun onBind(position: Int, item: Any?) {
        try {
            // Resets first because holders are reused. Without this step, a recycled cell could
            // keep the previous item's icons or blue border.
            resetDefaultLayout()
            if(item != null) {
                val data = item as HashMap<*, *>
                val imageDetailList = data["imageDetailList"] as MutableList<PostCreateMediaDetail>
                val type = data["pageType"] as CmuPostCreateMediaSliderView.PAGE_TYPE

                // Any mediaType other than image falls to the else branch, where only video is
                // handled. Other media types load nothing and keep the reset layout.
                when (imageDetailList[position].mediaType == "image") {
                    true -> {
                        val path = imageDetailList[position].imageModel?.src ?: ""

                        val width = imageDetailList[position].width?.toInt()
                        val height = imageDetailList[position].height?.toInt()


                        // Asks the image service helper for the path with dimension "200" and with
                        // multiple and quality both 1. This path is used only when the entry has
                        // no local file.
                        val dimension = 200
                        val multiple = 1
                        val quality = 1
                        val convertedPath = ImageUtils.genImagePathForImageService(path, multiple, quality, dimension.toString())


                        val file = imageDetailList[position].file

                        // A local file takes precedence over the remote image service path.
                        if(file != null) {

                            FrescoUtil.setSimpleDraweeViewImageWithResourcePath(
                                binding.imageView,
                                Uri.fromFile(file),
                                callback(type, imageDetailList, position)
                            )

                        }
                        else{


                            FrescoUtil.setSimpleDraweeViewImageWithUrl(
                                binding.imageView,
                                convertedPath,
                                callback(type, imageDetailList, position)
                            )
                        }

                    }


                    else -> {

                        if (imageDetailList[position].mediaType == "video") {
                            val thumbnailFile = imageDetailList[position].videoModel?.thumbnailFile

                            // A video thumbnail is chosen in this order: the local thumbnail file,
                            // then the remote thumbnail URL. When there is neither, setBorder runs
                            // straight away.
                            if (thumbnailFile != null) {

                                FrescoUtil.setSimpleDraweeViewImageWithResourcePath(
                                    binding.imageView,
                                    Uri.fromFile(thumbnailFile),
                                    callback(type, imageDetailList, position)
                                )

                            }
                            else if (imageDetailList[position].videoModel?.thumbnailUrl.isNullOrEmpty()) {
                                // No thumbnail is loaded, so no callback comes; the border and
                                // icons are applied now.
                                setBorder(type, imageDetailList[position].mediaType, imageDetailList[position].showBorder)
                            }
                            else {
                                FrescoUtil.setSimpleDraweeViewImageWithUrl(
                                    binding.imageView,
                                    imageDetailList[position].videoModel?.thumbnailUrl,
                                    callback(type, imageDetailList, position)
                                )
                            }

                        }
                    }
                }

                // A non-clickable item is disabled and dimmed to 15% alpha. Disabling is what
                // blocks clicks here, because a click listener set in an earlier bind is not
                // removed.
                if (imageDetailList[position].clickable) {
                    binding.imageView.isEnabled = true
                    binding.imageView.alpha = 1.0f
                    binding.imageView.setOnClickListener{
                        cmuPostCreateMediaSliderListener.mediaSliderItemClicked(position, imageDetailList)
                    }
                }
                else{
                    binding.imageView.isEnabled = false
                    binding.imageView.alpha = 0.15f
                }

                // Reported on every bind of position 0, so rebinding the first cell notifies the
                // listener again.
                if (position == 0) {
                    cmuPostCreateMediaSliderListener.whenFirstItemCreated(binding.root)
                }
            }

        } catch (e: Exception) {
            Log.e(TAG, "onBind failed at position $position", e)
        }
    }

    /**
     * Hides the progress bar first because this runs only once the image load has ended, or when
     * there is no thumbnail to load.
     */
    fun setBorder(pageType: CmuPostCreateMediaSliderView.PAGE_TYPE, mediaType: String, showBorder: Boolean) {
        binding.progressBar.visibility = View.GONE

        // Only the two post-create page types change anything beyond hiding the progress bar.
        // Other page types, and media types other than image or video, keep what
        // resetDefaultLayout set.
        when (pageType) {
            CmuPostCreateMediaSliderView.PAGE_TYPE.POST_CREATE_PREVIEW_GALLERY_FRAGMENT -> {
                when (mediaType) {
                    "image" -> {
                        // In the preview gallery, showBorder chooses blue over grey. For example,
                        // a video with showBorder false gets a grey border, the play icon and the
                        // preview icon, while true gets a blue border and the play icon only.
                        when (showBorder) {
                            true -> {
                                setBlueBorder()
                                hideVideoPlayIcon()
                                setPreviewIcon(false)
                            }
                            else -> {
                                setGreyBorder()
                                hideVideoPlayIcon()
                                setPreviewIcon(false)
                            }
                        }
                    }
                    "video" -> {
                        when (showBorder) {
                            true -> {
                                setBlueBorder()
                                showVideoPlayIcon()
                                setPreviewIcon(false)
                            }
                            else -> {
                                setGreyBorder()
                                showVideoPlayIcon()
                                setPreviewIcon(true)
                            }
                        }
                    }
                }
            }
            // On the post-create page showBorder is ignored, and every image or video gets the
            // grey border and the preview icon.
            CmuPostCreateMediaSliderView.PAGE_TYPE.POST_CREATE_FRAGMENT -> {
                when (mediaType) {
                    "image" -> {
                        setGreyBorder()
                        hideVideoPlayIcon()
                        setPreviewIcon(true)
                    }
                    "video" -> {
                        setGreyBorder()
                        showVideoPlayIcon()
                        setPreviewIcon(true)
                    }
                }
            }
            else -> {}
        }
    }

    private fun setBlueBorder() {

        val borderColor: Int = ContextCompat.getColor(context, R.color.ul_blue)
        // Replaces the whole RoundingParams on the hierarchy, so corner radius and border are set
        // together: 10dp corners and a 3dp ul_blue border, both converted to pixels.
        val roundingParams = RoundingParams.fromCornersRadius(ScreenInfoUtil.convertDpToPixel(10f, context))
            .setBorder(borderColor, ScreenInfoUtil.convertDpToPixel(3f, context))

        binding.imageView.hierarchy.roundingParams = roundingParams
    }

    private fun setGreyBorder() {
        // Uses the same 10dp corners as the blue border with a thinner 0.75dp border, so switching
        // between the two changes only colour and width.
        val borderColor: Int = Color.parseColor("#E9E9E9")
        val roundingParams = RoundingParams.fromCornersRadius(ScreenInfoUtil.convertDpToPixel(10f, context))
            .setBorder(borderColor, ScreenInfoUtil.convertDpToPixel(0.75f, context))

        binding.imageView.hierarchy.roundingParams = roundingParams
    }

    private fun showVideoPlayIcon() {
        binding.videoPlayIcon.visibility = View.VISIBLE
    }

    private fun hideVideoPlayIcon() {
        binding.videoPlayIcon.visibility = View.GONE
    }

    private fun setPreviewIcon(boolean: Boolean) {
        binding.previewIcon.visibility = if(boolean) View.VISIBLE else View.GONE
    }

    /**
     * Puts the cell in its loading state: progress bar shown, image visible, both icons hidden and
     * grey border. The cell stays this way until setBorder runs.
     */
    private fun resetDefaultLayout() {
        binding.progressBar.visibility = View.VISIBLE
        binding.imageView.visibility = View.VISIBLE
        binding.videoPlayIcon.visibility = View.GONE
        binding.previewIcon.visibility = View.GONE
        setGreyBorder()
    }
}
