/*
 * Binds one LocationItem as either the nearby entry or a named district, and turns a tap into a
 * selection. onBind shows one of two views based on itemType. onClick clears the selections in the
 * adapter's locationListingModel, marks this item selected and reports its label and type to
 * listener. Taps act only when cellVM reports it is not loading.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.up.databinding.LocationItemVhBinding
import com.dorvarix.android.up.ui.general.adapter.LocationListAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.LocationItem
import com.dorvarix.android.up.ui.general.model.resetAllSelectedLocationItem
import com.dorvarix.android.up.ui.general.viewHolder.container.LocationContainer
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.LocationCellViewModel
import com.dorvarix.android.up.util.LoggerUtil

class LocationItemVH(val adapter: LocationListAdapter, val binding: LocationItemVhBinding, val context: Context) :
    GenBaseViewHolder(binding.root), View.OnClickListener {

    /**
     * Must be set for taps to work. With a null cellVM the loading check yields null, which is not
     * false, so onClick does nothing.
     */
    var cellVM: LocationCellViewModel? = null
    var item: LocationItem? = null
    var listener: LocationContainer.LocationListListener? = null

    companion object {

        fun create(adapter: LocationListAdapter, parent: ViewGroup, context: Context): LocationItemVH {
            val binding = LocationItemVhBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return LocationItemVH(adapter, binding, context)
        }
    }

    override fun onBind(position: Int, data: Any?) {

        // Data of another type keeps the previously bound item, and the views are redrawn from it.
        if (data is LocationItem) {
            item = data
        }
        // A null item and a District item both reach the else branch.
        when (item?.itemType) {
            LocationItemEnum.Location -> {
                binding.locationItemNearby.visibility = View.VISIBLE
                binding.locationItemNormal.visibility = View.GONE
                binding.locationItemNearby.isSelected = item?.selected == true
            }
            else -> {
                binding.locationItemNearby.visibility = View.GONE
                binding.locationItemNormal.visibility = View.VISIBLE

                val district = item?.district ?: ""
                binding.locationItemNormal.text = district

                binding.locationItemNormal.isSelected = item?.selected == true
            }
        }
        binding.locationItemNearby.setOnClickListener(this)
        binding.locationItemNormal.setOnClickListener(this)
    }

    override fun onClick(v: View) {

        LoggerUtil.devInfoLogger("TAG", "check scope status : ${cellVM?.checkIsLoading()}")
        if (cellVM?.checkIsLoading()==false) {

            // The nearby entry reports a fixed label. District entries report the text currently
            // shown, which onBind set from district or an empty string.
            val name = if (item?.itemType == LocationItemEnum.Location)
                "附近"
            else
                binding.locationItemNormal.text.toString()

            // The reset runs before this item is marked, so the new selection is not cleared by
            // it.
            adapter.locationListingModel?.resetAllSelectedLocationItem()
            item?.selected = true

            // When item is null, the reported type defaults to District.
            listener?.onLocationClicked(name, item?.itemType ?: LocationItemEnum.District)
        }
    }

    enum class LocationItemEnum {
        Location,
        District
    }
}
