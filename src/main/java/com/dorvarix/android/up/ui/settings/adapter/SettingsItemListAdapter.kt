/*
 * Shows a fixed list of SettingsObject rows in a RecyclerView and reports each tap as the tapped
 * SettingsObject. The holder reports only its adapter position. The callback built in
 * onCreateViewHolder turns that position back into an item, so the list must stay index-aligned
 * with the rows on screen.
 */
package com.dorvarix.android.up.ui.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemSettingsItemListBinding
import com.dorvarix.android.up.ui.settings.adapter.holder.SettingsItemListViewHolder
import com.dorvarix.android.up.ui.settings.data.SettingsObject

class SettingsItemListAdapter(
    private val data: List<SettingsObject>,
    private val onItemClick: (SettingsObject) -> Unit
) :
    RecyclerView.Adapter<BaseViewHolder2>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        // Passing false for attachToParent leaves attaching the row view to RecyclerView, which
        // does it itself.
        val binding = ItemSettingsItemListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The lambda's parameter is the position sent by the holder, and it indexes straight into
        // data, so the adapter owns the item lookup.
        return SettingsItemListViewHolder(binding) { viewHolder ->
            onItemClick(data[viewHolder])
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        val item: SettingsObject = data[position]
        holder.onBind(position, item)
    }

    override fun getItemCount(): Int {
        // For a List, count() with no predicate equals size.
        return data.count()
    }
}
