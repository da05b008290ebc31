/*
 * Shows a list of reward results as a two-column grid nested inside one row of an outer list.
 * onBind wraps each result in a row model, reuses one ECouponListingAdapter per holder, resets the
 * grid's spacing decoration and then passes the models to the adapter. create inflates the layout
 * from the parent.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemECouponRecommenderBinding
import com.dorvarix.android.up.ui.ecoupon.landing.adapter.ECouponListingAdapter
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.widget.GridSpacingItemDecoration

class ECouponRecommenderVH(
    val binding: ItemECouponRecommenderBinding,
    private val context: Context,
    private val eCouponType: String,
) : BaseViewHolder2(binding.root) {

    /**
     * Created on the first bind and kept afterwards, so later binds of a recycled holder reuse the
     * same adapter instance.
     */
    private var adapter: ECouponListingAdapter? = null

    override fun onBind(position: Int, item: Any?) {
        try {
            // The item must be a list of reward results. Any other type throws here, and the catch
            // below ends the bind with the grid unchanged.
            val recommender = item as MutableList<UdollarRewardList.Result>
            // Each model is tagged with the RECOMMENDER_ITEM ordinal as its view type, along with
            // the result and a false flag.
            val list = recommender.map { item ->
                GenAdapterModel(
                    ECouponListingAdapter.ECouponTabAdapterType.RECOMMENDER_ITEM.ordinal,
                    item,
                    false
                )
            }.toMutableList()

            if (adapter == null) {
                adapter = ECouponListingAdapter(context, eCouponType, pushLogCallBack)
            }

            binding.recycleView.adapter = adapter
            // The span count 2 here must match the 2 given to the spacing decoration below.
            binding.recycleView.layoutManager = GridLayoutManager(context, 2)

            // With nested scrolling off, the grid does not scroll on its own inside the outer
            // list.
            binding.recycleView.isNestedScrollingEnabled = false

            // Drop previously added decorations so rebinding doesn't stack spacing
            while (binding.recycleView.itemDecorationCount > 0) {
                binding.recycleView.removeItemDecorationAt(0)
            }
            // Both spacings are 11dp in pixels, for example 22px at density 2.0. The current list
            // size is passed as well, so the decoration is rebuilt on every bind.
            binding.recycleView.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    ScreenInfoUtil.convertDpToPixel(11f, context).toInt(),
                    ScreenInfoUtil.convertDpToPixel(11f, context).toInt(),
                    false, recommender.size
                )
            )

            adapter?.updateAdapter(list)
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    companion object {
        /**
         * Inflates without attaching to the parent, as a RecyclerView requires.
         */
        fun create(parent: ViewGroup, eCouponType: String): ECouponRecommenderVH =
            ECouponRecommenderVH(
                ItemECouponRecommenderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                parent.context,
                eCouponType
            )
    }
}
