/*
 * Binds one reward list entry into a short card and routes taps on it. onBind stores the reward,
 * builds a JetSoUfunView price model, then sets the title, image and cover tag, and registers the
 * holder as the root's click listener. onClick uses the same stored reward with the public
 * displayType and personalMenuRewardStatus fields to choose between the reward detail page and the
 * e-coupon landing screen, logging a matching event either way. Both methods catch and drop every
 * exception, so a bind that fails partway keeps the view updates already made.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dorvarix.android.ul.ulifestyle.functionSlider.checkIsCouponType
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemRewardItemShortStyleBinding
import com.dorvarix.android.up.ui.general.view.JetSoUfunView
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class RewardItemShortStyleVH(
    val binding: ItemRewardItemShortStyleBinding,
    val context: Context
) : BaseViewHolder2(binding.root), View.OnClickListener {
    /**
     * Replaced only when the bound item is a Result. Another item type keeps the previous reward,
     * or leaves this null on a first bind, in which case the first !! throws and onBind changes
     * nothing.
     */
    private var mUlReward: UdollarRewardList.Result? = null
    var displayType: String = ""
    /**
     * "NonLogin" and "NonReward" both show the title and send taps to the detail page. Any other
     * value hides the title and sends taps to the coupon landing flow.
     */
    var personalMenuRewardStatus: String = "NonLogin"
    override fun onBind(position: Int, item: Any?) {
        try {
            if (item is UdollarRewardList.Result) {
                mUlReward = item
            }
            // A missing originalPrice defaults to "HK$0" and the other prices default to an empty
            // string.
            JetSoUfunView.getJetSoUfunViewType(
                JetSoUfunView.JetSoUfunViewModel(
                    displayType,
                    mUlReward!!.originalPrice ?: "HK$0",
                    mUlReward!!.price ?: "",
                    mUlReward!!.originalCost ?: "",
                    mUlReward!!.cost ?: ""
                )
            )

            /** show title */
            if (mUlReward != null) {
                binding.giftTitle.text = mUlReward?.name1 ?: ""
                // Uses the same status test as onClick, so the title shows exactly when a tap
                // opens the detail page.
                binding.giftTitle.visibility =
                    if (personalMenuRewardStatus == "NonLogin" || personalMenuRewardStatus == "NonReward") View.VISIBLE else View.GONE
            }
            /** show photo */
            mUlReward?.photo?.takeIf { it.isNotEmpty() }?.apply {
                // A null or empty photo falls back to an empty path, so the image loader is still
                // called on every bind.
                FrescoUtil.setSimpleDraweeViewNormalCase(binding.imageView, this)
            } ?: FrescoUtil.setSimpleDraweeViewNormalCase(binding.imageView, "")

            /** show tag */
            if (!(mUlReward!!.tagOnCover.isNullOrEmpty())) {
                // Elevation and text size are set again on each bind that shows a tag.
                binding.tagOnCoverCard.visibility = View.VISIBLE
                binding.tagOnCoverCard.elevation = 0f
                binding.tagOnCover.textSize = 11f
                binding.tagOnCover.text = mUlReward!!.tagOnCover
            } else {
                // Hidden explicitly so a reused holder does not keep the tag of an earlier reward.
                binding.tagOnCoverCard.visibility = View.GONE
            }
            /** click rule */
            binding.root.setOnClickListener(this)
        } catch (e: Exception) {

        }
    }

    override fun onClick(v: View?) {
        if (v == binding.root) {
            try {
                if (personalMenuRewardStatus == "NonLogin" || personalMenuRewardStatus == "NonReward") {
                    ToPageUtil.toRewardDetailPage(
                        context = context,
                        title = "",
                        id = mUlReward?.id ?: "",
                        displayType = displayType,
                        merchantId = mUlReward?.merchantId ?: ""
                    )
                    // The section comes from the containing cell's title and the row from the
                    // adapter position, with empty fallbacks for missing names and ids.
                    val param = bundleOf(
                        "gift_name" to (mUlReward?.name1 ?: ""),
                        "gift_id" to (mUlReward?.id ?: ""),
                        "section" to (baseCellViewModel?.containerItem?.title ?: ""),
                        "row" to PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition)
                    )
                    // merchant_id is added only when it is non-empty, while gift_id is always
                    // present, even when it is empty.
                    if (!mUlReward?.merchantId.isNullOrEmpty()) {
                        param.putString("merchant_id", mUlReward?.merchantId)
                    }
                    pushLogCallBack?.loggingEvent("gift_tap", param)
                } else {
                    mUlReward?.also {
                        // Coupon rewards open the landing screen with no argument and log
                        // "coupon_tap". Other rewards pass a fixed label and log "redeemed_gift"
                        // with the gift id.
                        if (it.checkIsCouponType()) {
                            InternalDeepLink(binding.root).goEcouponMainLandingFragment()
                            val bundle = Bundle()
                            bundle.putString("title", mUlReward?.name1 ?: "")
                            bundle.putString(
                                "row",
                                PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition)
                            )
                            pushLogCallBack?.loggingEvent(
                                "coupon_tap",
                                bundle
                            )
                        } else {
                            InternalDeepLink(binding.root).goEcouponMainLandingFragment(
                                "禮品"
                            )
                            val bundle = Bundle()
                            bundle.putString("gift_name", mUlReward?.name1 ?: "")
                            bundle.putString("gift_id", mUlReward?.id ?: "")
                            bundle.putString(
                                "row",
                                PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition)
                            )
                            pushLogCallBack?.loggingEvent(
                                "redeemed_gift",
                                bundle
                            )
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        /**
         * Inflates with attachToParent false because the RecyclerView attaches item views itself.
         * The separate context is the one later used for navigation.
         */
        fun create(parent: ViewGroup, context: Context): RewardItemShortStyleVH {
            val binding = ItemRewardItemShortStyleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return RewardItemShortStyleVH(binding, context)
        }
    }
}
