/*
 * Shows one picked image or video as a preview row and sizes its frame once Fresco reports the
 * final image. onBind stores the item in mediaDetail and shows the loading overlay. It then loads
 * a local file if there is one, or else a remote address, and switches between the image and
 * player containers by media type. The shared callback calls setImageView, which sizes the frame
 * from the current mediaDetail and hides the overlay. The VideoHolderInf methods give outside
 * player code the player container and the item's video source, and clearVideoLayout empties the
 * player layout inside that container.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.previewGallery.holder

import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemPostCreateImageGalleryBinding
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.ui.community.postCreate.`object`.calculateImagePickerRatio
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.VideoHolderInf
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.VideoPlayerSource
import com.dorvarix.android.up.util.getVideoPlayerSource

class PreviewGalleryVH(val binding: ItemPostCreateImageGalleryBinding, private val context: Context): BaseViewHolder2(binding.root), VideoHolderInf {
    private val TAG: String? = PreviewGalleryVH::class.simpleName
    companion object {
        fun create(parent: ViewGroup, context: Context): PreviewGalleryVH {
            val binding = ItemPostCreateImageGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PreviewGalleryVH(binding, context)
        }
    }

    // VH tool
    private var mediaDetail: PostCreateMediaDetail? = null

    // Call Back
    private val callback : BaseControllerListener<ImageInfo?> = object : BaseControllerListener<ImageInfo?>() {
        // A null ImageInfo skips sizing, so for image items the loading overlay then stays up.
        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
            if (imageInfo != null) {
                setImageView(imageInfo)
            }
        }
    }

    /**
     * Any exception while binding is logged, and a bad item leaves the row with its loading
     * overlay showing.
     */
    override fun onBind(position: Int, item: Any?) {
        try {
            resetDefaultLayout()
            binding.loadingOverLayer.visibility = VISIBLE

            // A null item leaves the overlay showing and keeps mediaDetail from the previous bind.
            if (item == null) return

            mediaDetail = item as PostCreateMediaDetail

            // A mediaType other than "image" or "video" matches neither branch, so the row shows
            // only the overlay.
            mediaDetail?.let { mediaDetail ->
                when (mediaDetail.mediaType) {
                    "image" -> {
                        // When fields are missing, width and height fall back to 0 and the source
                        // to an empty string. This address is used only when the item has no local
                        // file.
                        val mediaUrl = ImageUtils.genImagePathForImageService(
                            mediaDetail.imageModel?.src ?: "",
                            mediaDetail.width?.toInt() ?: 0,
                            mediaDetail.height?.toInt() ?: 0,
                            "1024")

                        mediaDetail.file?.let {
                            FrescoUtil.setSimpleDraweeViewImageWithResourcePath(binding.imageView, Uri.fromFile(it), callback)
                        } ?: kotlin.run {
                            ImageUtils.setSimpleDraweeViewImageWithCallback(binding.imageView, mediaUrl, callback)
                        }


                        // Rows are recycled between images and videos, so each branch undoes the
                        // visibility changes the other branch makes.
                        if (binding.playerContainer.visibility == VISIBLE) { binding.playerContainer.visibility = GONE }
                        if (binding.imageLayout.visibility == GONE) { binding.imageLayout.visibility = VISIBLE }
                    }
                    "video" -> {
                        // A local thumbnail file is preferred over thumbnailUrl.
                        mediaDetail.videoModel?.thumbnailFile?.let {
                            FrescoUtil.setSimpleDraweeViewImageWithResourcePath(binding.imageView, Uri.fromFile(it), callback)
                        } ?: kotlin.run {
                            FrescoUtil.setSimpleDraweeViewImageWithUrl(binding.imageView, mediaDetail.videoModel?.thumbnailUrl, callback)
                        }


                        if (binding.playerContainer.visibility == GONE) { binding.playerContainer.visibility = VISIBLE }
                        if (binding.imageLayout.visibility == VISIBLE) { binding.imageLayout.visibility = GONE }
                        // Video rows hide the overlay at bind time rather than waiting for
                        // setImageView.
                        if (binding.loadingOverLayer.visibility == VISIBLE) { binding.loadingOverLayer.visibility = GONE }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "onBind failed at position $position", e)
        }
    }

    /**
     * reset view to default
     */
    private fun resetDefaultLayout() {
        binding.loadingOverLayer.visibility = View.VISIBLE
    }

    private fun setImageView(imageInfo: ImageInfo) {
        // This reads mediaDetail at callback time. If the holder is rebound before the load
        // finishes, the newer item's type decides the layout.
        mediaDetail?.let { mediaDetail ->
            when (mediaDetail.mediaType) {
                "image" -> {
                    val configs = binding.imageLayout.layoutParams as ConstraintLayout.LayoutParams
                    // When calculateImagePickerRatio or its nested fields are null, the frame gets
                    // an empty dimension ratio.
                    configs.dimensionRatio = mediaDetail.calculateImagePickerRatio()?.aspectRatio?.aspectRatioTitle ?: ""
                }
                "video" -> {
                    val configs = binding.imageView.layoutParams as ConstraintLayout.LayoutParams
                    // This is the row's width over its height; a row 1080 wide and 1920 tall gives
                    // 0.5625.
                    val rootViewRatio = binding.root.width.toFloat() / binding.root.height

                    val imageViewRatio = ImageUtils.updateViewSize(binding.imageView, imageInfo)
                    // With that row, a returned ratio of 0.8 exceeds 0.5625, so the view fills the
                    // width and wraps the height. A ratio of 0.4 wraps the width and fills the
                    // height, and any value of 1.0 or more fills the width.
                    if (imageViewRatio < 1.0f) {
                        if (imageViewRatio > rootViewRatio) {
                            // 圈左右
                            configs.width = MATCH_PARENT
                            configs.height = WRAP_CONTENT
                        } else {
                            configs.width = WRAP_CONTENT
                            configs.height = MATCH_PARENT
                        }
                    } else {
                        // 圈左右
                        configs.width = MATCH_PARENT
                        configs.height = WRAP_CONTENT
                    }
                    // The changed params take effect only once they are assigned back to the view.
                    binding.imageView.layoutParams = configs
                }
            }
            // This runs for every mediaType, including ones neither branch matches, and hides the
            // overlay once the final image arrives.
            binding.loadingOverLayer.visibility = View.GONE
        }
    }

    /**
     *  for removing player
     */
    fun clearVideoLayout() {
        // This acts only when the container has a child. Only the FrameLayout with id
        // cmuFullPostPlayerLayout, found inside cmuFullPostVideoRoot, is emptied.
        if (binding.playerContainer.childCount != 0) {
            LoggerUtil.devInfoLogger("videoPlayerLog", "clearVideoLayout")
            (binding.playerContainer.findViewById<ConstraintLayout>(R.id.cmuFullPostVideoRoot)).findViewById<FrameLayout>(R.id.cmuFullPostPlayerLayout).removeAllViews()
        }
    }

    override fun checkIsVideoItem(): Boolean {
        // This reflects the last item stored by onBind, so it is false before any bind.
        return mediaDetail?.mediaType == "video"
    }

    override fun getVideoLayout(): Pair<ConstraintLayout?, FrameLayout?> {
        // No ConstraintLayout is offered; the player container is the only layout handed out.
        return Pair(null, binding.playerContainer)
    }

    override fun getVideoInfo(): Triple<VideoPlayerSource, String, String> {
        // With no bound item, a default VideoPlayerSource is returned; both strings are always
        // empty.
        return Triple(mediaDetail?.let { it.getVideoPlayerSource() } ?: VideoPlayerSource(), "", "")
    }
}
