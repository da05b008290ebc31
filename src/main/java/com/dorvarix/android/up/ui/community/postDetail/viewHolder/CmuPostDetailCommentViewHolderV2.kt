/*
 * A variant of the comment section holder that keeps the parent's bind flow. It switches the
 * nested adapter to its v2 setup, shows the show-all link for any positive reply count, and hides
 * the section title. The parent's setupView calls these overrides, so they take effect within the
 * same bind.
 */
package com.dorvarix.android.up.ui.community.postDetail.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ItemCmuPostDetailCommentBinding
import com.dorvarix.android.up.ui.community.postDetail.adapter.CommentAdapter
import com.dorvarix.android.up.ui.community.postDetail.`object`.ReplyObject

class CmuPostDetailCommentViewHolderV2(binding: ItemCmuPostDetailCommentBinding, context: Context) : CmuPostDetailCommentViewHolder(binding, context) {

    override fun getCommentAdapter(): CommentAdapter {
        return CommentAdapter(context).also {
            it.v2ViewSetUp = true
        }
    }

    /**
     * The parent calls this only when totalReply is above zero, so with zero replies the link
     * stays hidden.
     */
    override fun showAllComm(reply: ReplyObject) {
        binding.tvCMUPostDetailShowAll.visibility = View.VISIBLE
        binding.tvCMUPostDetailShowAll.text = context.resources.getString(R.string.cmu_post_detail_comment_show_all_btn, reply.totalReply)

    }

    override fun setupView() {
        // The parent runs first and never sets the title's visibility, so hiding it afterwards is
        // not undone within the bind.
        super.setupView()
        binding.tvCMUPostDetailCommentTitle.visibility = View.GONE
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuPostDetailCommentViewHolderV2 {
            val binding = ItemCmuPostDetailCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CmuPostDetailCommentViewHolderV2(binding, context)
        }
    }

}
