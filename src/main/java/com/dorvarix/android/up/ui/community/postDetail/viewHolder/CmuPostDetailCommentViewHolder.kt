/*
 * Renders the comment section of a post detail list. The bound ReplyObject's totalReply sets the
 * title, the "show all" link and the first-comment prompt, and its replyArray fills a nested
 * RecyclerView through a CommentAdapter. onBind stores the ReplyObject, gives the holder a new
 * empty expanded-comment id set, then calls setupView, which builds a new adapter through the open
 * getCommentAdapter and showAllComm so a subclass can change both. Clicks in the nested list and
 * on the holder's own buttons go to mListener, which the owning adapter sets; while it is null
 * those clicks do nothing.
 */
package com.dorvarix.android.up.ui.community.postDetail.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuPostDetailCommentBinding
import com.dorvarix.android.up.ui.community.postDetail.CommentListUtils
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuPostDetailAdapter
import com.dorvarix.android.up.ui.community.postDetail.adapter.CommentAdapter
import com.dorvarix.android.up.ui.community.postDetail.`object`.CommentItem
import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailDataModel
import com.dorvarix.android.up.ui.community.postDetail.`object`.ReplyObject

open class CmuPostDetailCommentViewHolder(val binding: ItemCmuPostDetailCommentBinding, val context: Context) : BaseViewHolder2(binding.root) {

    /**
     * Only replaced when onBind receives a ReplyObject, so binding any other item renders the
     * previously stored reply data again, or the empty state if none was ever stored.
     */
    var mReplyObject: ReplyObject? = null
    var mListener: CmuPostDetailAdapter.CmuPostDetailItemOnClickListener? = null
    var postDetailDataModel: PostDetailDataModel? = null
    var mAdapter: CommentAdapter? = null
    var mCommentList: List<CommentItem>? = null
    /**
     * Ids of expanded comments; the same HashSet instance is handed to the adapter and to
     * CommentListUtils, so both see the same expansion state.
     */
    var mExpendCommentIdList: HashSet<String>? = null

    override fun onBind(position: Int, item: Any?) {
        if (item is ReplyObject) {
            mReplyObject = item
        }
        // A new empty set on every bind, so no comment starts expanded after the holder is rebound
        // or recycled.
        mExpendCommentIdList = HashSet()
        setupView()
    }

    open fun getCommentAdapter(): CommentAdapter {
        return CommentAdapter(context)
    }

    open fun showAllComm(reply: ReplyObject) {
        // Five or fewer replies hide the link; with 6 it shows and the string is formatted with 6.
        if (reply.totalReply <= 5) {
            binding.tvCMUPostDetailShowAll.visibility = View.GONE
        } else {
            binding.tvCMUPostDetailShowAll.visibility = View.VISIBLE
            binding.tvCMUPostDetailShowAll.text = context.resources.getString(R.string.cmu_post_detail_comment_show_all_btn, reply.totalReply)
        }
    }

    open fun setupView() {
        // A new adapter on each bind, so rows and listener from an earlier bind are not reused.
        mAdapter = getCommentAdapter()
        mAdapter?.expendCommentIdList = mExpendCommentIdList
        // mListener is read when a click happens, not when this object is built, so a listener set
        // after binding still receives the events.
        mAdapter?.mListener = object : CommentAdapter.CommentListener() {
            override fun onUserIconClick(userId: String?, username: String?) {
                mListener?.onCommentIconOnClicked(userId, username)
            }

            override fun onReplyClick(commentId: String?, username: String?, userId: String?) {
                mListener?.onCommentReplyOnClicked(commentId, username, userId)
            }

            override fun onSecondLayerReplyClick(commentId: String?, username: String?, userId: String?, parentCommentId: String?) {
                mListener?.onSecondLayerReplyClick(commentId, username, userId, parentCommentId)
            }

            override fun onReportClick(commentItem: CommentItem?) {
                mListener?.onCommentDotOnClicked(commentItem)
            }

            // The id, position and child count are not passed on; this raises the same callback as
            // the holder's own show-all link.
            override fun onShowAllReplyClick(parentCommentId: String?, parentPosition: Int, numOfChild: Int) {
                if (mListener != null) {
                    mListener?.onCommentShowAllOnClicked()
                }
            }
        }
        binding.rvCMUPostDetailComment.layoutManager = LinearLayoutManager(context)
        binding.rvCMUPostDetailComment.adapter = mAdapter

        mReplyObject?.let { reply ->
            if (reply.totalReply > 0) {
                // For example, totalReply 12 formats the counted title with 12.
                binding.tvCMUPostDetailCommentTitle.text = context.resources.getString(R.string.cmu_post_detail_comment_title_w_count, reply.totalReply)
                binding.tvCMUPostDetailCommentFirstComment.visibility = View.GONE // should show when 0 comment
                showAllComm(reply)
                // If replyArray is null or empty, the title and link still follow totalReply but
                // no comment list is given to the adapter.
                reply.replyArray?.let { replyArray ->
                    if (replyArray.isNotEmpty()) {
                        mCommentList = replyArray
                        mAdapter?.let { adapter ->
                            if (replyArray.isNotEmpty() && mExpendCommentIdList != null) {
                                // The rows shown are derived from the stored comments and the
                                // expanded-id set; both non-null assertions hold because
                                // mCommentList was just assigned and the set was checked just
                                // above.
                                val list = CommentListUtils.getSingleCommentListWithLayer(mCommentList!!, mExpendCommentIdList!!)
                                // The adapter gets its own mutable copy of the derived list.
                                adapter.commentList = list.toMutableList()
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            } else {
                // Reached when totalReply is zero or negative.
                binding.tvCMUPostDetailShowAll.visibility = View.GONE
                binding.tvCMUPostDetailCommentTitle.text = context.resources.getString(R.string.cmu_post_detail_comment_title_only)
                binding.tvCMUPostDetailCommentFirstComment.visibility = View.VISIBLE // should show when 0 comment
            }

        } ?: kotlin.run {
            // No ReplyObject has been bound yet, so the same empty state is shown as for zero
            // replies.
            binding.tvCMUPostDetailShowAll.visibility = View.GONE
            binding.tvCMUPostDetailCommentTitle.text = context.resources.getString(R.string.cmu_post_detail_comment_title_only)
            binding.tvCMUPostDetailCommentFirstComment.visibility = View.VISIBLE // should show when 0 comment
        }

        binding.tvCMUPostDetailShowAll.setOnClickListener {
            if (mListener != null) {
                mListener?.onCommentShowAllOnClicked()
            }
        }

        binding.tvCMUPostDetailCommentFirstComment.setOnClickListener {
            if (mListener != null) {
                mListener?.onCommentFirstCommentBtnOnClicked()
            }
        }

    }

    /**
     * Rebuilds the rows from the stored comments and the current expanded ids on the existing
     * adapter, and notifies it even when no list is rebuilt.
     */
    private fun reloadReplyList(parentPosition: Int, numOfChild: Int) {
        mAdapter?.let { adatper ->
            mCommentList?.let { commentList ->
                if (commentList.isNotEmpty() && mExpendCommentIdList != null) {
                    val list = CommentListUtils.getSingleCommentListWithLayer(commentList, mExpendCommentIdList!!)
                    adatper.commentList = list.toMutableList()
                }
            }
            adatper.notifyDataSetChanged()
        }
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuPostDetailCommentViewHolder {
            // attachToRoot is false because the RecyclerView attaches the item view itself;
            // strings and the nested adapter use the passed context, not the parent's.
            val binding = ItemCmuPostDetailCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CmuPostDetailCommentViewHolder(binding, context)
        }
    }
}
