/*
 * Shows PlaceDBListingObject entries as fixed-width rows, reusing PlaceDBListingViewHolder's
 * horizontal layout. On every bind it turns off the share and bookmark options and passes the
 * push-log callback to the holder, then binds the item. dataList is replaced from outside, so the
 * caller must also notify the adapter of the change.
 */
package com.dorvarix.android.up.ui.placeDB.info.recommender

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.placeDB.info.master.adapter.PlaceDBMasterAdapter
import com.dorvarix.android.up.ui.placeDB.landing.`object`.PlaceDBListingObject
import com.dorvarix.android.up.ui.placeDB.landing.viewHolder.PlaceDBListingViewHolder
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class PlaceDBRecommenderAdapter(
    private val context: Context,
    private val placeDBInfoListener: PlaceDBMasterAdapter.PlaceDBInfoListener?,
    private val containerItemWidth: Int,
    private val pushLogCallBack: PushLogCallBack?
) : RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * Starts empty, so nothing is shown until a list is assigned.
     */
    var dataList: List<PlaceDBListingObject> = arrayListOf()

    /**
     * viewType is ignored, so every row is the same kind with width containerItemWidth.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 =
        PlaceDBListingViewHolder.createHorizontal(parent, containerItemWidth)

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // These settings are applied on each bind, not once at creation, and they come before
        // onBind so they are in place when the item is bound. The type check skips them for any
        // holder that is not a PlaceDBListingViewHolder.
        if (holder is PlaceDBListingViewHolder) {
            holder.isShowShare = false
            holder.isShowBookmark = false
            // A null callback passes straight through as null.
            holder.pushLogCallBack = pushLogCallBack
        }
        holder.onBind(position, dataList[position])
    }
}
