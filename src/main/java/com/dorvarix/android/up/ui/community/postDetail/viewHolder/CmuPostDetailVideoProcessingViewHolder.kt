/*
 * Shows a fixed pending-upload status line for a post whose video is still processing. onBind
 * stores the PostDetailDataModel, but setupView builds the text only from a string resource, so
 * every bind shows the same line.
 */
package com.dorvarix.android.up.ui.community.postDetail.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuPostDetailVideoProcessingBinding
import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailDataModel

class CmuPostDetailVideoProcessingViewHolder(val binding: ItemCmuPostDetailVideoProcessingBinding, val context: Context) :
    BaseViewHolder2(binding.root) {

    var postDetailDataModel: PostDetailDataModel? = null

    override fun onBind(position: Int, item: Any?) {
        if (item is PostDetailDataModel) {
            postDetailDataModel = item
        }
        setupView()
    }


    private fun setupView() {
        // The status text is a fixed escaped character and a space, followed by the localized
        // pending-status string.
        binding.tvVideoProcessing.text = "\uE873 " + context.getString(R.string.cmu_post_create_video_upload_status_pending)
    }


    companion object {
        /**
         * The layout is inflated against the parent's context without attaching it, and the passed
         * context is kept for getString.
         */
        fun create(parent: ViewGroup, context: Context): CmuPostDetailVideoProcessingViewHolder {

            val binding = ItemCmuPostDetailVideoProcessingBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)

            return CmuPostDetailVideoProcessingViewHolder(binding, context)
        }
    }
}
