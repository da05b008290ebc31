/*
 * Shows up to four reaction buttons for an article and sends taps to a listener. On each bind,
 * setupView copies the reaction list and the user's current reaction id from the data model, and
 * setReaction then fills one button and one count label for each reaction. A reaction is shown as
 * selected when the user has no current reaction or when its id matches the current one. Taps go
 * to mListener, which must be set from outside, or the taps only write a log line.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dorvarix.android.ul.ulifestyle.Reaction
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemMainlistrevampReactionBinding
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.ChannelArticleV2ItemAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.ReactionV2ViewHolderDataModel
import pl.droidsonroids.gif.GifImageView

class ReactionV2ViewHolder(
    val binding: ItemMainlistrevampReactionBinding,
    val context: Context,
) : BaseViewHolder2(binding.root) {

    companion object {

        fun create(parent: ViewGroup): ReactionV2ViewHolder {
            val binding = ItemMainlistrevampReactionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ReactionV2ViewHolder(binding, parent.context)
        }
    }

    /**
     * Kept across binds, so a bind with a different item type redraws from the previous model.
     */
    var mReactionViewHolderDataModel: ReactionV2ViewHolderDataModel? = null

    var reactionList: List<Reaction> = mutableListOf()
    /**
     * When this is null, a tap only writes the log line.
     */
    var mListener: ChannelArticleV2ItemAdapter.ChannelArticleV2ItemListener? = null

    /**
     * Null means the user has no reaction yet, and every button then draws as selected.
     */
    private var currentReactionId: String? = null

    override fun onBind(position: Int, item: Any?) {
        if (item is ReactionV2ViewHolderDataModel) {
            mReactionViewHolderDataModel = item
        }
        setupView()
        setReaction()
    }

    private fun setupView() {

        // If no model has been bound yet, the list becomes empty and setReaction changes nothing.
        reactionList = mReactionViewHolderDataModel?.reactionList ?: mutableListOf()
        // A blank id counts the same as a missing one, so "" also makes every reaction draw as
        // selected.
        currentReactionId = if (TextUtils.isEmpty(mReactionViewHolderDataModel?.reactionId)) {
            null
        } else {
            mReactionViewHolderDataModel?.reactionId
        }
    }

    private fun setReaction() {
        // Button i shows the i-th reaction in list order.
        if (reactionList.isNotEmpty()) {
            val commentBtnList: MutableList<GifImageView> = mutableListOf()
            val commentCountList: MutableList<TextView> = mutableListOf()

            // presetting 4 buttons
            commentBtnList.add(binding.commentBtn1)
            commentBtnList.add(binding.commentBtn2)
            commentBtnList.add(binding.commentBtn3)
            commentBtnList.add(binding.commentBtn4)
            commentCountList.add(binding.commentCount1)
            commentCountList.add(binding.commentCount2)
            commentCountList.add(binding.commentCount3)
            commentCountList.add(binding.commentCount4)

            // The index still rises for reactions past the fourth, but those are skipped. For
            // example, with six reactions, entries 0 to 3 are bound and entries 4 and 5 are not
            // shown.
            var i = 0
            for (r in reactionList) {
                if (i < commentBtnList.size) {
                    // The id match ignores case, so a current id "abc" selects a reaction whose id
                    // is "ABC".
                    val imageSelected = currentReactionId == null || currentReactionId.equals(
                        r.id,
                        ignoreCase = true
                    )
                    setupOneButton(
                        commentBtnList[i],
                        commentCountList[i],
                        r,
                        "+1",
                        imageSelected,
                        false,
                        i
                    )
                }
                i++
            }
        }
    }

    // setup each reaction button
    private fun setupOneButton(
        commentFoot: GifImageView,
        commentCount: TextView,
        r: Reaction,
        addorDelete: String,
        imageSelected: Boolean,
        withFooterSetUp: Boolean,
        position: Int
    ) {
        // Only the colour of the count text shows whether a reaction is selected.
        val textColor = if (imageSelected) {
            R.color.ul_reaction_selected
        } else {
            R.color.ul_reaction_unselected
        }
        commentCount.setTextColor(context.getColor(textColor))
        // A count of "0" shows just the name. Otherwise the label reads, for example, "Clap x 12".
        if (r.count.equals("0", ignoreCase = true)) {
            commentCount.text = r.name
        } else {
            commentCount.text = r.name + " x " + r.count
        }
        // set buttons
        setUpReactionImage(commentFoot, null, r.icon, imageSelected, true)

        // The position given to the listener is this button's slot index, 0 to 3.
        setCommmentBtnOnClick(commentFoot, position, r.name, addorDelete, r.id)
    }

    // setup the icon of reaction button changing between selected/ deselected
    private fun setUpReactionImage(btn: ImageView?, footerBtn: ImageView?, reactionName: String, imageSelected: Boolean, withFooterSetUp: Boolean) {
        // The icon string is matched by substring in the order Clap, Oh, Punch, Scared, and the
        // first match wins. An icon matching none of them leaves the button image as it was.
        if (reactionName.contains("Clap")) {
            if (btn != null) {
                // The image is set only when the button has none, so a recycled button keeps the
                // icon it was given first, and selection never changes it.
                if(btn.drawable == null){
                    btn.setImageDrawable(context.resources.getDrawable(R.drawable.bottom_clap))
                }
            }
            if (withFooterSetUp) {
                footerBtn?.setImageDrawable(
                    context.resources.getDrawable(if (imageSelected) R.drawable.bottom_clap
                    else R.drawable.bottom_unselect_clap
                ))
            }
        } else if (reactionName.contains("Oh")) {
            if (btn != null) {
                if(btn.drawable == null){
                    btn.setImageDrawable(context.resources.getDrawable(R.drawable.bottom_oh))
                }
            }
            if (withFooterSetUp) {
                footerBtn?.setImageDrawable(
                    context.resources.getDrawable(
                    if (imageSelected) R.drawable.bottom_oh
                    else R.drawable.bottom_unselect_clap
                    ))
            }
        } else if (reactionName.contains("Punch")) {
            if (btn != null) {
                if(btn.drawable == null){
                    btn.setImageDrawable(context.resources.getDrawable(R.drawable.bottom_punch))
                }
            }
            if (withFooterSetUp) {
                footerBtn?.setImageDrawable(
                    context.resources.getDrawable(
                    if (imageSelected) R.drawable.bottom_punch
                    else R.drawable.bottom_unselect_clap
                    ))
            }
        } else if (reactionName.contains("Scared")) {
            if (btn != null) {
                if(btn.drawable == null){
                    btn.setImageDrawable(context.resources.getDrawable(R.drawable.bottom_scared))
                }
            }
            if (withFooterSetUp) {
                footerBtn?.setImageDrawable(
                    context.resources.getDrawable(
                    if (imageSelected) R.drawable.bottom_scared
                    else R.drawable.bottom_unselect_clap
                    ))
            }
        }
    }

    private fun setCommmentBtnOnClick(
        iv: GifImageView,
        position: Int,
        reactionName: String,
        addorDelete: String,
        reactionId: String
    ) {
        // Replaces any earlier listener. The id, slot and name are captured as they were at bind
        // time.
        iv.setOnClickListener {
            mListener?.onReactionButtonClicked(reactionId, position, reactionName)
            Log.d("ReactionV2ViewHolder", "commentBtnOnClick")
        }
    }

    private fun onClickReactionButtonAction() {}
}
