/*
 * Shows one comment row. onBind accepts only Comment items and stores the item. initView fills in
 * the name, text, date and avatar, then makes a tap on the row call
 * mListener.onCommentItemClicked(). mListener is set from outside and read only when the row is
 * tapped, so it can be assigned after binding. While it is null, a tap does nothing.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.ul.ulifestyle.Comment
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.UlCommetItemBinding
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.ChannelArticleV2ItemAdapter

class CommentV2CellViewHolder(var binding: UlCommetItemBinding, var context: Context) : BaseViewHolder2(binding.root) {
    var commentItem: Comment? = null
    var mListener: ChannelArticleV2ItemAdapter.ChannelArticleV2ItemListener? = null

    companion object {
        fun create(parent: ViewGroup): CommentV2CellViewHolder {
            val binding =
                UlCommetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CommentV2CellViewHolder(binding, parent.context)
        }
    }

    override fun onBind(position: Int, item: Any?) {
        // Items that are not a Comment are ignored, so the views keep whatever the previous bind
        // showed.
        if (item != null && item is Comment) {
            commentItem = item
            initView()
        }
    }

    private fun initView() {
        commentItem?.let {
            // Null fields are shown as empty text, so a recycled row does not keep old values.
            binding.userName.text = it.userName ?: ""
            binding.comment.text = it.commentString ?: ""
            binding.commentTime.text = it.displayDate ?: ""

            // The avatar is cleared when no URL exists, so a recycled holder does not keep the
            // previous image.
            if(!it.userImageUrl.isNullOrEmpty()) {
               binding.userIcon.setImageURI(it.userImageUrl)
            } else {
               binding.userIcon.setImageURI(null as String?)
            }

        }

        // The listener is set again on every bind. The click passes no comment data to mListener.
        binding.commentItem.setOnClickListener {
            mListener?.onCommentItemClicked()
        }
    }
}
