/*
 * Shows the comments of one ArticleInformation, one row per comment, and gives each holder the
 * listener held when that holder is created.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.ul.ulifestyle.ArticleInformation
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.contentDetail.videoDetail.holder.VideoDetailCommentViewHolder

class VideoDetailCommentAdapter(val context: Context) : RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * This listener is copied into each holder in onCreateViewHolder, so a listener set later does
     * not reach holders that already exist.
     */
    var mListener: ViewDetailCommentListener? = null

    var articleInfo: ArticleInformation? = null
        set(value) {
            field = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return VideoDetailCommentViewHolder.create(parent, context).apply { mListener = this@VideoDetailCommentAdapter.mListener }

    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // When the article, its comment list or the entry at this position is missing, the holder
        // is not rebound and keeps what it showed before.
        val commentItem = articleInfo?.comments?.getOrNull(position)?:return
        holder.onBind(holder.absoluteAdapterPosition, commentItem)
    }

    override fun getItemCount(): Int {
        // A null article or a null list counts as zero rows.
        return when (articleInfo?.comments.isNullOrEmpty()) {
            true -> 0
            else -> articleInfo?.comments?.size ?:0
        }
    }

    interface ViewDetailCommentListener {
        fun onPictureClicked(id: String?) {}

        fun onReplyClicked(id: String?) {}
    }
}
