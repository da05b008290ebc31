/*
 * Shows a post's title and body text. onBind stores the PostDetailDataModel when one is given and
 * then calls setupContentView. That method decides whether the title is visible from the model's
 * showTitle result and sets the body text only when content is non-empty.
 */
package com.dorvarix.android.up.ui.community.postDetail.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuPostDetailContentBinding
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuPostDetailAdapter
import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailDataModel
import com.dorvarix.android.up.ui.community.postDetail.`object`.showTitle

class CmuPostDetailContentViewHolder(val binding: ItemCmuPostDetailContentBinding, val context: Context) : BaseViewHolder2(binding.root) {

    var mListener: CmuPostDetailAdapter.CmuPostDetailItemOnClickListener? = null
    var postDetailDataModel: PostDetailDataModel? = null


    override fun onBind(position: Int, item: Any?) {
        // Any other item leaves the earlier model in place, which is then rendered again.
        if (item is PostDetailDataModel) {
            this.postDetailDataModel = item
        }
        setupContentView()
    }

    private fun setupContentView() {
        postDetailDataModel?.let { model ->
            val showTitle = model.showTitle()
            // Only a true result shows the title; any other result hides it.
            if (showTitle == true) {
                binding.tvCMUPostDetailTitle.visibility = View.VISIBLE
                binding.tvCMUPostDetailTitle.text = model.title
            } else {
                binding.tvCMUPostDetailTitle.visibility = View.GONE
            }

            // When content is null or empty, the body view's text and pattern flag stay as they
            // were.
            if (! model.content.isNullOrEmpty()) {
                binding.tvCMUPostDetailContent.shouldShowPatternEvent = true
                binding.tvCMUPostDetailContent.text = model.content
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuPostDetailContentViewHolder {
            // attachToRoot is false so the RecyclerView can attach the inflated view itself.
            val binding = ItemCmuPostDetailContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CmuPostDetailContentViewHolder(binding, context)
        }
    }
}
