/*
 * Binds one SliderItem into a gift-box card and styles the card as vertical or horizontal, as set
 * by the companion factories. onBind stores the item and calls setupView, which fills in the
 * image, title, description, bookmark button, click handling, price and ufun labels, cover tag and
 * preview overlay. Bookmark state is read from the jetsoBookmarkedList held by PreferencesUtils
 * and written back to it, so a toggle in one card changes what other cards read on their next
 * bind. setupUfunView first resets every price layout and then shows the one that matches the
 * computed view type.
 */
package com.dorvarix.android.up.ui.jetso.giftbox

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import androidx.core.view.isVisible
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemGiftBoxBinding
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.ui.general.view.JetSoUfunView
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ScreenInfoUtil

/**
 * The holder's behaviour depends on mutable fields that the factories or the adapter set before
 * binding: the style flag, the bookmark flag and the click listener.
 */
class GiftBoxViewHolder(val binding: ItemGiftBoxBinding, val context: Context) :
    BaseViewHolder2(binding.root) {

    /**
     * The factories set this flag. When true, setupView applies padding; when false, it adjusts
     * the card's margins.
     */
    var isVerStyle = false
    /**
     * This is replaced only when onBind receives a SliderItem, so any other obj rebinds whichever
     * item was stored before, or nothing if none was.
     */
    var sliderItem: SliderItem? = null
    var itemClickListener: GiftBoxAdapter.ItemClickListener? = null

    /**
     * createVertical sets this to 10dp in pixels.
     */
    var imageViewPadding: Int = 0
    /**
     * When false, the bookmark button is hidden and none of its listeners or callbacks are
     * attached.
     */
    var isShowBookmark = false
    override fun onBind(position: Int, obj: Any?) {
        // Any exception thrown while binding is caught and dropped, so the views keep whatever
        // state was set before the throw.
        try {
            if (obj is SliderItem) {
                sliderItem = obj
                LoggerUtil.devInfoLogger("TAG", "check sliderItem: ${sliderItem}")

            }
            setupView(position)
        } catch (e: Exception) {
        }
    }

    private fun setupView(position: Int) {

        // When no item has been stored, the views are left exactly as they were.
        sliderItem?.let { item ->
            if(isVerStyle) {
                // Vertical cards get 10dp of inner padding on the card and 16dp horizontal and 4dp
                // vertical padding on the root.
                binding.giftBoxCard.setPadding(
                    ScreenInfoUtil.convertDpToPixel(10F, context).toInt(),
                    ScreenInfoUtil.convertDpToPixel(10F, context).toInt(),
                    ScreenInfoUtil.convertDpToPixel(10F, context).toInt(),
                    ScreenInfoUtil.convertDpToPixel(10F, context).toInt()
                )
                binding.root.setPadding(
                    ScreenInfoUtil.convertDpToPixel(16F, context).toInt(),
                    ScreenInfoUtil.convertDpToPixel(4F, context).toInt(),
                    ScreenInfoUtil.convertDpToPixel(16F, context).toInt(),
                    ScreenInfoUtil.convertDpToPixel(4F, context).toInt()
                )
            }else{
                // In a horizontal row, only the first card gets a 16dp start margin, and every
                // card gets an 8dp end margin. For example, position 0 gets 16dp start and 8dp
                // end, while position 3 gets 0dp start and 8dp end. The params are assigned back
                // so the changed margins take effect.
                val params = binding.giftBoxCard.layoutParams as ConstraintLayout.LayoutParams
                if (position == 0) {
                    params.marginStart = ScreenInfoUtil.convertDpToPixel(16F, context).toInt()
                    params.marginEnd = ScreenInfoUtil.convertDpToPixel(8F, context).toInt()
                } else {
                    params.marginStart = ScreenInfoUtil.convertDpToPixel(0F, context).toInt()
                    params.marginEnd = ScreenInfoUtil.convertDpToPixel(8F, context).toInt()
                }
                binding.giftBoxCard.layoutParams = params
            }
            // image
            if (!item.image.isNullOrEmpty()) {
                binding.ivCalandarListArticle.setImageURI(item.image)
            } else {
                // Clearing the drawable keeps a recycled card from showing the previous item's
                // picture.
                binding.ivCalandarListArticle.setImageDrawable(null)
            }

            //title
            if (!item.title.isNullOrEmpty()) {
                binding.tvCalendarListArticleTitle.visibility = View.VISIBLE;
                binding.tvCalendarListArticleTitle.text = item.title
            } else if (!item.title.isNullOrEmpty()) {
                binding.tvCalendarListArticleTitle.visibility = View.VISIBLE;
                binding.tvCalendarListArticleTitle.text = item.title
            } else {
                // A null or empty title hides the text view and clears its text.
                binding.tvCalendarListArticleTitle.visibility = View.GONE;
                binding.tvCalendarListArticleTitle.text = ""
            }

            if (isShowBookmark) {
                binding.addBookmark.visibility = View.VISIBLE
                // The click passes the position captured at bind time, not the holder's current
                // adapter position.
                binding.addBookmark.setOnClickListener {
                    itemClickListener?.onBookmarkClicked(item, position)
                }
                val jetSoBookmarkedList = PreferencesUtils.getInstance(context).jetsoBookmarkedList
                // any returns null when the stored list is null, and the comparison with true
                // turns that into false.
                val isContainsBookmaredId = jetSoBookmarkedList?.any{
                    it == item.id
                } == true
                binding.addBookmark.isBookmarked = isContainsBookmaredId
                binding.addBookmark.colorCode = "#A2A2A2"
                // Null id, title, merchant id and image are passed on as empty strings.
                binding.addBookmark.setBookMarkJetSoData(item.id ?: "", item.title ?: "", item.merchantId ?: "", item.image?: "",
                    object : BookmarkIntegratedActionCallback {
                    override fun onActionSuccess(
                        actionType: String,
                        bookmarkIntegralModel: BookmarkIntegralModel
                    ) {
                        // The callback reports "bookmark" or "unBookmark". Each branch updates the
                        // button, then reads the stored list, changes it and assigns it back to
                        // the preference.
                        if (actionType == "bookmark") {
                            binding.addBookmark.setBookmarkStatus(true)
                            val mJetSoBookMarkedList = PreferencesUtils.getInstance(context).jetsoBookmarkedList
                            mJetSoBookMarkedList.add(item.id)
                            PreferencesUtils.getInstance(context).jetsoBookmarkedList = mJetSoBookMarkedList
                            pushLogCallBack?.loggingEvent(
                                "bookmark_tap",
                                BookmarkHelper.genBookmarkTapBundle(
                                    BookmarkIntegralModel().apply {
                                        this.articleId = item.id.orEmpty()
                                        this.title = item.title.orEmpty()
                                        this.merchantId = item.merchantId.orEmpty()
                                        // Rows are logged 1-based, so position 0 is logged as row
                                        // "1".
                                        this.row = (position + 1).toString()
                                    }
                                )
                            )
                        } else if (actionType == "unBookmark") {
                            binding.addBookmark.setBookmarkStatus(false)
                            val mJetSoBookMarkedList = PreferencesUtils.getInstance(context).jetsoBookmarkedList
                            // removeIf drops every entry equal to the id, including any repeated
                            // entries.
                            mJetSoBookMarkedList.removeIf { it == item.id }
                            PreferencesUtils.getInstance(context).jetsoBookmarkedList = mJetSoBookMarkedList
                        }
                    }
                })
            }else{
                binding.addBookmark.visibility = View.GONE
            }


            if (!item.id.isNullOrEmpty()) {
                // The click listener is only set when the id is present; otherwise it is cleared,
                // so a recycled holder does not keep the listener from its previous item.
                binding.clCalendarListArticleWhole.setOnClickListener {
                    itemClickListener?.onItemClicked(item, position)
                }
            } else {
                binding.clCalendarListArticleWhole.setOnClickListener(null)
            }


            // Only a null description hides the label. An empty string keeps it visible with empty
            // text.
            item.description?.let {
                binding.tvCalendarListArticleType.visibility = View.VISIBLE;
                binding.tvCalendarListArticleType.text = it
            } ?: kotlin.run {
                binding.tvCalendarListArticleType.visibility = View.GONE
            }

            // setupUfunView hides this layout again in its reset step and shows it only for the
            // two ufun view types.
            binding.ufunLayout.visibility = View.VISIBLE
            // A missing original price defaults to "HK$0" and the other missing values default to
            // empty strings. The view type is then derived from these four strings.
            val ufunModel = JetSoUfunView.JetSoUfunViewModel(
                originalPrice = item.originalPrice ?: "HK$0",
                price = item.price ?: "",
                originalCost = item.originalCost?: "",
                cost = item.cost ?: ""
            )
            val viewType = JetSoUfunView.getJetSoUfunViewType(ufunModel)

            //前提 是 Layout 必須有
            binding.labelLayout.visibility = View.VISIBLE
            // The four merchant and cash types show the earn label. Every other type makes it
            // INVISIBLE rather than GONE, so the label still takes up its space.
            when (viewType) {
                //有 ufun
                JetSoUfunView.JetSoUfunViewType.Merchant_Have_Origianl_Price,
                JetSoUfunView.JetSoUfunViewType.Merchant_No_Origianl_Price,
                JetSoUfunView.JetSoUfunViewType.Cash_Have_Original_Price,
                JetSoUfunView.JetSoUfunViewType.Cash_No_Original_Price -> {
                    binding.earnUfunLabel.visibility = View.VISIBLE
                }
                else -> {
                    binding.earnUfunLabel.visibility = View.INVISIBLE
                }
            }

            setupUfunView(ufunModel, viewType)

            // The cover tag card is shown only for a non-empty tag, so a recycled card does not
            // keep the previous item's tag.
            if (!item.tagOnCover.isNullOrEmpty()) {
                binding.tagOnCoverCard.visibility = View.VISIBLE
                binding.tagOnCover.text = (item.tagOnCover)
            } else {
                binding.tagOnCoverCard.visibility = View.GONE
            }

            if (item.preview == true) {
                binding.unavailableOverlay.visibility = View.VISIBLE
                // The resource id is converted to a string and passed to FrescoUtil together with
                // the true flag.
                FrescoUtil.setSimpleDraweeViewImageWithResource(
                    binding.unavailableOverlay, R.drawable.reward_coming_soon.toString(), true
                )
            }else{
                binding.unavailableOverlay.visibility = View.GONE
            }

        }
    }

    private fun setupUfunView(model: JetSoUfunView.JetSoUfunViewModel, type: JetSoUfunView.JetSoUfunViewType) {
        // The cost is trimmed before the check, so " 0 " also becomes the Chinese label for free.
        var costText = model.cost.trim()
        if (costText == "0") {
            costText = "免費"
        }
        // Resetting first makes sure that only the layout chosen below is visible on a recycled
        // card.
        resetAllUFunLayout()
        when (type) {
            JetSoUfunView.JetSoUfunViewType.Merchant_Have_Origianl_Price, JetSoUfunView.JetSoUfunViewType.Cash_Have_Original_Price -> {
                binding.discountPriceLayout.visibility = View.VISIBLE
                binding.dotceptDiscountPrice.text =
                    if (model.price.contains("HK$")) model.price.split("HK$")[1] else model.price
                binding.dotceptOriginalPrice.text = model.originalPrice
                // The flag is ORed into the existing paint flags, so any flags already set stay in
                // place.
                binding.dotceptOriginalPrice.paintFlags =
                    binding.dotceptOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            JetSoUfunView.JetSoUfunViewType.Merchant_No_Origianl_Price, JetSoUfunView.JetSoUfunViewType.Cash_No_Original_Price -> {
                binding.normalPriceLayout.visibility = View.VISIBLE
                binding.dotceptNormalPrice.text = model.price
            }
            JetSoUfunView.JetSoUfunViewType.Ufun_No_Original_Cost -> {
                // The original-cost text and icon are hidden here. The next bind's reset makes
                // them visible again, which the Have_Original_Cost branch relies on.
                binding.ufunLayout.visibility = View.VISIBLE
                binding.originalCostTv.visibility = View.GONE
                binding.originalCostTvIcon.visibility = View.GONE
                binding.ufunCost.text = costText
            }
            JetSoUfunView.JetSoUfunViewType.Ufun_Have_Original_Cost -> {
                binding.ufunLayout.visibility = View.VISIBLE
                binding.ufunCost.text = costText
                binding.originalCostTv.text = model.originalCost
                binding.originalCostTv.paintFlags =
                    binding.originalCostTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            else -> {
            }
        }
    }

    private fun resetAllUFunLayout() {
        // Each child is made visible and then its container is hidden, so a branch in
        // setupUfunView only has to show the container.
        binding.ufunLayout.forEach {
            it.isVisible = true
        }
        binding.ufunLayout.isVisible = false

        binding.discountPriceLayout.forEach {
            it.isVisible = true
        }
        binding.discountPriceLayout.isVisible = false

        binding.normalPriceLayout.forEach {
            it.isVisible = true
        }
        binding.normalPriceLayout.isVisible = false
    }

    companion object {
        /**
         * Inflating with the parent but not attaching gives the root layout params from the
         * parent. The holder is then flagged as vertical.
         */
        fun createVertical(parent: ViewGroup): GiftBoxViewHolder {
            val view: ItemGiftBoxBinding = ItemGiftBoxBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            var viewHolder = GiftBoxViewHolder(view, parent.context)
            viewHolder.isVerStyle = true
            viewHolder.imageViewPadding =
                ScreenInfoUtil.convertDpToPixel(
                    10f,
                    parent.context
                ).toInt()
            return viewHolder
        }

        fun createHorizontal(parent: ViewGroup, customWidthHorizontal: Int): GiftBoxViewHolder {
            val view: ItemGiftBoxBinding = ItemGiftBoxBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // customWidthHorizontal is a pixel width applied to the root, which gives every
            // horizontal card the same fixed width.
            view.root.layoutParams.width = customWidthHorizontal
            var viewHolder = GiftBoxViewHolder(view, parent.context)
            viewHolder.isVerStyle = false
            return viewHolder
        }
    }
}
