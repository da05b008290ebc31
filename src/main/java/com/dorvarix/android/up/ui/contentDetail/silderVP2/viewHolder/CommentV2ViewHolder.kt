package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.ul.ulifestyle.Comment
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemMainlistrevampCommentBinding
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.CommentV2ViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.ChannelArticleV2ItemAdapter

/**
 * The article's comment row: at most [MAX_SHOWN_COMMENTS] comments (one [CommentV2CellViewHolder]
 * each), the comment count and a "show all" link; with no comment the "first comment" button shows
 * instead. Taps go to [mListener]. Binds with a [CommentV2ViewHolderDataModel]; any other item
 * (the adapters' second, untyped bind with null) leaves the row as it is.
 */
class CommentV2ViewHolder(val binding: ItemMainlistrevampCommentBinding) : BaseViewHolder2(binding.root) {

    var mListener: ChannelArticleV2ItemAdapter.ChannelArticleV2ItemListener? = null

    private val cellAdapter = CommentCellAdapter()

    init {
        binding.commentRecycler.layoutManager = LinearLayoutManager(binding.root.context)
        binding.commentRecycler.isNestedScrollingEnabled = false
        binding.commentRecycler.adapter = cellAdapter
        // The listener is read at tap time, so it may be set after the holder is created.
        binding.firstCommentBtn.setOnClickListener { mListener?.onCommentFirstCommentClicked() }
        binding.showAllComment.setOnClickListener { mListener?.onCommentShowAllCommentClicked() }
        binding.noOfComment.setOnClickListener { mListener?.onCommentShowAllCommentClicked() }
    }

    override fun onBind(position: Int, item: Any?) {
        if (item !is CommentV2ViewHolderDataModel) return
        showComments(item.commentList.orEmpty())
    }

    private fun showComments(list: List<Comment>) {
        val res = binding.root.resources
        if (list.isEmpty()) {
            binding.commentRecycler.visibility = View.GONE
            binding.noOfComment.visibility = View.GONE
            binding.showAllComment.visibility = View.GONE
            binding.firstCommentBtn.visibility = View.VISIBLE
        } else {
            binding.commentRecycler.visibility = View.VISIBLE
            binding.noOfComment.visibility = View.VISIBLE
            binding.showAllComment.visibility = View.VISIBLE
            binding.firstCommentBtn.visibility = View.GONE
            val size = list.size
            binding.noOfComment.text = size.toString() + res.getString(R.string.no_of_comment)
            binding.showAllComment.text =
                res.getString(R.string.show_all_comment_prefix) + size + res.getString(R.string.show_all_comment_suffix)
        }
        cellAdapter.submit(list.take(MAX_SHOWN_COMMENTS))
    }

    /** The shown comments, for tests and callers. */
    val shownComments: List<Comment> get() = cellAdapter.items

    private inner class CommentCellAdapter : RecyclerView.Adapter<CommentV2CellViewHolder>() {
        var items: List<Comment> = emptyList()

        fun submit(list: List<Comment>) {
            items = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentV2CellViewHolder =
            CommentV2CellViewHolder.create(parent)

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: CommentV2CellViewHolder, position: Int) {
            holder.mListener = mListener
            holder.onBind(position, items.getOrNull(position))
        }
    }

    companion object {
        /** Same limit as the old article page: the row shows at most four comments. */
        const val MAX_SHOWN_COMMENTS = 4

        fun create(parent: ViewGroup): CommentV2ViewHolder =
            CommentV2ViewHolder(
                ItemMainlistrevampCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
    }
}
