/*
 * Binds one comment cell: onBind keeps the Comment item and setupView hides the reply line and
 * reply area, then fills name, text, date and commenter image. create tags the item view with its
 * holder, so code that has only the view can get the holder back through getTag.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.ul.ulifestyle.Comment
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemTvCommentCellBinding
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.VideoDetailCommentAdapter

class VideoDetailCommentViewHolder(val binding: ItemTvCommentCellBinding, val context: Context) : BaseViewHolder2(binding.root) {

    companion object {
        fun create(parent: ViewGroup, context: Context): VideoDetailCommentViewHolder {
            val viewHolder =  VideoDetailCommentViewHolder(
                ItemTvCommentCellBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), context
            )
            // The tag lets a click handler or adapter recover this holder from itemView.
            viewHolder.itemView.setTag(viewHolder)
            return viewHolder
        }
    }

    /**
     * Null until a Comment is bound; while null, setupView only hides the reply views and leaves
     * the text fields as they were.
     */
    var commentObject: Comment? = null
    var mListener: VideoDetailCommentAdapter.ViewDetailCommentListener? = null

    /**
     * A non-Comment item keeps the previous comment, so the cell redraws it unchanged.
     */
    override fun onBind(position: Int, item: Any?) {
        if (item is Comment) {
            this.commentObject = item
        }
        setupView()
    }

    private fun setupView() {
        binding.tvCommentCellReplyLine.visibility = View.GONE
        binding.rlCommentCellReply.visibility = View.VISIBLE
        binding.rlCommentCellReply.visibility = View.GONE
        commentObject?.let {
            setupCell(it.userName, it.commentString, it.displayDate)
            setupImage(it.userImageUrl)
        }

    }

    /**
     * Empty or null values clear their view, so a recycled holder shows nothing from the
     * previous comment for that field.
     */
    private fun setupCell(name: String?, comment: String?, time: String?) {
        if (!name.isNullOrEmpty()) {
            binding.tvCommentCellName.text = name
        } else {
            binding.tvCommentCellName.text = ""
        }
        if (!comment.isNullOrEmpty()) {
            binding.tvCommentCellCM.text = comment
        } else {
            binding.tvCommentCellCM.text = ""
        }
        if (!time.isNullOrEmpty()) {
            binding.tvCommentCellTime.text = time
        } else {
            binding.tvCommentCellTime.text = ""
        }
    }

    /**
     * A null drawable clears the image a recycled cell may still show from its last comment.
     */
    private fun setupImage(url: String?) {
        if (!url.isNullOrEmpty()) {
            binding.ivCommentCellCommenter.setImageURI(url)
        } else {
            binding.ivCommentCellCommenter.setImageDrawable(null)
        }
    }
}
