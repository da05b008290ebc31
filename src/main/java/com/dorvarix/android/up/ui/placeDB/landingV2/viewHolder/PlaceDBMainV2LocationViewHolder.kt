/*
 * Builds and binds the hot-districts row of the place database main page. create inflates the
 * binding from the parent, and init sets up a horizontal list on one LocationAdapter along with
 * the fixed texts. onBind hands the state's hotDistrictModel and the listener to that adapter,
 * then wires the more button to the district listing page.
 */
package com.dorvarix.android.up.ui.placeDB.landingV2.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.compose.model.NavScreenType
import com.dorvarix.android.up.compose.model.convertNavTypeModelToString
import com.dorvarix.android.up.databinding.ItemPlaceDbV2LocationBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.placeDB.landingV2.adapter.LocationAdapter
import com.dorvarix.android.up.ui.placeDB.landingV2.adapter.PlaceDBMainAdapter
import com.dorvarix.android.up.ui.placeDB.landingV2.viewModel.PlaceDBMainUIState
import com.dorvarix.android.up.util.InternalDeepLink

/**
 * The hot districts row ("想去邊度玩"): the first three hot districts, each opening its district
 * page, and "更多", which opens the list of all districts. Bound with a PlaceDBMainUIState; any
 * other object leaves the row as it is. The listener, when set, hears of the taps.
 */
class PlaceDBMainV2LocationViewHolder(
    val binding: ItemPlaceDbV2LocationBinding,
    val context: Context
) : GenBaseViewHolder(binding.root) {
    /**
     * Read again on every bind and copied into the adapter, so a listener set later takes effect
     * only at the next bind.
     */
    var onClickListener: PlaceDBMainAdapter.OnClickListener? = null
    private val locationAdapter = LocationAdapter().apply { enableMaxDisplay = true }

    init {
        binding.rvPlaceDBV2Location.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvPlaceDBV2Location.adapter = locationAdapter
        binding.tvItemPlaceDBV2LocationTitle.text = "想去邊度玩"
        binding.tvPlaceDBV2More.text = "更多"
    }

    override fun onBind(position: Int, `object`: Any?) {
        // Any other object returns here, leaving the adapter data and the more click from an
        // earlier bind in place.
        if (`object` !is PlaceDBMainUIState) return
        locationAdapter.onClickListener = onClickListener
        locationAdapter.hotDistrictModel = `object`.hotDistrictModel
        // The whole model is replaced, so the full list is redrawn.
        locationAdapter.notifyDataSetChanged()
        // Replaced on each bind; the listener is told before navigation starts.
        binding.tvPlaceDBV2More.setOnClickListener { view ->
            onClickListener?.onLocationMoreClick()
            // Navigates through the view's NavController to the compose host, whose page model is
            // DistrictListingScreen turned into a string.
            view.findNavController().navigate(
                InternalDeepLink.buildUri(
                    InternalDeepLink.ROUTE_COMPOSE_NAV_HOST,
                    InternalDeepLink.PAGE_BUNDLE_MODEL to convertNavTypeModelToString(
                        NavScreenType.DistrictListingScreen,
                        NavScreenType.DistrictListingScreen::class.java
                    )
                )
            )
        }
    }

    companion object {
        fun create(parent: ViewGroup): PlaceDBMainV2LocationViewHolder {
            val binding = ItemPlaceDbV2LocationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return PlaceDBMainV2LocationViewHolder(binding, parent.context)
        }
    }
}
