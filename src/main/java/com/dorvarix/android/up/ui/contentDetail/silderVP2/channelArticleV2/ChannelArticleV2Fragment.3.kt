package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.nhaarman.supertooltips.ToolTip
import com.nhaarman.supertooltips.ToolTipView
import dagger.hilt.android.AndroidEntryPoint
import pl.droidsonroids.gif.GifImageView

@AndroidEntryPoint
open class ChannelArticleV2Fragment : Fragment(), PushLogCallBack {

    abstract class ChannelArticleV2FragmentListener {
        abstract fun onTopBarIconUpdate(
            firebaseSubTabName: String?,
            firebaseMainTabName: String?,
            isBlog: Boolean,
            fragment: Fragment,
            channelName: String,
            title: String,
            articleId: String
        )
    }

    private var mListener: ChannelArticleV2FragmentListener? = null
    private var isBlog: Boolean = false
    private var myToolTipView: ToolTipView? = null
    private var myToolTipView2: ToolTipView? = null

    /**
     * Each bubble shows only if its icon is visible and checkToDateShow allows it. The last-shown
     * date is updated only when the bubble is tapped, so a bubble that is never tapped can keep
     * showing. Gift and chatbot bubbles use separate layouts, so both can show at once.
     */
    private fun initToolTip() {
        if (binding.commentFooter3.giftIconLL.visibility == View.VISIBLE) {
            if (appDateInUtil.checkToDateShow(AppDateInUtil.AppDateInCheckType.ArticleDetailBottomBarGiftBubble, "")) {
                val param = bundleOf("item" to "gift_box")
                loggingEvent("speech_bubble_pop_up", param)
                val myToolTip = ToolTip()
                    .withText(getString(R.string.jetso_bubble))
                    .withColor(ContextCompat.getColor(requireContext(), R.color.jetso_bubble))
                    .withShadow()
                    .withTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    .withAnimationType(ToolTip.AnimationType.FROM_MASTER_VIEW)
                myToolTipView =
                    binding.tooltipRelativeLayout.showToolTipForView(myToolTip, binding.commentFooter3.giftIcon)

                myToolTipView?.setOnToolTipViewClickedListener {
                    loggingEvent("speech_bubble_tap", param)
                    it?.remove()
                    appDateInUtil.updateLastDateShow(AppDateInUtil.AppDateInCheckType.ArticleDetailBottomBarGiftBubble)
                }
                // Finds the tooltip text view inside the layout after the tooltip is shown and
                // makes it bold. It is looked up from the layout, not from the tooltip view, so if
                // more than one tooltip is in that layout the first match is styled.
                val textView =
                    binding.tooltipRelativeLayout.findViewById<TextView>(com.nhaarman.supertooltips.R.id.tooltip_contenttv)
                textView?.setTypeface(null, Typeface.BOLD)
            }
        }
        if (binding.commentFooter3.chatBotIcon.visibility == View.VISIBLE) {
            if (appDateInUtil.checkToDateShow(AppDateInUtil.AppDateInCheckType.ArticleDetailBottomBarChatBotBubble, "")) {
                val param = bundleOf("item" to "chatbot")
                loggingEvent("speech_bubble_pop_up", param)
                val myToolTip = ToolTip()
                    .withText(getString(R.string.chat_bubble))
                    .withColor(ContextCompat.getColor(requireContext(), R.color.bookmark_edit_a))
                    .withShadow()
                    .withTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    .withAnimationType(ToolTip.AnimationType.FROM_MASTER_VIEW)
                myToolTipView2 =
                    binding.tooltipRelativeLayout2.showToolTipForView(myToolTip, binding.commentFooter3.chatBotIcon)

                myToolTipView2?.setOnToolTipViewClickedListener {
                    loggingEvent("speech_bubble_tap", param)
                    it?.remove()
                    appDateInUtil.updateLastDateShow(AppDateInUtil.AppDateInCheckType.ArticleDetailBottomBarChatBotBubble)
                }
                val textView =
                    binding.tooltipRelativeLayout2.findViewById<TextView>(com.nhaarman.supertooltips.R.id.tooltip_contenttv)
                textView?.setTypeface(null, Typeface.BOLD)
            }
        }
    }

    private var id: String = ""
    private var signatureCode = ""
    private var headline = ""
    private var imageUrl = ""
    private var postType = ""
    private var displayChannelIcon = ""
    private var shareImageUrl = ""
    private var fbSubTabName: String = ""
    private var fbMainTabName: String = ""


    private var bookmarkIntegratedActionCallback: BookmarkIntegratedActionCallback? = null

    private var footerReactionList: LinkedHashMap<String, Int>? = null

    private fun onCLickGiftViewMoreGA() {
        val channelName = channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: ""
        pushLogUtil.articleDetailGiftMoreClick(channelName, headline, id)
    }

    private fun onClickGiftViewMoreRedirect() {
        context?.let {
            ToPageUtil.toRewardListPage(it, false, true, "", "", "", "", false)
        }
    }

    /**
     * Throws if footerReactionList is still null, so the map must be created before this is
     * called. Only id "1" gets a drawable here.
     */
    private fun setFooterReactionList() {
        footerReactionList!!.put("1", R.drawable.bott_clapped)
    }

    /**
     * Shows the count of the first reaction in the list, whatever currentReactionId is. A missing
     * list, a null count or an empty count all show "0".
     */
    private fun footerReactionCountNum(currentReactionId: String) {
        var reactionCount = "0"
        channelArticleV2ViewModel.postDetailDM?.reactionDM?.reactionList.orEmpty().getOrNull(0)
            ?.let { reactionDM ->
                val count = reactionDM.count ?: "0"
                reactionCount = count.ifEmpty { "0" }
            }
        binding.commentFooter3.footerReactionCount.text = reactionCount
    }

    /**
     * Swaps the reaction icon: the black clap when the reaction is removed, otherwise the drawable
     * mapped to currentReactionId in footerReactionList. If the id has no mapping, the icon stays
     * as it is, but the label may still be updated.
     */
    private fun footerReactionAnimation(isRemove: Boolean, currentReactionId: String, showAnimation: Boolean = true) {
        val checkRemove = if (isRemove) R.drawable.bott_clap_black else footerReactionList?.get(currentReactionId)
        channelArticleV2ViewModel.postDetailDM?.reactionDM?.reactionList.orEmpty().let { reactionList ->
            if (reactionList.isNotEmpty()) {
                // Matches the reaction by id ignoring case. The label shows the reaction name
                // followed by "+1" or "-1", for example "Clap +1".
                reactionList.firstOrNull { it.id.equals(currentReactionId, true) }
                    ?.let {
                        val newReactionState = if (isRemove) "-1" else "+1"
                        binding.commentFooter3.footerReactionText.text = "${it.name} $newReactionState"
                    }
            }
        }
        checkRemove?.run {
            if (showAnimation) {
                val iv: GifImageView = binding.commentFooter3.footerReactionImage.apply {
                    alpha = 1f
                }
                // Fades the current image out over 200 ms, swaps the drawable once the fade ends,
                // then fades back in over 300 ms. Swapping before the fade-out finishes would make
                // the change visible mid-animation.
                iv.animate().alpha(0f).setDuration(200L)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.commentFooter3.footerReactionImage.setImageDrawable(
                                iv.resources.getDrawable(
                                    this@run
                                )
                            )
                            binding.commentFooter3.footerReactionImage.animate().alpha(1f).setDuration(300L)
                                .setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        // Sets alpha to 1 once the fade-in ends, so a cut-short
                                        // animation never leaves the icon partly transparent.
                                        binding.commentFooter3.footerReactionImage.alpha = 1f
                                    }
                                })
                        }
                    })
            } else {
                binding.commentFooter3.footerReactionImage.setImageDrawable(
                    resources.getDrawable(
                        this
                    )
                )
            }
        }
    }

    /**
     * Works out isBlog first, because both the top bar update and the footer setup depend on it.
     * Blogs hide the comment footer and get no footer listeners.
     */
    private fun initBottomBar() {

        isBlog = checkIsBlog()

        mListener?.run {
            Log.d("ChannelArticleV2Fragment", "update channelName initBottomBar")
            onTopBarIconUpdate(
                fbSubTabName,
                fbMainTabName,
                isBlog, this@ChannelArticleV2Fragment,
                channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.firebaseChannelName ?: "",
                headline,
                id,
            )
        }


        if (isBlog) {
            binding.commentFooter.visibility = View.GONE
        } else {
            val unselectImage = resources.getDrawable(R.drawable.bottom_unselect_clap)
            binding.commentFooter3.footerReactionImage.setImageDrawable(unselectImage)

            if (context != null) {
                binding.commentFooter3.commentText.setOnClickListener {
                    commentAreaOnClickAction()
                }
            }

            binding.commentFooter3.footerReactionImage.setOnClickListener {
                val reactionId = channelArticleV2ViewModel.postDetailDM?.reactionDM?.reactionId ?: ""
                // An empty reactionId from the view model falls back to "1", the only id that
                // setFooterReactionList gives a drawable.
                onClickReactionButtonAction(reactionId.ifEmpty { "1" })

                val channelName = channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: ""
                pushLogUtil.articleDetailReactionClick(true, channelName, headline, id, 0, "正")
            }
            binding.commentFooter.visibility = View.VISIBLE

            binding.commentFooter3.commentWrite.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    hideKeyboard()
                }
            }
            // Shows submit only when the trimmed text is not empty. The guideline moves to 90% to
            // make room for the button, and back to 100% when the button is hidden.
            binding.commentFooter3.commentWrite.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    val string = p0.toString().trim()
                    if (string.isNotEmpty()) {
                        binding.commentFooter3.submit.visibility = View.VISIBLE
                        changeGuideLinePercentage(0.9f)
                    } else {
                        binding.commentFooter3.submit.visibility = View.GONE
                        changeGuideLinePercentage(1f)
                    }
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
            })

            binding.commentFooter3.submit.setOnClickListener {
                submitComment()
            }

            binding.commentFooter3.footerShareBtn.setOnClickListener {
                channelArticleV2ViewModel.ufbtDetailDM?.let {
                    bottomBarPingGA("share")
                }
                articleShare()
            }

            binding.commentFooter3.footerMoreBtn.setOnClickListener {
                getBookMarkStatus()
                footerMoreButtonGA()
            }


            LoggerUtil.devInfoLogger(
                "TAG",
                "check data : $id $signatureCode $postType $shareImageUrl $displayChannelIcon"
            )
            // Bookmark data is taken from the fields at this point, so they must be filled in
            // before initBottomBar runs.
            binding.commentFooter3.footerBookmarkBtn.setBookMarkArtData(
                id,
                headline,
                displayChannelIcon,
                signatureCode,
                postType,
                imageUrl,
                bookmarkIntegratedActionCallback
            )
        }


    }

    /**
     * When logged out, this opens login and keeps the typed text. When logged in, whitespace-only
     * text is ignored. On a send, the field is cleared and loses focus, which also hides the
     * keyboard through the focus listener.
     */
    private fun submitComment() {
        val isLogin = preferencesUtils.isLogin
        if (isLogin) {
            binding.commentFooter3.commentWrite.text.toString().let {
                if (it.isNotEmpty() && it.trim().isNotEmpty()) {
                    submitCommentAction(it)
                    hideKeyboard()
                    binding.commentFooter3.commentWrite.setText("")
                    binding.commentFooter3.commentWrite.clearFocus()

                    submitOnClickGA()
                }
            }
        } else {
            // must call login
            articleCallLoginActivity()
        }
    }

    private fun submitOnClickGA() {
        val channelName = channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: ""
        pushLogUtil.articleDetailSubmitCommentClick(channelName, headline, id)
    }

    /**
     * The member id and email are encrypted before sending. Missing article fields are sent as
     * empty strings, not skipped.
     */
    private fun submitCommentAction(comment: String) {
        if (comment.isNotEmpty()) {
            val articleId = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.articleId ?: ""
            val randomDevice = SystemUtils.getUUID(context)
            val encryptMemberId = ulEncryptUtil.getEncryptContent(preferencesUtils.memberId)
            val encryptEmail = ulEncryptUtil.getEncryptContent(preferencesUtils.email)
            val channelName =
                channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.firebaseChannelName ?: ""
            val signatureCodeDetail =
                channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.signatureCodeDetail ?: ""

            channelArticleV2ViewModel.addPostComment(
                articleId,
                comment,
                encryptEmail,
                channelName,
                signatureCodeDetail,
                "article",
                encryptMemberId,
                randomDevice
            )
        }
    }

    /**
     * Changes the guideline only when its params are ConstraintLayout params. The params must be
     * set again for the new percent to take effect.
     */
    private fun changeGuideLinePercentage(percentage: Float) {
        if (binding.commentFooter3.guideline8.layoutParams is ConstraintLayout.LayoutParams) {
            val currentLayoutParams =
                binding.commentFooter3.guideline8.layoutParams as ConstraintLayout.LayoutParams
            currentLayoutParams.guidePercent = percentage
            binding.commentFooter3.guideline8.layoutParams = currentLayoutParams
        }
    }


}
