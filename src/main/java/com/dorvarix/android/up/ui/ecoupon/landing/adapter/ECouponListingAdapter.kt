/*
 * Shows a mixed list of e-coupon, recommender and redeemed-reward rows in a RecyclerView, and
 * picks each row's holder from that entry's itemType. A caller passes a full list to
 * updateAdapter. getItemViewType reads the stored type number for a position, and
 * onCreateViewHolder maps that number to a holder class by enum ordinal. onBindViewHolder then
 * gives the same entry's itemData and the push-log callback to that holder.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.ecoupon.landing.holder.ECouponEmptyVH
import com.dorvarix.android.up.ui.ecoupon.landing.holder.ECouponHeaderVH
import com.dorvarix.android.up.ui.ecoupon.landing.holder.ECouponItemVH
import com.dorvarix.android.up.ui.ecoupon.landing.holder.ECouponRecommenderVH
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.holder.RedeemRewardHeaderVH
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.holder.RedeemRewardItemVH
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.reward.holder.RewardItemVH
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class ECouponListingAdapter(
    private val context: Context,
    private val eCouponType: String,
    private val pushLogCallBack: PushLogCallBack?
) : RecyclerView.Adapter<BaseViewHolder2>() {
    val TAG = "ECouponAdapter"
    var dataList: List<GenAdapterModel> = ArrayList()

    /**
     * The value stored in GenAdapterModel.itemType is a constant's ordinal, not its name.
     * Reordering or inserting constants therefore changes which holder an existing type number
     * gets.
     */
    enum class ECouponTabAdapterType {
        EMPTY,
        RECOMMENDER_HEADER,
        RECOMMENDER_CONTAINER,
        RECOMMENDER_ITEM,
        ECOUPON_ITEM,
        REWARD_HEADER,
        REWARD_ITEM
    }

    /**
     * A type number with no matching ordinal falls to the else branch, so itemType 7 or -1 both
     * produce ECouponEmptyVH.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return when (viewType) {
            ECouponTabAdapterType.EMPTY.ordinal -> ECouponEmptyVH.create(parent, eCouponType)
            ECouponTabAdapterType.RECOMMENDER_CONTAINER.ordinal -> ECouponRecommenderVH.create(
                parent, eCouponType
            )
            ECouponTabAdapterType.RECOMMENDER_HEADER.ordinal -> ECouponHeaderVH.create(
                parent, eCouponType
            )
            ECouponTabAdapterType.RECOMMENDER_ITEM.ordinal -> RewardItemVH.createVer(
                parent,
                context
            )
            ECouponTabAdapterType.ECOUPON_ITEM.ordinal -> ECouponItemVH.create(
                parent,
                eCouponType
            )
            ECouponTabAdapterType.REWARD_HEADER.ordinal -> RedeemRewardHeaderVH.create(
                parent
            )
            ECouponTabAdapterType.REWARD_ITEM.ordinal -> RedeemRewardItemVH.create(
                parent
            )
            else -> ECouponEmptyVH.create(parent, eCouponType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // The callback is set before onBind on every bind, so a recycled holder always carries
        // this adapter's callback, which may be null.
        holder.setPushLogCallBack(this.pushLogCallBack)
        holder.onBind(position, dataList[position].itemData)
    }

    override fun getItemViewType(position: Int): Int {
        return dataList[position].itemType
    }

    override fun getItemCount() = dataList.size

    /**
     * Stores the given list reference as is and redraws every row, since no diff is computed.
     */
    fun updateAdapter(dataList: List<GenAdapterModel>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }
}
