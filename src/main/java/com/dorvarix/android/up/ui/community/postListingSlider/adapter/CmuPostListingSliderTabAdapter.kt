/*
 * Shows typeList as a RecyclerView of tabs, highlighting the tab at the view model's
 * targetPosition and handing each tab holder the current click listener. The adapter reads the
 * listener, the list and targetPosition only when a row is bound, so changes made later appear
 * only after those rows are bound again, for example after a notify call.
 */
package com.dorvarix.android.up.ui.community.postListingSlider.adapter

import android.content.Context
import android.util.Log
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.postListingSlider.CmuPostListingSliderVM
import com.dorvarix.android.up.ui.community.postListingSlider.model.CmuTagItem
import com.dorvarix.android.up.ui.community.postListingSlider.viewHolder.CmuPostListingSliderTabViewHolder

class CmuPostListingSliderTabAdapter(
    val context: Context,
    var cmuPostListingSliderVM: CmuPostListingSliderVM
) : RecyclerView.Adapter<BaseViewHolder2>() {

    var cmuPostListingSliderTabListener: CmuPostListingSliderTabListener? = null
    /**
     * A null list gives zero tabs instead of failing.
     */
    var typeList: List<CmuTagItem>? = arrayListOf()

    /**
     * Each bound tab holder receives this callback, which takes the tab's item and its adapter
     * position.
     */
    abstract class CmuPostListingSliderTabListener {
        abstract fun onTabClick(cmuTagItem: CmuTagItem, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return CmuPostListingSliderTabViewHolder.create(parent, context)
    }

    override fun getItemCount(): Int = typeList?.size ?: 0

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        if (holder is CmuPostListingSliderTabViewHolder) {
            Log.d("CmuPostListingSliderTabAdapter", "cmuPostListingSliderVM.targetPosition: "+cmuPostListingSliderVM.targetPosition+" position: "+position)
            // Selection is worked out again on every bind: with targetPosition 2, only the third
            // tab is marked selected.
            holder.isSelect = cmuPostListingSliderVM.targetPosition == position
            holder.cmuPostListingSliderTabListener = cmuPostListingSliderTabListener
            // getItemCount returns 0 for a null list, so no row is bound in that case.
            holder.onBind(position, typeList?.get(position))
        }
    }

}
