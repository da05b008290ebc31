/*
 * Hosts the Compose district chip inside a list view holder: create wraps a new ComposeView, and
 * onBind replaces its content with DistrictItem for the bound item. A click first notifies
 * onClickListener, if one is set, and then opens the district detail screen through
 * InternalDeepLink.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.listing.holder

import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.District
import com.dorvarix.android.up.ui.placeDB.landingV2.adapter.PlaceDBMainAdapter
import com.dorvarix.android.up.util.InternalDeepLink

class DistrictItemVH(private val composeView: ComposeView) :
    BaseViewHolder2(composeView) {


    /**
     * The composition is disposed only when the view tree's lifecycle is destroyed, not on detach,
     * so it survives holder detach and reattach.
     */
    init {
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    var onClickListener: PlaceDBMainAdapter.OnClickListener? = null

    /**
     * The item must be a non-null District, or the cast throws; each bind sets fresh content in
     * place of the previous one.
     */
    override fun onBind(position: Int, item: Any?) {
        val district = item as District
        composeView.setContent {
            // onClickListener is read at click time, so a listener assigned after binding is still
            // notified.
            DistrictItem(
                district = district,
                onClick = {
                    onClickListener?.onLocationClick(district)
                    InternalDeepLink(composeView).goDistrictDetailScreen(district)
                }
            )
        }
    }

    companion object {
        fun create(
            parent: ViewGroup
        ): DistrictItemVH {
            return DistrictItemVH(
                ComposeView(parent.context)

            )
        }
    }

}
