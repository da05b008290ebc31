/*
 * Shows one media item of a post being created as an image, and sizes the view to that image once
 * it loads. onBind reads the item's entry from a list held in a map. For images and video
 * thumbnails it picks a local file or a remote URL, then starts loading with one shared Fresco
 * listener. When the final image is set, that listener calls setImageView, which chooses layout
 * params from the image and container ratios and then hides the loading overlay.
 */
package com.dorvarix.android.up.ui.community.postCreate.viewHolder

import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemPostCreateImageGalleryBinding
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ImageUtils

class PostCreateImageGalleryViewHolder(
    val binding: ItemPostCreateImageGalleryBinding,
    val context: Context
) : BaseViewHolder2(binding.root) {

    private val TAG = PostCreateImageGalleryViewHolder::class.simpleName

    companion object {
        fun create(parent: ViewGroup, context: Context): PostCreateImageGalleryViewHolder {
            return PostCreateImageGalleryViewHolder(
                ItemPostCreateImageGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false), context
            )
        }
    }

    /**
     * The item must be a map whose "imageDetailList" entry is a list indexed by this holder's
     * position. Any cast or index failure ends the bind early and leaves the overlay shown.
     */
    override fun onBind(position: Int, item: Any?) {
        try {
            resetDefaultLayout()
            binding.loadingOverLayer.visibility = View.VISIBLE
            item?.let {
                val itemMap = it as HashMap<*, *>
                val imageDetailList = itemMap["imageDetailList"] as MutableList<PostCreateMediaDetail>
                // A mediaType other than "image" or "video" loads nothing, so the overlay stays
                // shown.
                if (imageDetailList[position].mediaType == "image") {
                    val postUploadImageSrc: String = imageDetailList[position].imageModel?.src ?: ""
                    // A missing width or height becomes 0 before the service URL is built.
                    val postImageWidth: Int = imageDetailList[position].width?.toInt() ?: 0
                    val postImageHeight: Int = imageDetailList[position].height?.toInt() ?: 0
                    val renderedUrl =
                        ImageUtils.genImagePathForImageService(postUploadImageSrc, postImageWidth, postImageHeight, "1024")
                    // A local file wins over the remote URL, so a just-picked image loads from the
                    // device.
                    imageDetailList[position].file?.let { file ->
                        FrescoUtil.setSimpleDraweeViewImageWithResourcePath(binding.imageView, Uri.fromFile(file), callback as BaseControllerListener<ImageInfo>)
                    } ?: ImageUtils.setSimpleDraweeViewImageWithCallback(binding.imageView, renderedUrl, callback)
                } else if (imageDetailList[position].mediaType == "video") {
                    imageDetailList[position].videoModel?.thumbnailFile?.let { file ->
                        FrescoUtil.setSimpleDraweeViewImageWithResourcePath(binding.imageView, Uri.fromFile(file), callback as BaseControllerListener<ImageInfo>)
                    } ?: FrescoUtil.setSimpleDraweeViewImageWithUrl(binding.imageView, imageDetailList[position].videoModel?.thumbnailUrl, callback)
                }
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    private fun resetDefaultLayout() {
        binding.loadingOverLayer.visibility = View.VISIBLE
    }

    /**
     * Built with the holder, so it exists before any bind. Only a non-null final ImageInfo leads
     * to resizing, so a failed load never hides the overlay.
     */
    private val callback = object : BaseControllerListener<ImageInfo?>() {
        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, anim: Animatable?) {
            imageInfo?.let {
                setImageView(it)
            }
        }
    }

    private fun setImageView(imageInfo: ImageInfo) {
        val layoutParams = binding.imageView.layoutParams as ConstraintLayout.LayoutParams
        // Container width over height; a 1080x1350 root gives 0.8.
        val recyclerViewRatio = binding.root.width.toFloat() / binding.root.height
        val imageRatio = ImageUtils.updateViewSize(binding.imageView, imageInfo)
        // An image ratio of 1 or more fills the width. Below 1, a ratio of 0.9 against 0.8 also
        // fills the width, while 0.5 fills the height and wraps the width.
        if (imageRatio < 1) {
            if (imageRatio > recyclerViewRatio) {
                layoutParams.width = MATCH_PARENT
                layoutParams.height = WRAP_CONTENT
            } else {
                layoutParams.width = WRAP_CONTENT
                layoutParams.height = MATCH_PARENT
            }
        } else {
            layoutParams.width = MATCH_PARENT
            layoutParams.height = WRAP_CONTENT
        }
        binding.imageView.layoutParams = layoutParams
        binding.loadingOverLayer.visibility = View.GONE
    }

}
