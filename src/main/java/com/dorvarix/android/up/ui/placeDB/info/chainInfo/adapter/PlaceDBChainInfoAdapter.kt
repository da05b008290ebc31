/*
 * Lists a place's chain entries, with one row per element of payload.child. Every row receives the
 * whole payload and its position, so the holder picks out its own entry. Only chain-info holders
 * are given the listener.
 */
package com.dorvarix.android.up.ui.placeDB.info.chainInfo.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.placeDB.info.chainInfo.holder.PlaceDBChainInfoItemHolder
import com.dorvarix.android.up.ui.placeDB.info.master.adapter.PlaceDBMasterAdapter
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelPayload

class PlaceDBChainInfoAdapter(
    private val context: Context,
    private val placeDBInfoListener: PlaceDBMasterAdapter.PlaceDBInfoListener?,
) :
    RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * The default empty payload yields zero rows. Assigning a new payload does not notify the
     * adapter by itself.
     */
    var payload: PlaceInfoModelPayload = PlaceInfoModelPayload()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return PlaceDBChainInfoItemHolder.create(parent, context)
    }

    override fun getItemCount(): Int {
        return payload.child?.size ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        if (holder is PlaceDBChainInfoItemHolder)
            holder.placeDBInfoListener = placeDBInfoListener

        // The full payload is passed with the position rather than a single child.
        holder.onBind(position, payload)
    }
}
