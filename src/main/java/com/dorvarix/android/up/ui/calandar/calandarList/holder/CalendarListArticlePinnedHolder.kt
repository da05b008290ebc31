/*
 * Binds a pinned calendar entry, either a reward or an article, into its card. onBind stores the
 * JetSoCalendarArticle, then setupView fills the image, title, date, bookmark, share and
 * add-to-calendar controls. controlArticleStatus runs last and shows or hides parts by post type.
 * Clicks go to mListener, a public field set from outside. The bookmark callback updates both the
 * icon and the item's isBookmarked flag, so a later rebind of the same item shows the same state.
 */
package com.dorvarix.android.up.ui.calandar.calandarList.holder

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.JetSoCalendarArticle
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.getPostType
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.ItemCalandarListPinnedArticleBinding
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.ui.calandar.calandarList.adapter.CalandarListAdapter
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ShareUtils

class CalendarListArticlePinnedHolder(val binding: ItemCalandarListPinnedArticleBinding, val context: Context): BaseViewHolder2(binding.root) {

    /**
     * Receives article, bookmark, share and add-to-calendar events. While it is null, article,
     * bookmark and add-to-calendar events are dropped.
     */
    var mListener: CalandarListAdapter.CalendarListAdapterListener? = null

    /**
     * Holds the last item bound. If a later onBind passes something that is not a
     * JetSoCalendarArticle, this keeps the previous item and the views are redrawn from it.
     */
    var pinObject : JetSoCalendarArticle? = null

    companion object {
        fun create(parent: ViewGroup): CalendarListArticlePinnedHolder {
            val binding = ItemCalandarListPinnedArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CalendarListArticlePinnedHolder(binding, parent.context)
        }
    }
    override fun onBind(position: Int, item: Any?) {
        // Any exception while binding is caught and ignored, so a failure leaves the card partly
        // filled instead of stopping the list.
        try {
            if (item is JetSoCalendarArticle){
                pinObject = item
            }
            setupView()
        }catch (e : Exception){

        }
    }

    private fun setupView() {
        pinObject?.let { itPin ->
            if (itPin.imageUrl.isNullOrEmpty()){
                FrescoUtil.setSimpleDraweeViewNormalCase(binding.ivCalandarListPinned, "")
            } else {
                loadArticleHeaderImage(binding.ivCalandarListPinned, itPin.imageUrl)
            }

            // The title falls back from calendarTitle to title to empty. For example,
            // calendarTitle "" with title "Sale" shows "Sale". Every branch writes the text, as
            // does the date below, so a reused row never keeps an old value.
            if (!itPin.calendarTitle.isNullOrEmpty()){
                binding.tvCalandarListTitle.text = itPin.calendarTitle
            } else if (!itPin.title.isNullOrEmpty()) {
                binding.tvCalandarListTitle.text = itPin.title
            } else {
                binding.tvCalandarListTitle.text = ""
            }

            if (itPin.displayDurationString.isNullOrEmpty()){
                binding.tvCalandarListDate.text = ""
            } else {
                binding.tvCalandarListDate.text = itPin.displayDurationString
            }

            // The bookmark flag is shown before the postId check. An item without a postId
            // therefore still shows its state but gets no bookmark data, callback or card click
            // listener.
            binding.tvCalendarListPinnedArticleBookmark.colorCode = "#A2A2A2"
            binding.tvCalendarListPinnedArticleBookmark.setBookmarkStatus(itPin.isBookmarked)
            if (!itPin.postId.isNullOrEmpty()) {
                val listener = object : BookmarkIntegratedActionCallback {
                    // Only a successful bookmark is forwarded to mListener, with the holder's
                    // position at the time the callback runs. unBookmark only updates the icon and
                    // the item.
                    override fun onActionSuccess(action: String, model: BookmarkIntegralModel) {
                        if (action == "bookmark") {
                            binding.tvCalendarListPinnedArticleBookmark.setBookmarkStatus(true)
                            itPin.isBookmarked = true
                            mListener?.onArticleBookmarkClicked(true, itPin, position)
                        } else if (action == "unBookmark") {
                            binding.tvCalendarListPinnedArticleBookmark.setBookmarkStatus(false)
                            itPin.isBookmarked = false
                        }
                    }
                }
                binding.tvCalendarListPinnedArticleBookmark.colorCode = "#A2A2A2"
                // A reward without signatureCodeDetail is bookmarked through the JetSo data with
                // its merchantId. Everything else, including a reward that has
                // signatureCodeDetail, is bookmarked as an article with channel and post type.
                // Null fields become empty strings.
                if (itPin.signatureCodeDetail.isNullOrEmpty() && itPin.postType == "reward"){
                    binding.tvCalendarListPinnedArticleBookmark.setBookMarkJetSoData(
                        itPin.postId ?: "",
                        itPin.title ?: "",
                        itPin.merchantId ?: "",
                        itPin.imageUrl ?: "",
                        listener)
                } else {
                    binding.tvCalendarListPinnedArticleBookmark.setBookMarkArtData(
                        articleId= itPin.postId ?: "",
                        title= itPin.title ?: "",
                        channelId= itPin.channelKey ?: "",
                        signatureCodeDetail= itPin.signatureCodeDetail ?: "",
                        postType= itPin.postType ?: "",
                        imageUrl= itPin.imageUrl ?: "",
                        bookmarkIntegratedActionCallback= listener)
                }

                binding.clPinnedArticleWhole.setOnClickListener {
                    if (mListener != null) {
                        mListener?.onArticleClicked(absoluteAdapterPosition, true, itPin, itPin.getPostType())
                    }
                }
            }
            // Share notifies mListener first. The system share dialog opens only when the context
            // is a BaseSlidingMenuFragmentActivity whose shareUtils is set. The message is built
            // from the shareMessage title, url and remark, and the url defaults to empty.
            binding.shareButton.setOnClickListener {
                mListener!!.onArticleShare(absoluteAdapterPosition, true, itPin, itPin.getPostType())
                if (context is BaseSlidingMenuFragmentActivity && (context as BaseSlidingMenuFragmentActivity).shareUtils != null) {
                    val mText = ShareUtils.genShareMsgString(itPin.shareMessage?.title, itPin.shareMessage?.url, itPin.shareMessage?.remark)
                    (context as BaseSlidingMenuFragmentActivity).shareUtils?.showSystemShareDialogWithCallBack(mText, itPin.shareMessage?.url?:"")
                }
            }
            binding.addToCalendar.setOnClickListener {
                mListener?.onAddToCalendarClicked(itPin)
            }
            // This must run after the bookmark setup so the post-type visibility rules win over
            // it.
            controlArticleStatus()
        }

    }

    private fun controlArticleStatus() {
        pinObject?.let { fp ->
            when(fp.getPostType()){
                JetSoCalendarArticle.POSTTYPE.REWARD -> {
                    binding.tvCalendarListPinnedArticleBookmark.visibility = View.GONE
                    binding.tvCalandarListNotice.text = context.resources.getText(R.string.canandar_list_sub_tab_right)
                    binding.shareButton.visibility = View.VISIBLE
                }
                JetSoCalendarArticle.POSTTYPE.ARTICLE -> {
                    binding.tvCalendarListPinnedArticleBookmark.visibility = View.VISIBLE
                    binding.tvCalandarListNotice.text = context.resources.getText(R.string.calandar_list_pinned_notice)
                    binding.shareButton.visibility = View.VISIBLE
                }
                else -> {
                    binding.tvCalendarListPinnedArticleBookmark.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Loads the image through FrescoUtil. Once a final image arrives with info, the view is fixed
     * to a 16:9 aspect ratio, so 1080 px wide gives about 608 px tall. If no info arrives, the
     * ratio is left as it was.
     */
    private fun loadArticleHeaderImage(imageView: SimpleDraweeView, imageUrl: String?) {
        val listener: BaseControllerListener<ImageInfo> =
            object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(id: String?, imageinfo: ImageInfo?, animatable: Animatable?) {
                    if (imageinfo != null) {
                        imageView.aspectRatio = 16f / 9f
                    }
                }
            }
        val url = imageUrl?:""
        FrescoUtil.setSimpleDraweeViewImageWithReturnImageInfo(imageView, url, listener)
    }
}
