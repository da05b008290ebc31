/*
 * Adjusts the comment layer built by the parent holder by hiding the third-line block and showing
 * the alternate date and reply views. Reply visibility is then switched on that alternate reply
 * container only.
 */
package com.dorvarix.android.up.ui.community.postDetail.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.CellCommentBinding

public class CommentLayerViewHolderV2(binding: CellCommentBinding, context: Context) : CommentLayerViewHolder(binding, context) {

    override fun createCommentTextView(): View {
        val commentLayer = super.createCommentTextView()
        // Each lookup assumes the id exists in the layer; the !! throws a NullPointerException if
        // it does not.
        commentLayer.findViewById<LinearLayout>(R.id.tvCellCommentLine3)!!.visibility = View.GONE
        commentLayer.findViewById<TextView>(R.id.tvCellCommentDate2)!!.visibility = View.VISIBLE
        commentLayer.findViewById<LinearLayout>(R.id.llCellCommentTextReply2)!!.visibility = View.VISIBLE
        return commentLayer
    }

    /**
     * Expects a layer returned by createCommentTextView above, since only that layout is known to
     * contain llCellCommentTextReply2.
     */
    override fun controlReplyViewShowOrNot(layerInside: View, shouldShow: Boolean) {
        layerInside.findViewById<LinearLayout>(R.id.llCellCommentTextReply2)!!.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): CommentLayerViewHolderV2 {
            val binding = CellCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CommentLayerViewHolderV2(binding, context)
        }
    }
}
