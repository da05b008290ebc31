/*
 * Lists coupon categories in a RecyclerView, with each holder wired to the click listener.
 * updateAdapter moves the single selected flag to a given position and redraws all rows.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.holder.ECouponCategoryVH
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.model.Category

class ECouponCategoryRVAdapter(
    private var categoryList: List<Category>,
    private val listener: ECouponCategoryRVListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ECouponCategoryRVListener {
        fun onClick(position: Int)
    }

    private val TAG = ECouponCategoryRVAdapter::class.simpleName

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ECouponCategoryVH.create(parent, listener)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ECouponCategoryVH) {
            holder.onBind(position, categoryList[position])
        }
    }

    /**
     * Changes the shared Category objects in place. For example, position 2 of four sets only
     * index 2 to true. A position outside 0 until size leaves every category unselected.
     */
    fun updateAdapter(position: Int) {
        categoryList.forEachIndexed { index, category ->
            category.isSelected = index == position
        }
        notifyDataSetChanged()
    }

}
