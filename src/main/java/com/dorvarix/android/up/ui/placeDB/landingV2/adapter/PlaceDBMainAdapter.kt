/*
 * Builds the landing screen as a list of sections, ordered by viewTypeList, where each entry's
 * enum ordinal is its view type. Banner, location and tab holders each receive the shared
 * onClickListener when they are created. Every holder is bound with its position and the whole
 * placeDBMainUIState and picks out its own data. In a staggered grid, every section spans the full
 * width.
 */
package com.dorvarix.android.up.ui.placeDB.landingV2.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.District
import com.dorvarix.android.up.ui.placeDB.landingV2.viewHolder.PlaceDBMainV2BannerViewHolder
import com.dorvarix.android.up.ui.placeDB.landingV2.viewHolder.PlaceDBMainV2LocationViewHolder
import com.dorvarix.android.up.ui.placeDB.landingV2.viewHolder.PlaceDbMainV2TabViewHolder
import com.dorvarix.android.up.ui.placeDB.landingV2.viewModel.PlaceDBMainUIState

class PlaceDBMainAdapter(var context: Context, var fragment: Fragment) :
    RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * Sets the number and order of rows, and duplicates give repeated sections. Changing it
     * requires notifying the adapter.
     */
    var viewTypeList = arrayListOf<ViewType>()
    var placeDBMainUIState: PlaceDBMainUIState? = null
    /**
     * Handed to holders only at creation, so it should be set before the RecyclerView builds them.
     */
    var onClickListener: OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        if (viewType == ViewType.Banner.ordinal) {
            return PlaceDBMainV2BannerViewHolder.create(parent, context).apply {
                listener = this@PlaceDBMainAdapter.onClickListener
            }
        } else if (viewType == ViewType.Location.ordinal) {
            return PlaceDBMainV2LocationViewHolder.create(parent).apply {
                onClickListener = this@PlaceDBMainAdapter.onClickListener
            }
        } else if (viewType == ViewType.Tab.ordinal) {
            return PlaceDbMainV2TabViewHolder.create(parent).apply {
                onClickListener = this@PlaceDBMainAdapter.onClickListener
            }
        }
        // An unknown view type falls back to a banner holder that gets no listener.
        return PlaceDBMainV2BannerViewHolder.create(parent, context)
    }

    override fun getItemCount() = viewTypeList.size

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            // Makes the section span every column of a StaggeredGridLayoutManager instead of
            // sharing a row with other sections.
            layoutParams.isFullSpan = true
        }
        holder.onBind(position, placeDBMainUIState)
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the ordinal, for example 2 for Tab. onCreateViewHolder compares against the same
        // ordinals, so reordering the enum keeps both sides consistent.
        return viewTypeList?.get(position)?.ordinal ?: 0
    }

    enum class ViewType {
        Banner,
        Location,
        Tab
    }

    /**
     * Receives clicks from the banner, location and tab holders. LocationAdapter passes it on to
     * district items.
     */
    abstract class OnClickListener {
        abstract fun onBannerClick()
        abstract fun onLocationClick(district: District)
        abstract fun onLocationMoreClick()
        abstract fun onLocationPermissionSettingClick()
        abstract fun onTabClick(position: Int, title: String)
    }
}
