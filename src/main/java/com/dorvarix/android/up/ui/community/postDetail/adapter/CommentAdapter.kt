/*
 * Feeds a list of comment items into a RecyclerView and builds every row with one of two
 * comment-layer holder classes, chosen by a flag. The hosting screen sets the list, listener and
 * expanded-id set on the adapter. Binding then passes each comment to its holder and hands the
 * listener and expanded ids to CommentLayerViewHolder rows.
 */
package com.dorvarix.android.up.ui.community.postDetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.postDetail.`object`.CommentItem
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.CommentLayerViewHolder
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.CommentLayerViewHolderV2

class CommentAdapter(var context: Context) : RecyclerView.Adapter<BaseViewHolder2>() {
    val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * A null list counts as empty: getItemCount returns 0, so the non-null assertion in
     * onBindViewHolder is only reached while the list exists.
     */
    var commentList: MutableList<CommentItem>? = null
    var MAX_DISPLAY_LAYER = 2
    var mListener: CommentListener? = null
    var expendCommentIdList: HashSet<String>? = null
    var isCollapse = true
    var isParent = false
    /**
     * viewType is ignored, so this flag alone picks the holder class. Every row shares one view
     * type, so holders already created or pooled keep their class if the flag changes later.
     */
    var v2ViewSetUp = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return if (v2ViewSetUp) {
            CommentLayerViewHolderV2.create(parent, context)
        } else {
            CommentLayerViewHolder.create(parent, context)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        holder.onBind(holder.absoluteAdapterPosition, commentList!![position])
        if (holder is CommentLayerViewHolder) {
            holder.mListener = mListener
            holder.expendCommentIdList = expendCommentIdList
        }
    }

    public override fun getItemCount(): Int {
        return if (commentList != null) commentList!!.size else 0
    }

    private val isOverDisplayLimit: Boolean
        /**
         * True only when there are more comments than MAX_DISPLAY_LAYER: with the default 2, three
         * comments give true, two give false, and a null list gives false.
         */
        private get() = if (commentList != null) commentList!!.size > MAX_DISPLAY_LAYER else false

    abstract class CommentListener {
        abstract fun onReplyClick(commentId: String?, username: String?, userId: String?)
        abstract fun onSecondLayerReplyClick(
            commentId: String?, username: String?,
            userId: String?, parentCommentId: String?
        )

        abstract fun onUserIconClick(userId: String?, username: String?)
        abstract fun onShowAllReplyClick(
            parentCommentId: String?,
            parentPosition: Int,
            numOfChild: Int
        )

        abstract fun onReportClick(commentItem: CommentItem?)
    }
}
