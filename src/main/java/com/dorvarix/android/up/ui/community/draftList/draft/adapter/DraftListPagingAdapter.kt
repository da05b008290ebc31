/*
 * Shows paged draft posts as rows with a checkbox each, and lets the caller tick or clear every
 * row at once. Paging supplies GenAdapterModel items, and their itemData is cast to DraftListItem
 * when a row is bound. Row taps go to onItemClick with a post id. Checkbox taps arrive as an
 * adapter position and are turned back into the item before onCheckBoxClick runs. selectAll and
 * unselectAll set a shared flag and then rebind every row, so the flag has to be set before
 * notifyDataSetChanged.
 */
package com.dorvarix.android.up.ui.community.draftList.draft.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemDraftBinding
import com.dorvarix.android.up.ui.community.draftList.draft.holder.DraftListViewHolder
import com.dorvarix.android.up.ui.community.draftList.model.DraftListItem
import com.dorvarix.android.up.ui.general.model.GEN_ADAPTER_MODEL_POST_COMPARATOR
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

class DraftListPagingAdapter(
    val onCheckBoxClick: (itemData: GenAdapterModel?, checked: Boolean) -> Unit,
    val onItemClick: (id: String) -> Unit
) : PagingDataAdapter<GenAdapterModel, BaseViewHolder2>(GEN_ADAPTER_MODEL_POST_COMPARATOR) {

    // null until selectAll/unselectAll is called; then applied to every bound item
    private var isSelectAll: Boolean? = null

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        getItem(position)?.itemData.apply {
            // itemData is expected to be a DraftListItem, as DraftListPagingSource builds it.
            val item = this as DraftListItem
            // Only allSelected follows the flag here; unselectAll clears each item's own selected
            // flag once, so a draft ticked afterwards stays ticked when it is bound again.
            isSelectAll?.let {
                item.allSelected = it
            }
            holder.onBind(position, item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder2 {
        val binding = ItemDraftBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DraftListViewHolder(
            binding = binding,
            onCheckBoxClick = { position, isChecked -> onCheckBoxClick(getItem(position), isChecked) },
            onItemClick = onItemClick
        )
    }

    fun selectAll() {
        isSelectAll = true
        notifyDataSetChanged()
    }

    fun unselectAll() {
        isSelectAll = false
        // snapshot() holds only pages loaded so far, so drafts paged in later keep their own
        // selected value.
        snapshot().items.forEach { (it.itemData as DraftListItem).selected = false }
        notifyDataSetChanged()
    }

}
