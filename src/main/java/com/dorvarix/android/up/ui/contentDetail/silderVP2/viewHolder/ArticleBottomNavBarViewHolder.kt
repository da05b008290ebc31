/*
 * Renders one button of an article's bottom navigation bar in a recycler list. onBind stores the
 * model, and initView hides every section before showing only the one that matches displayType.
 * Each tap is reported to onClickCallBack as a tag string paired with the model. The bookmark
 * button reports its result back through bookmarkIntegratedActionCallback, which updates the
 * button and forwards only a successful bookmark. reactionStatusChange and setRedDotOnOff are
 * public, so callers can refresh the clap icon and count or the activities red dot without
 * rebinding.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.ul.ulifestyle.Reaction
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ItemArticleBottomNavBtnBinding
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.adapter.BaseTypeViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.adapter.ChannelArticleBottomNavType
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.widget.setSafeOnClickListener
import kotlin.Pair
import kotlin.Unit

class ArticleBottomNavBarViewHolder(
    var binding: ItemArticleBottomNavBtnBinding,
    var context: Context,
    onClickCallBack: (Pair<String, ArticleBottomNavBarModel>) -> Unit
): BaseTypeViewHolder<ArticleBottomNavBarModel>(binding.root, onClickCallBack) {

    /**
     * Holds the model from the latest bind that had a model, and stays null until then. The
     * bookmark callback reads it when a result arrives, so a result that comes after a rebind
     * reports the newer model.
     */
    private var articleBottomNavBarModel: ArticleBottomNavBarModel? = null

    companion object {
        /**
         * Inflates with attachToRoot false because the RecyclerView attaches the item view itself.
         */
        fun create(
            parent: ViewGroup,
            onClickCallBack: (Pair<String, ArticleBottomNavBarModel>) -> Unit,
        ): ArticleBottomNavBarViewHolder {
            val binding =
                ItemArticleBottomNavBtnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ArticleBottomNavBarViewHolder(binding, parent.context, onClickCallBack)
        }
    }

    override fun onBind(position: Int, item: Any?) {
        // Null or any other item type hides all five sections. The model stored by an earlier bind
        // is left as it is.
        if (item != null && item is ArticleBottomNavBarModel) {
            articleBottomNavBarModel = item
            initView()
        } else {
            resetNoViewShow()
        }
    }

    /**
     * Passed to the bookmark button in initView. Only "bookmark" and "unBookmark" change anything,
     * and any other action type is ignored. Only a bookmark is forwarded, as
     * "ArticleDetailBookmark"; an unbookmark just updates the button.
     */
    var bookmarkIntegratedActionCallback: BookmarkIntegratedActionCallback = object : BookmarkIntegratedActionCallback {
        override fun onActionSuccess(
            actionType: String,
            bookmarkIntegralModel: BookmarkIntegralModel
        ) {
            when (actionType) {
                "bookmark" -> {
                    articleBottomNavBarModel?.let {
                        onClickCallBack(Pair("ArticleDetailBookmark", it))
                    }
                    binding.footerBookmarkBtn.setBookmarkStatus(true)
                }
                "unBookmark" -> {
                    binding.footerBookmarkBtn.setBookmarkStatus(false)
                }
            }
        }
    }


    /**
     * initView calls this first, so a recycled holder shows only the section for its current
     * model.
     */
    private fun resetNoViewShow() {
        binding.clapLayout.visibility = View.GONE
        binding.shareLayout.visibility = View.GONE
        binding.activitiesLayout.visibility = View.GONE
        binding.bookmarkLayout.visibility = View.GONE
        binding.cmtLayout.visibility = View.GONE
    }

    /**
     * INVISIBLE, unlike GONE, keeps the dot's layout space reserved while it is hidden.
     */
    fun setRedDotOnOff(isShow: Boolean) {
        if(isShow) {
            binding.activitiesRedDot.visibility = View.VISIBLE
        } else {
            binding.activitiesRedDot.visibility = View.INVISIBLE
        }
    }

    private fun initView() {
        resetNoViewShow()
        articleBottomNavBarModel?.let {
            when (it.displayType) {
                // clap
                ChannelArticleBottomNavType.Reaction -> {
                    binding.clapLayout.visibility = View.VISIBLE

                    binding.footerReactionImage.setSafeOnClickListener { _ ->
                        onClickCallBack(Pair("ArticleDetailReaction", it))
                    }
                    // Draws the initial state without animation. Null entries are dropped from
                    // reactions before the id lookup.
                    reactionStatusChange(it.reactionId, it.reactions?.filterNotNull(), it.reactionNum, false)
                }

                // comment
                ChannelArticleBottomNavType.Comment -> {
                    binding.cmtLayout.visibility = View.VISIBLE

                    binding.cmtLayout.setSafeOnClickListener { _ ->
                        onClickCallBack(Pair("ArticleDetailCmt", it))
                    }
                }

                // bookmark
                ChannelArticleBottomNavType.Bookmark -> {
                    binding.bookmarkLayout.visibility = View.VISIBLE
                    // The initial bookmark state comes from the model; later changes arrive
                    // through bookmarkIntegratedActionCallback.
                    binding.footerBookmarkBtn.setBookmarkStatus(it.isBookmarked)

                    LoggerUtil.devInfoLogger("TAG", "check bookmark btn data $it")

                    // Null fields are passed as empty strings. The button receives the callback,
                    // so its bookmark result comes back to this holder.
                    binding.footerBookmarkBtn.setBookMarkArtData(
                        it.articleId ?: "",
                        it.headline ?: "",
                        it.displayChannelIcon ?: "",
                        it.signatureCode ?: "",
                        it.postType ?: "",
                        it.imageUrl ?: "",
                        bookmarkIntegratedActionCallback
                    )
                }

                // share
                ChannelArticleBottomNavType.Share -> {
                    binding.shareLayout.visibility = View.VISIBLE

                    binding.shareLayout.setSafeOnClickListener { _ ->
                        onClickCallBack(Pair("ArticleDetailShare", it))
                    }
                }

                // activities, clears the red dot on click
                ChannelArticleBottomNavType.JetSo -> {
                    binding.activitiesLayout.visibility = View.VISIBLE

                    // JetSo clears the red dot before reporting the tap; UChat has the same click
                    // and icon but leaves the dot alone.
                    binding.activitiesIcon.setSafeOnClickListener { _ ->
                        setRedDotOnOff(false)
                        onClickCallBack(Pair("ArticleDetailActivities", it))
                    }

                    // The inner it shadows the model. The icon is set only when funcContainerItem
                    // is non-null, and a null iconImage is passed as an empty string.
                    it.funcContainerItem?.let {
                        FrescoUtil.setSimpleDraweeViewNormalCase(
                            binding.activitiesIcon,
                            ImageUtils.imagePathVerify(it.iconImage ?: "")
                        )
                    }
                }

                // activities without red dot handling
                ChannelArticleBottomNavType.UChat -> {
                    binding.activitiesLayout.visibility = View.VISIBLE

                    binding.activitiesIcon.setSafeOnClickListener { _ ->
                        onClickCallBack(Pair("ArticleDetailActivities", it))
                    }

                    it.funcContainerItem?.let {
                        FrescoUtil.setSimpleDraweeViewNormalCase(
                            binding.activitiesIcon,
                            ImageUtils.imagePathVerify(it.iconImage ?: "")
                        )
                    }
                }

                else -> {
                    // Any other display type leaves every section hidden.
                    resetNoViewShow()
                }
            }
        }
    }

    /**
     * Shows the clapped icon when any reaction in the list has an id equal to currentReactionId,
     * and the black icon otherwise. For example, with id "2" and list ids ["1","2"] the icon is
     * bott_clapped; with an empty or null list it is bott_clap_black. With animation the icon
     * fades out over 200 ms, swaps its drawable, then fades back in over 300 ms. initView passes
     * false so a bind redraws instantly.
     */
    fun reactionStatusChange(currentReactionId: String?, reactionList: List<Reaction>?, reactionNum: String?, showAnimation: Boolean = true) {
        val reactionItem = reactionList?.find {
            it.id == currentReactionId
        }

        val image: Int = if(reactionItem != null) R.drawable.bott_clapped
        else R.drawable.bott_clap_black

        // The count updates at once, even while the icon is still animating. A null count shows
        // "0".
        binding.footerReactionNo.text = reactionNum ?: "0"
        binding.footerReactionImage.apply {
            if(showAnimation) {
                // Resetting alpha to 1 makes the fade start from fully visible, even if an earlier
                // fade stopped partway.
                this.alpha = 1f
                this.animate()
                    .alpha(0f)
                    .setDuration(200)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // The drawable is swapped while the view is fully transparent, so the
                            // change itself is not seen.
                            binding.footerReactionImage.setImageDrawable(resources.getDrawable(image))

                            binding.footerReactionImage.animate()
                                .alpha(1f)
                                .setDuration(300)
                                .setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        // Pins alpha at 1 when the fade-in ends.
                                        binding.footerReactionImage.alpha = 1f
                                    }
                                })
                        }
                    })
            } else {
                // Without animation, the drawable is replaced at once using the holder's context
                // resources.
                binding.footerReactionImage.setImageDrawable(this@ArticleBottomNavBarViewHolder.context.resources.getDrawable(image))
            }
        }
    }
}
