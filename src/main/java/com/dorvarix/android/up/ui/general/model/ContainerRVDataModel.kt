/*
 * Bundles the untyped data, adapter and layout manager for a container's RecyclerView; the adapter
 * may hold any subtype of BaseViewHolder2.
 */
package com.dorvarix.android.up.ui.general.model

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2

data class ContainerRVDataModel(
    var dataList: Any? = null,
    var adapter: RecyclerView.Adapter<out BaseViewHolder2>? = null,
    var layoutManager: RecyclerView.LayoutManager? = null,
)
