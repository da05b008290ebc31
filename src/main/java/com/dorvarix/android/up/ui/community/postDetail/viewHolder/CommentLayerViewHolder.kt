/*
 * Renders one comment row of a post's comment list, either at top level or nested one level under
 * a parent comment. onBind keeps the CommentItem and calls setupView. setupView inflates a fresh
 * comment text block, fills it, wires its clicks to the CommentListener, and sets the avatar and
 * reply line. It then puts the block into llCommentRight, either directly for layer 0 or, for
 * layer 1, wrapped by createLayer in an extra inflated cell. Views from the binding are reused
 * across binds and are reset on every pass, while the inflated block always starts clean.
 */
package com.dorvarix.android.up.ui.community.postDetail.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.CellCommentBinding
import com.dorvarix.android.up.ui.community.postDetail.adapter.CommentAdapter
import com.dorvarix.android.up.ui.community.postDetail.`object`.CommentItem
import com.dorvarix.android.up.ui.general.view.hashTagView.ContentPatternTextView
import com.dorvarix.android.up.util.ScreenInfoUtil

import java.util.HashSet

open class CommentLayerViewHolder(val binding: CellCommentBinding, val context: Context) : BaseViewHolder2(binding.root) {

    companion object {
        /**
         * Inflates without attaching, as a RecyclerView holder needs. The passed context, not the
         * parent's, is kept and used for every later inflation and dp conversion.
         */
        fun create(parent: ViewGroup, context: Context): CommentLayerViewHolder {
            val binding = CellCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CommentLayerViewHolder(binding, context)
        }
    }

    /**
     * Set by onBind. If a bind gets something other than a CommentItem, the previous item stays,
     * and setupView redraws the old comment.
     */
    var commentItem : CommentItem?=null

    /**
     * When this is null, every click in the row does nothing, because each handler goes through
     * mListener?.let.
     */
    var mListener : CommentAdapter.CommentListener?=null

    var layer : Int = -1

    var user : String = ""
    var cm : String = ""
    var time : String = ""
    var enableReply : Boolean = true

    /**
     * When true and the comment has replies, the summary row naming the first replier is shown.
     * When false, that row is hidden.
     */
    var collapseCell : Boolean = true

    var expendCommentIdList: HashSet<String>?=null

    override fun onBind(position: Int, item: Any?) {
        if(item is CommentItem){
            commentItem = item
        }
        setupView()
    }

    /**
     * Chooses the callback by the item's layer. Layer 0 calls onReplyClick. Layer 1 calls
     * onSecondLayerReplyClick with parentId, or "" when it is null. Any other layer, or a null
     * item, does nothing.
     */
    private fun commentReplyOnClick(){
        mListener?.let { l ->
            commentItem?.layer?.let { layer->
                if(layer.equals(0)){
                    l.onReplyClick(commentItem?.commentId, commentItem?.userName, commentItem?.userId ?: null)
                }else if(layer.equals(1)){
                    l.onSecondLayerReplyClick(commentItem?.commentId, commentItem?.userName,commentItem?.userId ?: null, commentItem?.parentId ?: "" )
                }
            }
        }
    }

    open fun setupView(){
        if(commentItem != null){
            // A new block is inflated on every bind, so a value set only in some branches, such as
            // the first replier's avatar, cannot carry over from an earlier comment.
            val layerInside = createCommentTextView()

            layerInside.findViewById<TextView>(R.id.tvCellCommentUserName)!!.text = commentItem!!.userName

            val contentTextView = layerInside.findViewById(R.id.tvCellCommentContent) as ContentPatternTextView
            contentTextView.shouldShowPatternEvent = true
            contentTextView.text = commentItem!!.content

            // Both date views and both reply views get the same text and handler, so whichever one
            // the layout shows behaves the same.
            layerInside.findViewById<TextView>(R.id.tvCellCommentDate2)!!.text = commentItem!!.commentDate
            layerInside.findViewById<TextView>(R.id.tvCellCommentDate)!!.text = commentItem!!.commentDate
            layerInside.findViewById<TextView>(R.id.tvCellCommentReply)!!.setOnClickListener {commentReplyOnClick()}
            layerInside.findViewById<TextView>(R.id.tvCellCommentReply2)!!.setOnClickListener {commentReplyOnClick()}
            layerInside.findViewById<TextView>(R.id.tvCmuCommentMore)!!.setOnClickListener { mListener?.onReportClick(commentItem) }
            layerInside.findViewById<LinearLayout>(R.id.llCommentManyReply)!!.setOnClickListener {
                // layoutPosition is read at click time, so it reflects the row's current place in
                // the adapter rather than its place at bind time.
                mListener?.onShowAllReplyClick(commentItem!!.commentId, layoutPosition ,commentItem!!.replyCount)
            }
            layerInside.findViewById<TextView>(R.id.tvCellCommentUserName)!!.setOnClickListener {
                mListener?.let { listener ->
                    if (commentItem?.userId.isNullOrEmpty() || commentItem!!.userName.isNullOrEmpty()) {
                        return@setOnClickListener
                    }

                    listener.onUserIconClick(commentItem!!.userId, commentItem!!.userName)
                }
            }

            // With no image path the image is cleared, so a recycled holder does not keep
            // another user's avatar.
            if(commentItem!!.userImagePath.isNullOrEmpty() == false) {
                binding.sdvCommentIcon.setImageURI(commentItem!!.userImagePath)
            } else {
                binding.sdvCommentIcon.setImageURI(null as String?)
            }

            // Made visible before the layer switch because createLayer hides it again for layer-1
            // replies. This way a holder reused from a reply shows its avatar again for a
            // top-level comment.
            binding.sdvCommentIcon.visibility = View.VISIBLE
            binding.sdvCommentIcon.setOnClickListener {
                mListener?.let { listener ->
                    if (commentItem?.userId.isNullOrEmpty() || commentItem!!.userName.isNullOrEmpty()) {
                        return@setOnClickListener
                    }

                    listener.onUserIconClick(commentItem!!.userId, commentItem!!.userName)
                }
            }

            // The top margin is set to 12dp here and the bottom margin to 0; the left and right
            // margins are carried over from the current params.
            var layoutParams = binding.tvCMUCommentReplyLine.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams!!.setMargins((binding.tvCMUCommentReplyLine.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0, ScreenInfoUtil.convertDpToPixel(12F,context).toInt(), (binding.tvCMUCommentReplyLine.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0, 0)
            binding.tvCMUCommentReplyLine.layoutParams = layoutParams

            // Example: replyCount 3 with a first reply by "A" gives "查看 A 和另外2個回覆", which counts
            // the others as replyCount minus 1. replyCount 1 uses the shorter text with no count.
            if (commentItem!!.replyCount > 0) {
                binding.tvCMUCommentReplyLine.visibility = View.VISIBLE
                if(collapseCell) {
                    if (commentItem!!.replyCount > 0) {
                        layerInside.findViewById<LinearLayout>(R.id.llCommentManyReply)!!.visibility = View.VISIBLE
                        // Empty when replyArray is null or empty, so the summary then shows no
                        // name.
                        var firstReplyName = if (!commentItem!!.replyArray.isNullOrEmpty()) {
                            commentItem!!.replyArray?.get(0)?.userName.toString()
                        } else {
                            ""
                        }
                        // The first replier's avatar is set only when it has a path. Otherwise the
                        // freshly inflated view keeps its layout default.
                        if (!commentItem!!.replyArray?.getOrNull(0)?.userImagePath.isNullOrEmpty()) {
                            layerInside.findViewById<SimpleDraweeView>(R.id.ivCommentManyReplyFirstUser)!!
                                .setImageURI(commentItem!!.replyArray?.getOrNull(0)?.userImagePath)
                        }
                        if (commentItem!!.replyCount > 1) {
                            layerInside.findViewById<TextView>(R.id.tvCOmmentManyReply)!!.text =
                                "查看 " + firstReplyName + " 和另外" + (commentItem!!.replyCount - 1) + "個回覆"
                        } else {
                            layerInside.findViewById<TextView>(R.id.tvCOmmentManyReply)!!.text =
                                "查看 " + firstReplyName + " 回覆"
                        }
                    } else {
                        layerInside.findViewById<LinearLayout>(R.id.llCommentManyReply)!!.visibility = View.GONE
                    }
                }else{
                    layerInside.findViewById<LinearLayout>(R.id.llCommentManyReply)!!.visibility = View.GONE
                }
            } else {
                binding.tvCMUCommentReplyLine.visibility = View.GONE
            }

            // Only layers 0 and 1 replace the contents of llCommentRight. For any other value, the
            // holder keeps the views from its previous bind.
            when(commentItem!!.layer){
                    0 -> {
                        controlReplyViewShowOrNot(layerInside, true)
                        // Cleared first because the holder is recycled, and llCommentRight still
                        // holds the block from the last bind.
                        binding.llCommentRight.removeAllViews()
                        binding.llCommentRight.addView(layerInside)
                    }
                    1 -> {
                        controlReplyViewShowOrNot(layerInside, true)
                        // createLayer also changes this holder's own avatar and reply line,
                        // overriding what was set above. For a reply, the line ends visible with a
                        // 0 top margin even when replyCount is 0.
                        val layerOnce = createLayer(layerInside)
                        binding.llCommentRight.removeAllViews()
                        binding.llCommentRight.addView(layerOnce)
                    }
            }

        }
    }

    /**
     * Shows or hides the reply action row inside the block. Both layers handled in setupView pass
     * true.
     */
    open fun controlReplyViewShowOrNot(layerInside: View, shouldShow: Boolean){
        layerInside.findViewById<LinearLayout>(R.id.llCellCommentTextReply)!!.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    /**
     * Inflated with no parent, so the block only gets layout params once it is added to
     * llCommentRight.
     */
    open fun createCommentTextView() : View{
        val inflater = LayoutInflater.from(context)
        return inflater.inflate(R.layout.cell_comment_text, null)
    }

    /**
     * Builds the nested cell for a layer-1 reply. Its own reply line is hidden, its avatar shows
     * the comment's image and opens the user on click, and insertView goes into its
     * llCommentRight. It also hides this holder's avatar and sets this holder's reply line visible
     * with a 0 top margin, keeping the left and right margins.
     */
    private fun createLayer(insertView: View?): View{
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.cell_comment, null)
        val llCommentRight = view.findViewById<LinearLayout>(R.id.llCommentRight)!!
        val sdvCommentIcon = view.findViewById<SimpleDraweeView>(R.id.sdvCommentIcon)!!
        val replyLine = view.findViewById<TextView>(R.id.tvCMUCommentReplyLine)!!
        replyLine.visibility = View.GONE

        // With no path, the nested avatar keeps the layout default. This view is new on each call,
        // so no image from another comment can remain.
        if(commentItem?.userImagePath.isNullOrEmpty() == false) {
            sdvCommentIcon.setImageURI(commentItem?.userImagePath!!)
        }

        sdvCommentIcon.setOnClickListener {
            mListener?.let { listener ->
                if (commentItem?.userId.isNullOrEmpty() || commentItem!!.userName.isNullOrEmpty()) {
                    return@setOnClickListener
                }

                listener.onUserIconClick(commentItem!!.userId, commentItem!!.userName)
            }
        }
        binding.sdvCommentIcon.visibility = View.GONE

        var layoutParams = binding.tvCMUCommentReplyLine.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams!!.setMargins((binding.tvCMUCommentReplyLine.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0, ScreenInfoUtil.convertDpToPixel(0F,context).toInt() , (binding.tvCMUCommentReplyLine.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0, 0)
        binding.tvCMUCommentReplyLine.layoutParams = layoutParams

        binding.tvCMUCommentReplyLine.visibility = View.VISIBLE

        llCommentRight.removeAllViews()
        llCommentRight.addView(insertView)

        return view
    }


    fun createView(){

    }

}
