/*
 * Displays the entries of dataList in a RecyclerView, with one CmuListFilterItemVH per row. The
 * listener is given to each holder when the holder is created. The store model and push-log
 * callback are set on the holder at each bind, so a change to either reaches rows as they are
 * rebound.
 */
package com.dorvarix.android.up.ui.community.listFilter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.ui.community.listFilter.model.ListFilterItemDM
import com.dorvarix.android.up.ui.community.listFilter.model.ListFilterStoreModel
import com.dorvarix.android.up.ui.community.listFilter.viewHolder.CmuListFilterItemVH
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class CmuListFilterAdapter(val context: Context): RecyclerView.Adapter<CmuListFilterItemVH>() {

    var dataList: List<ListFilterItemDM>? = null
    var cmuListFilterAdapterListener: CmuListFilterAdapterListener? = null
    var listFilterStoreModel: ListFilterStoreModel? = null
    var pushLogCallBack: PushLogCallBack? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmuListFilterItemVH {
        return CmuListFilterItemVH.create(parent, context).also {
            // The listener is read only here, so it must be set before holders are created;
            // existing holders keep the value they got.
            it.cmuListFilterAdapterListener = cmuListFilterAdapterListener
        }
    }

    /**
     * Counts zero while dataList is null, so no row binds until a list is assigned.
     */
    override fun getItemCount(): Int = dataList?.size ?: 0

    override fun onBindViewHolder(holder: CmuListFilterItemVH, position: Int) {
        try {
            holder?.listFilterStoreModel = listFilterStoreModel
            holder?.pushLogCallBack = pushLogCallBack
            holder?.onBind(position, dataList?.get(position))
        } catch (e: Exception) { }
    }
}
