package com.dorvarix.android.up.ui.community.draftList.scheduled.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemScheduledPostBinding
import com.dorvarix.android.up.ui.community.draftList.model.DraftListItem
import com.dorvarix.android.up.ui.community.draftList.scheduled.holder.ScheduledPostViewHolder
import com.dorvarix.android.up.ui.general.model.GEN_ADAPTER_MODEL_POST_COMPARATOR
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

/**
 * Paged list of scheduled posts; every item's itemData is cast to DraftListItem when bound, so
 * other payloads throw at bind time.
 */
class ScheduledPostPagingAdapter(val onCheckBoxClick: (GenAdapterModel?, Boolean) -> Unit , val onItemClick: (String) -> Unit ) :
    PagingDataAdapter<GenAdapterModel, BaseViewHolder2>(GEN_ADAPTER_MODEL_POST_COMPARATOR) {

    // Stays null until selectAll() or unselectAll() has been called
    private var isSelectAll: Boolean? = null

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        val item = getItem(position)?.itemData as DraftListItem
        // The select-all state is written onto each item as it is bound, so rows that scroll in
        // later still pick it up. Unselect-all clears each row's own selection once, in
        // unselectAll, so a post ticked afterwards stays ticked when it is bound again.
        isSelectAll?.let { selectAll ->
            item.allSelected = selectAll
        }
        holder.onBind(position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return ScheduledPostViewHolder(
            ItemScheduledPostBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            { pos, isSelected -> onCheckBoxClick(getItem(pos), isSelected) },
            { postId -> onItemClick(postId) })
    }

    /**
     * A full rebind is needed because the flag is only applied in onBindViewHolder.
     */
    fun selectAll() {
        isSelectAll = true
        notifyDataSetChanged()
    }

    fun unselectAll() {
        isSelectAll = false
        snapshot().items.forEach { (it.itemData as DraftListItem).selected = false }
        notifyDataSetChanged()
    }
}
