/*
 * Shows the first comment of commentDataModel's list in a RecyclerView. getItemCount yields 0 or
 * 1, onCreateViewHolder builds a CommentV2CellViewHolder carrying mListener, and onBindViewHolder
 * hands it the comment at the bound position.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.CommentV2ViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.CommentV2CellViewHolder

import kotlin.math.min

class CommentV2Adapter (var context: Context) : RecyclerView.Adapter<BaseViewHolder2>(){

    var commentDataModel: CommentV2ViewHolderDataModel? = null

    var mListener : ChannelArticleV2ItemAdapter.ChannelArticleV2ItemListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {

        val commentCellReplyViewHolder =
            CommentV2CellViewHolder.create(parent)

        // The listener is copied only when a holder is created, so mListener must be set before
        // the list is laid out.
        if(mListener!=null){
            commentCellReplyViewHolder.mListener = mListener
        }

        return commentCellReplyViewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {

        // A null model or an empty list binds nothing, which matches the zero item count.
        if(commentDataModel==null || commentDataModel?.commentList.isNullOrEmpty()) return

        val commentDataModel = commentDataModel?.commentList!!

        val tempPos = holder.absoluteAdapterPosition
        holder.onBind(tempPos, commentDataModel[position])

    }

    // Shows at most one comment
    override fun getItemCount(): Int {
        // A list of five comments gives 1, and a null or empty list gives 0.
        if(commentDataModel==null || commentDataModel?.commentList.isNullOrEmpty())
            return 0
        else
            return min(commentDataModel?.commentList?.size?:0, 1)
    }
}
