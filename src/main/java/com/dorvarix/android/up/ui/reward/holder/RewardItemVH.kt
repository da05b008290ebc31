/*
 * Renders one reward as a list card and reports taps through the inherited push-log callback. The
 * card shows a title, description, cover image, rank icon, cover tag, availability overlay, price
 * or token-cost block and a bookmark toggle. onBind stores the reward and builds a
 * JetSoUfunViewModel from its price fields. It then asks JetSoUfunView for a view type, and
 * setupUfunView shows at most one of three price blocks after resetAllUFunLayout hides them all.
 * Bookmark state is read from, and written back to, the bookmarked-id list kept in
 * PreferencesUtils. createVer and createHor differ only in the title line limit and a fixed root
 * width.
 */
package com.dorvarix.android.up.ui.reward.holder

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemRewardItemBinding
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.ui.general.view.JetSoUfunView
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogConstant
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class RewardItemVH: BaseViewHolder2, View.OnClickListener {

    val binding: ItemRewardItemBinding
    val context: Context

    /**
     * Last reward passed to onBind; if a later bind receives something other than a Result, this
     * keeps the earlier reward and it is rendered again. onClick reads it for navigation and
     * logging.
     */
    var mUlReward: UdollarRewardList.Result? = null
    /**
     * Set by the owner and empty by default; it goes into the view model and is passed on to the
     * detail page.
     */
    var displayType: String = ""
    /**
     * Set by the factory methods: true lets the title wrap with no line limit, false caps it at
     * two lines.
     */
    var isVerStyle = true

    /**
     * Snapshot of the ufunLayout constraints as inflated, reapplied on every bind so a recycled
     * holder drops changes made for a long cost.
     */
    private val defaultUfunConstraints = ConstraintSet()

    constructor (binding: ItemRewardItemBinding, context: Context): super(binding.root) {
        this.binding = binding
        this.context = context
        // Must run here, before any bind, while the constraints are still those from the layout
        // file.
        defaultUfunConstraints.clone(binding.ufunLayout)
    }

    /**
     * The whole bind sits in one try; any exception, such as mUlReward being null on the first
     * bind, stops binding at that point and leaves the remaining views as they were.
     */
    override fun onBind(position: Int, data: Any?) {
        try {

            if (data is UdollarRewardList.Result) mUlReward = data

            // Missing values become empty strings, except originalPrice, which falls back to
            // "HK$0".
            val viewModel = JetSoUfunView.JetSoUfunViewModel(displayType, mUlReward!!.originalPrice ?: "HK$0", mUlReward!!.price ?: "", mUlReward!!.originalCost ?: "", mUlReward!!.cost ?: "")
            val viewType = JetSoUfunView.getJetSoUfunViewType(viewModel)

            // The earn label is shown for the four merchant and cash price types and hidden for
            // the Ufun cost types and any other type.
            when(viewType) {
                JetSoUfunView.JetSoUfunViewType.Merchant_Have_Origianl_Price,
                JetSoUfunView.JetSoUfunViewType.Merchant_No_Origianl_Price,
                JetSoUfunView.JetSoUfunViewType.Cash_Have_Original_Price,
                JetSoUfunView.JetSoUfunViewType.Cash_No_Original_Price -> binding.earnUfunLabel.visibility = View.VISIBLE
                else -> binding.earnUfunLabel.visibility = View.GONE
            }

            setupUfunView(viewModel, viewType)



            binding.giftTitle.text = mUlReward!!.name1?: ""
            if (isVerStyle) {
                binding.giftTitle.maxLines = Integer.MAX_VALUE
            } else {
                binding.giftTitle.maxLines = 2
            }

            binding.giftDesc.text = mUlReward!!.name2?: ""

            // The overlay has a priority order: preview beats expired, and expired beats
            // unavailable. A reward with isPreview 1 and isExpired 1 therefore shows the
            // coming-soon image. For available 0, the Ufun cost types get reward_unavailable2 and
            // every other type gets the sold-out image.
            if (mUlReward?.isPreview == 1) {
                binding.unavailableOverlay.visibility = View.VISIBLE
                FrescoUtil.setSimpleDraweeViewImageWithResource(binding.unavailableOverlay, R.drawable.reward_coming_soon.toString() ,false)
            } else if (mUlReward?.isExpired == 1) {
                binding.unavailableOverlay.visibility = View.VISIBLE
                FrescoUtil.setSimpleDraweeViewImageWithResource(binding.unavailableOverlay, R.drawable.reward_expired.toString() ,false)
            }else if (mUlReward?.available == 0) {
                binding.unavailableOverlay.visibility = View.VISIBLE
                if (viewType == JetSoUfunView.JetSoUfunViewType.Ufun_Have_Original_Cost || viewType == JetSoUfunView.JetSoUfunViewType.Ufun_No_Original_Cost ) {
                    FrescoUtil.setSimpleDraweeViewImageWithResource(binding.unavailableOverlay, R.drawable.reward_unavailable2.toString() ,false)
                } else {
                    FrescoUtil.setSimpleDraweeViewImageWithResource(binding.unavailableOverlay, R.drawable.reward_sold_out.toString() ,false)
                }
            } else {
                binding.unavailableOverlay.visibility = View.GONE
            }

            // An empty photo still passes "", so a recycled view does not keep the previous
            // reward's image.
            if (!TextUtils.isEmpty(mUlReward?.photo)) {
                FrescoUtil.setSimpleDraweeViewNormalCase(binding.imageView, mUlReward!!.photo?: "")
            } else {
                FrescoUtil.setSimpleDraweeViewNormalCase(binding.imageView, "")
            }

            if (!mUlReward?.rankingIconUrl.isNullOrEmpty()) {
                binding.giftRankImg.visibility = View.VISIBLE
                FrescoUtil.setSimpleDraweeViewImageWithUrl(binding.giftRankImg, mUlReward!!.rankingIconUrl, null)
            } else {
                binding.giftRankImg.visibility = View.GONE
            }

            if (!mUlReward?.tagOnCover.isNullOrEmpty()) {
                binding.tagOnCoverCard.visibility = View.VISIBLE
                binding.tagOnCover.text = mUlReward!!.tagOnCover
            } else {
                binding.tagOnCoverCard.visibility = View.GONE
            }


            // The holder itself handles the row tap; see onClick.
            binding.root.setOnClickListener(this)


            // The reward counts as bookmarked when its id is in the stored list; a null list means
            // not bookmarked.
            binding.addBookmark.isBookmarked = PreferencesUtils.getInstance(context).jetsoBookmarkedList?.any { it == mUlReward?.id } ?: false
            binding.addBookmark.colorCode = "#A2A2A2"
            binding.addBookmark.setBookMarkJetSoData(
                mUlReward!!.id ?: "",
                mUlReward!!.name1 ?: "",
                mUlReward!!.merchantId ?: "",
                mUlReward!!.photo ?: "",
                object : BookmarkIntegratedActionCallback {
                    override fun onActionSuccess(
                        actionType: String,
                        bookmarkIntegralModel: BookmarkIntegralModel
                    ) {
                        // Keeps the stored id list in step with the button. The list is read
                        // whole, changed and written back. "bookmark" appends the id without
                        // checking for duplicates and logs bookmark_tap, while any other action
                        // type besides "unBookmark" changes nothing.
                        if (actionType == "bookmark") {
                            binding.addBookmark.setBookmarkStatus(true)

                            var list = PreferencesUtils.getInstance(context).jetsoBookmarkedList
                            list.add(mUlReward!!.id)
                            PreferencesUtils.getInstance(context).jetsoBookmarkedList = list

                            // Model fields: id, merchant id, name, 1-based position, bookmark type
                            pushLogCallBack?.loggingEvent("bookmark_tap",
                                BookmarkHelper.genBookmarkTapBundle(
                                    BookmarkIntegralModel(
                                        articleId = mUlReward?.id ?: "",
                                        merchantId = mUlReward?.merchantId ?: "",
                                        title = mUlReward?.name1 ?: "",
                                        row = (position + 1).toString(),
                                        bookmarkType = BookmarkHelper.BookmarkType.JetSo
                                    )
                                )
                            )
                        }

                        // Removes every copy of the id, so duplicates added earlier are cleared
                        // together.
                        if (actionType == "unBookmark") {
                            binding.addBookmark.setBookmarkStatus(false)

                            var list = PreferencesUtils.getInstance(context).jetsoBookmarkedList
                            list.removeIf { (it == mUlReward!!.id) }
                            PreferencesUtils.getInstance(context).jetsoBookmarkedList = list
                        }
                    }
                })
        } catch (ex: Exception) { }
    }

    override fun onClick(v: View?) {
        // Only taps on the root view do anything.
        if (v == binding.root) {
            try {
                // Navigation happens first, so if logging then throws, the swallowed exception
                // does not undo the page change.
                ToPageUtil.toRewardDetailPage((context), "", mUlReward?.id ?: "", displayType, mUlReward?.merchantId ?: "")
                LoggerUtil.devInfoLogger("TAG", "check base log $pushLogCallBack ${baseCellViewModel}")
                // There are two log shapes. With a baseCellViewModel, the bundle carries the
                // section title, and merchant_id only when it is non-empty. Without one, the whole
                // reward is serialized into the bundle along with a 1-based position, and
                // merchant_id is always put, even when empty.
                if (baseCellViewModel != null) {
                    pushLogCallBack?.loggingEvent("gift_tap",
                        bundleOf(
                            "gift_name" to (mUlReward?.name1 ?: ""),
                            "gift_id" to (mUlReward?.id ?: ""),
                            "section" to (baseCellViewModel?.containerItem?.title ?: ""),
                            "position" to PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition)
                        ).apply {
                            if (!mUlReward?.merchantId.isNullOrEmpty())
                                putString("merchant_id", mUlReward?.merchantId)
                        }
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putSerializable(PushLogConstant.BundleModel, mUlReward)
                    // Example: absoluteAdapterPosition 4 becomes "5".
                    bundle.putString(PushLogConstant.BundlePosition, (this.absoluteAdapterPosition + 1).toString())
                    bundle.putString(
                        "position",
                        PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition)
                    )
                    bundle.putString("gift_name", mUlReward?.name1 ?: "")
                    bundle.putString("gift_id", mUlReward?.id ?: "")
                    bundle.putString("merchant_id", mUlReward?.merchantId ?: "")
                    pushLogCallBack?.loggingEvent("gift_tap", bundle)
                }
            }catch (ex: Exception) { }
        }
    }

    private fun setupUfunView(viewModel: JetSoUfunView.JetSoUfunViewModel, type: JetSoUfunView.JetSoUfunViewType) {
        // Only a trimmed cost of exactly "0" is replaced by 免費; values such as "0.0" are shown as
        // they are.
        var cost = viewModel.cost.trim().toString()
        if (cost == "0") {
            cost = "免費"
        }

        // Hides all blocks first, so views from the type of an earlier bind do not stay visible.
        resetAllUFunLayout()

        when(type) {
            JetSoUfunView.JetSoUfunViewType.Merchant_Have_Origianl_Price,
            JetSoUfunView.JetSoUfunViewType.Cash_Have_Original_Price -> {
                binding.discountPriceLayout.visibility = View.VISIBLE

                // Shows only the text after the first "HK$": "HK$88" splits into ["", "88"] and
                // shows "88". A price without the prefix is shown unchanged.
                binding.dotceptDiscountPrice.text = if (viewModel.price.contains("HK$")) viewModel.price.split("HK$")[1] else viewModel.price
                binding.dotceptOriginalPrice.text = viewModel.originalPrice
                binding.dotceptOriginalPrice.paintFlags = binding.dotceptOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            JetSoUfunView.JetSoUfunViewType.Merchant_No_Origianl_Price,
            JetSoUfunView.JetSoUfunViewType.Cash_No_Original_Price -> {
                binding.normalPriceLayout.visibility = View.VISIBLE

                binding.dotceptNormalPrice.text = viewModel.price
            }

            JetSoUfunView.JetSoUfunViewType.Ufun_No_Original_Cost -> {
                binding.ufunLayout.visibility = View.VISIBLE

                // These stay hidden only until the next reset, which makes every ufunLayout child
                // visible again.
                binding.originalCostTv.visibility = View.GONE
                binding.originalCostTvIcon.visibility = View.GONE

                binding.ufunCost.text = cost
            }
            JetSoUfunView.JetSoUfunViewType.Ufun_Have_Original_Cost -> {
                binding.ufunLayout.visibility = View.VISIBLE

                binding.ufunCost.text = cost

                binding.originalCostTv.text = viewModel.originalCost
                binding.originalCostTv.paintFlags = binding.originalCostTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                // Cost text longer than four characters, for example "1,200" with five, gets new
                // constraints. The cost is chained right after the Ufun icon, and the
                // original-cost icon sits 2dp after the cost and before the original-cost text.
                // Shorter costs keep the inflated constraints.
                if (cost.length > 4) {
                    try {
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(binding.ufunLayout)
                        constraintSet.connect(binding.ufunCost.id, ConstraintSet.START, binding.ufunIcon.id, ConstraintSet.END, 0) //代币与代币icon水平方向关系  start - end
                        constraintSet.connect(binding.originalCostTvIcon.id, ConstraintSet.START, binding.ufunCost.id, ConstraintSet.END, ScreenInfoUtil.convertDpToPixel(2f, context).toInt())
                        constraintSet.connect(binding.originalCostTvIcon.id, ConstraintSet.END, binding.originalCostTv.id, ConstraintSet.START, 0)
                        constraintSet.applyTo(binding.ufunLayout)
                    } catch (ex: Exception) { }
                }
            }
            else -> { }
        }
    }

    /**
     * Restores the default state of all three price blocks: children visible, the block itself
     * hidden, and ufunLayout back on its snapshot constraints.
     */
    private fun resetAllUFunLayout() {
        // The children are shown again here because the Ufun_No_Original_Cost branch hides the
        // original-cost views. The inflated constraints are restored first.
        defaultUfunConstraints.applyTo(binding.ufunLayout)
        binding.ufunLayout.children.forEach { child -> child.visibility = View.VISIBLE }
        binding.ufunLayout.visibility = View.GONE

        binding.discountPriceLayout.children.forEach { child -> child.visibility = View.VISIBLE }
        binding.discountPriceLayout.visibility = View.GONE

        binding.normalPriceLayout.children.forEach { child -> child.visibility = View.VISIBLE }
        binding.normalPriceLayout.visibility = View.GONE
    }


    companion object {
        /**
         * Vertical variant: keeps the width from the layout and lets the title wrap freely.
         */
        fun createVer(parent: ViewGroup, context: Context) =
            RewardItemVH(
                ItemRewardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                context).apply {  isVerStyle = true }

        /**
         * Horizontal variant: width is in pixels and replaces the inflated root width; the title
         * is capped at two lines.
         */
        fun createHor(parent: ViewGroup, context: Context, width: Int): RewardItemVH {
            val binding = ItemRewardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.root.layoutParams.width = width
            return RewardItemVH(
                binding,
                context).apply {  isVerStyle = false }
        }
    }
}
