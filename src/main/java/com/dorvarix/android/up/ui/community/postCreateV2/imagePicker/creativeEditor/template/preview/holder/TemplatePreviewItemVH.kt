/*
 * Shows one template preview, switching between an image layout and a video layout by the
 * template's type. It exposes the player container and preview URL through VideoHolderInf. onBind
 * stores the template, which checkIsVideoItem and getVideoInfo read later, so before any bind they
 * report a non-video item and an empty URL. The button passes the bound template to the listing
 * listener.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.preview.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.FragmentTemplatePreviewItemBinding
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.listing.adapter.TemplateAdapter
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.Template
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.TemplateType
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.VideoHolderInf
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.VideoPlayerSource
import com.dorvarix.android.up.widget.setSafeOnClickListener

class TemplatePreviewItemVH(
    val binding: FragmentTemplatePreviewItemBinding,
    val context: Context,
    private val templateListingListener: TemplateAdapter.TemplateListingListener,
): BaseViewHolder2(binding.root), VideoHolderInf {

    /**
     * Null until the first successful bind, and kept from the previous bind when a later bind
     * fails its cast.
     */
    private var template: Template? = null

    override fun onBind(position: Int, item: Any?) {
        try {
            // A non-Template item throws here, and the catch below swallows it, so the views keep
            // whatever an earlier bind set.
            this.template = item as Template
            template?.let {
                // Other types touch no visibility, so a recycled holder keeps the layout state of
                // its last bind.
                when(it.type) {
                    TemplateType.IMAGE -> handleImage(it)
                    TemplateType.VIDEO -> handleVideo(it)
                    else -> {}
                }
                // The click listener is replaced on each bind, so a click reports the template
                // from the latest bind.
                binding.button.setSafeOnClickListener { _ ->
                    templateListingListener.templateOnClick(it)
                }
            }

        }catch (e:Exception){}
    }

    private fun handleImage(template: Template) {
       binding.imageLayout.visibility = View.VISIBLE
       binding.videoLayout.visibility = View.GONE
       // Only the image path hides the loading overlay; handleVideo leaves it as it was.
       binding.loadingOverLayer.visibility = View.GONE
       // A null previewUrl is passed as an empty string.
       ImageUtils.setUpImageFromUrl(template.previewUrl?:"",binding.imageView,false)
    }

    private fun handleVideo(template: Template) {
        binding.imageLayout.visibility = View.GONE
        // Nothing is loaded into the video layout here; only visibility changes.
        binding.videoLayout.visibility = View.VISIBLE
    }

    companion object {
        fun create(parent: ViewGroup,templateListingListener: TemplateAdapter.TemplateListingListener): TemplatePreviewItemVH {
            return TemplatePreviewItemVH(
                FragmentTemplatePreviewItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false),
                parent.context, templateListingListener)
        }
    }

    override fun checkIsVideoItem(): Boolean {
        return template?.type == TemplateType.VIDEO
    }

    /**
     * The first slot is always null; only playerContainer is supplied.
     */
    override fun getVideoLayout(): Pair<ConstraintLayout?, FrameLayout> {
        return Pair(
            null,
            binding.playerContainer
        )
    }

    /**
     * The two trailing strings are always empty; only the video URL carries data.
     */
    override fun getVideoInfo(): Triple<VideoPlayerSource, String, String> {
        return Triple<VideoPlayerSource, String, String>(
            VideoPlayerSource(
                videoUrl = template?.previewUrl?:""
            ),
            "",
            ""
        )
    }
}
