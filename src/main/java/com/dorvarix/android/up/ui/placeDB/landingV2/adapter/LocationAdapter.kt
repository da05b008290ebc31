/*
 * Lists the districts from hotDistrictModel's payload in DistrictItemVH rows. Each row converts
 * its entry with toDistrict at bind time. The fields are plain vars that do not notify the
 * adapter, so callers must refresh it after changing them.
 */
package com.dorvarix.android.up.ui.placeDB.landingV2.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.holder.DistrictItemVH
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.HotDistrictModel
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.toDistrict
import kotlin.math.min

class LocationAdapter : RecyclerView.Adapter<BaseViewHolder2>() {

    var hotDistrictModel: HotDistrictModel? = null
    /**
     * Copied into each holder only when the holder is created. Setting it later does not reach
     * holders that already exist.
     */
    var onClickListener: PlaceDBMainAdapter.OnClickListener? = null
    var enableMaxDisplay = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return DistrictItemVH.create(parent).apply {
            onClickListener = this@LocationAdapter.onClickListener
        }
    }

    override fun getItemCount(): Int {
        if (hotDistrictModel != null) {
            if (enableMaxDisplay) {
                // Caps the count at three. Five districts show 3 rows, and two districts show 2.
                return min(hotDistrictModel!!.payload?.districts?.size ?: 0, 3)
            } else {
                return hotDistrictModel!!.payload?.districts?.size ?: 0
            }
        }
        return 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        if (hotDistrictModel != null) {
            // A position past the list end binds null instead of throwing.
            holder.onBind(
                position,
                hotDistrictModel!!.payload?.districts?.getOrNull(position)?.toDistrict()
            )
        }
    }
}
