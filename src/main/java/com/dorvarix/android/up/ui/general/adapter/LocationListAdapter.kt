/*
 * Shows the entries of a LocationListingModel's list as LocationItemVH rows. Each holder gets this
 * adapter, the listener and the cell view model when created, and its entry by position when
 * bound. The count is the list size, or 0 when the model or its list is null.
 */
package com.dorvarix.android.up.ui.general.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.LocationItem
import com.dorvarix.android.up.ui.general.model.LocationListingModel
import com.dorvarix.android.up.ui.general.viewHolder.LocationItemVH
import com.dorvarix.android.up.ui.general.viewHolder.container.LocationContainer
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.LocationCellViewModel

class LocationListAdapter(
    val locationListingModel: LocationListingModel?,
    var cellVM: LocationCellViewModel?
) :
    RecyclerView.Adapter<GenBaseViewHolder>() {

    /**
     * Copied into holders only at creation, so a value assigned later does not reach holders that
     * already exist.
     */
    var listener: LocationContainer.LocationListListener?=null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GenBaseViewHolder {
        return LocationItemVH.create(this, parent, parent.context)
            .also {
                it.listener = listener
                it.cellVM  = cellVM
            }
    }

    override fun onBindViewHolder(holder: GenBaseViewHolder, position: Int) {
        if (holder is LocationItemVH) {
            // getOrNull hands onBind a null item instead of throwing when the position is outside
            // the list.
            holder.onBind(position, locationListingModel?.list?.getOrNull(position))
        }
    }

    override fun getItemCount(): Int {
        return locationListingModel?.let {
            it.list?.size
        } ?: 0
    }

    fun setUpLocation(district: String) {

    }
}
