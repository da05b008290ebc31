/*
 * Base for paged lists of GenAdapterModel that diffs items with a shared comparator. On each bind
 * it hands the holder the shared log callback and feature interface, and it forwards attach,
 * detach and recycle events to the holder's own hooks.
 */
package com.dorvarix.android.up.ui.general.adapter

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

abstract class BasePagingDataAdapter(open val pushLogCallBack: PushLogCallBack, open val iBaseAdapterFeature: IBaseAdapterFeature) : PagingDataAdapter<GenAdapterModel, BaseViewHolder2>(POST_COMPARATOR) {
    companion object {
        private val PAYLOAD_SCORE = Any()
        /**
         * Rows are matched by equal itemData and counted as unchanged only when the whole models
         * are equal.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<GenAdapterModel>() {
            override fun areContentsTheSame(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean =
                    oldItem == newItem
            override fun areItemsTheSame(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean =
                    oldItem.itemData == newItem.itemData
            // sameExceptScore returns false for every pair, so no payload is produced and changed
            // rows are bound in full.
            override fun getChangePayload(oldItem: GenAdapterModel, newItem: GenAdapterModel): Any? {
                return if (sameExceptScore(oldItem, newItem)) {
                    PAYLOAD_SCORE
                } else {
                    null
                }
            }
        }

        private fun sameExceptScore(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean {
            return false
        }
    }
    /**
     * No onBind call is made here, so subclasses must call super first and then bind the item
     * themselves.
     */
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        holder.pushLogCallBack = pushLogCallBack
        holder.iBaseAdapterFeature = iBaseAdapterFeature
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder2) {
        super.onViewDetachedFromWindow(holder)
        holder.onViewDetachedFromWindow()
    }

    override fun onViewRecycled(holder: BaseViewHolder2) {
        super.onViewRecycled(holder)
        holder.onViewRecycled()
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder2) {
        super.onViewAttachedToWindow(holder)
        holder.onViewAttachedToWindow()
    }
}
