/*
 * Draws the two-tab header of the place-database landing list with a location-permission notice
 * under it. Each bind stores a PlaceDBMainUIState, recolors the tabs from its selected position,
 * rewires the click listeners and decides whether the notice is shown. Tab clicks only report the
 * index and label to the adapter's listener. The highlight itself changes only on a later bind, so
 * the adapter must rebind with new state.
 */
package com.dorvarix.android.up.ui.placeDB.landingV2.viewHolder

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.base.viewModel.PermissionStatus
import com.dorvarix.android.up.databinding.ItemPlaceDbV2TabBinding
import com.dorvarix.android.up.ui.placeDB.landingV2.adapter.PlaceDBMainAdapter
import com.dorvarix.android.up.ui.placeDB.landingV2.viewModel.PlaceDBMainUIState

class PlaceDbMainV2TabViewHolder(val binding: ItemPlaceDbV2TabBinding, val context: Context) :
    BaseViewHolder2(binding.root) {
    var onClickListener: PlaceDBMainAdapter.OnClickListener? = null
    /**
     * Held between binds so the click handlers can read it. It stays null until a
     * PlaceDBMainUIState is bound.
     */
    var placeDBMainUIState: PlaceDBMainUIState? = null


    override fun onBind(position: Int, `object`: Any?) {
        // Any other object, including null, leaves the state from the previous bind in place.
        if (`object` is PlaceDBMainUIState) {
            placeDBMainUIState = `object`
        }
        // With null state, the position check fails, so the right tab is highlighted.
        setSelectedTab()
        Log.d("PlaceDbMainV2TabViewHolder", "onBind: $placeDBMainUIState")
        // The notice is hidden at once on the left tab, before the listener is told. The index 0
        // and the visible label are what the listener receives.
        binding.llTabLeft.setOnClickListener {
            binding.clPlaceDBNoPermission.visibility = View.GONE
            onClickListener?.onTabClick(0, binding.tvTabLeft.text.toString())
        }
        binding.llTabRight.setOnClickListener {
            Log.d("PlaceDbMainV2TabViewHolder", "currentSelectedTabPosition = 1 onBind: $placeDBMainUIState")
            // This is checked against the stored state, whose selected position is still the one
            // from the last bind. For example, clicking right while the state says 0 keeps the
            // notice hidden until a rebind with position 1.
            setupPermissionElement()
            onClickListener?.onTabClick(1, binding.tvTabRight.text.toString())
        }
        binding.tvPlaceDBV2TabPermission.setOnClickListener {
            onClickListener?.onLocationPermissionSettingClick()
        }
        setupPermissionElement()
    }

    private fun setupPermissionElement() {
        Log.d("PlaceDbMainV2TabViewHolder", "setupPermissionElement: $placeDBMainUIState")
        // Only DENIED on a non-left tab shows the notice; GRANTED and UNDETERMINED hide it. If the
        // state is null, the let is skipped and the visibility is left unchanged.
        if (placeDBMainUIState?.currentSelectedTabPosition == 0) {
            binding.clPlaceDBNoPermission.visibility = View.GONE
        } else {
            placeDBMainUIState?.let {
                when (it.permissionStatus) {
                    PermissionStatus.GRANTED -> {
                        binding.clPlaceDBNoPermission.visibility = View.GONE
                    }
                    PermissionStatus.DENIED -> {
                        binding.clPlaceDBNoPermission.visibility = View.VISIBLE
                    }
                    PermissionStatus.UNDETERMINED -> {
                        binding.clPlaceDBNoPermission.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun setSelectedTab() {
        // The selected tab gets the accent color and a visible underline. The other tab's
        // underline is INVISIBLE rather than GONE, so both tabs keep their layout height.
        if (placeDBMainUIState?.currentSelectedTabPosition == 0) {
            binding.tvTabLeft.setTextColor(Color.parseColor("#3087d9"))
            binding.tvTabRight.setTextColor(Color.parseColor("#333333"))
            binding.tvTabLeftLine.visibility = View.VISIBLE
            binding.tvTabRightLine.visibility = View.INVISIBLE
        } else {
            binding.tvTabLeft.setTextColor(Color.parseColor("#333333"))
            binding.tvTabRight.setTextColor(Color.parseColor("#3087d9"))
            binding.tvTabLeftLine.visibility = View.INVISIBLE
            binding.tvTabRightLine.visibility = View.VISIBLE
        }
    }

    companion object {
        fun create(parent: ViewGroup): PlaceDbMainV2TabViewHolder {
            val binding = ItemPlaceDbV2TabBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // Both inflation and the stored context come from the parent, so callers pass no
            // context.
            return PlaceDbMainV2TabViewHolder(binding, parent.context)
        }
    }
}
