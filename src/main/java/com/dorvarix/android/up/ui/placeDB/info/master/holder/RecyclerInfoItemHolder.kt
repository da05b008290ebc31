/*
 * Binds one section row of a place detail list: a header, an optional icon and a nested
 * RecyclerView whose adapter and layout depend on the row's TYPE. onBind stores the Model in obj
 * and sends it to one setup method per kind of row: a grid of comma-separated text, a horizontal
 * chain list or a horizontal recommender list. obj stays set after binding because
 * itemTypeToString and the shared scroll listener read the current type later, when rows are
 * mapped and when an end-of-slider event is logged. The PlaceDBInfoListener must be assigned
 * before onBind, since the setup methods hand it to the child adapters as they are built.
 */
package com.dorvarix.android.up.ui.placeDB.info.master.holder

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemPlacedbInfoRecyclerInfoItemBinding
import com.dorvarix.android.up.ui.placeDB.info.chainInfo.adapter.PlaceDBChainInfoAdapter
import com.dorvarix.android.up.ui.placeDB.info.master.adapter.PlaceDBMasterAdapter
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceDBInfoVM
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelPayload
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelV2
import com.dorvarix.android.up.ui.placeDB.info.otherInfo.adapter.OtherInfoAdapter
import com.dorvarix.android.up.ui.placeDB.info.recommender.PlaceDBRecommenderAdapter
import com.dorvarix.android.up.ui.placeDB.landing.`object`.toPlaceDBListingObject
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.ScreenInfoUtil

/**
 * Holds the row binding, the Context given to child adapters and layout managers, and the view
 * model passed in by create.
 */
class RecyclerInfoItemHolder(
    private val binding: ItemPlacedbInfoRecyclerInfoItemBinding,
    private val context: Context,
    private val placeDBInfoVM: PlaceDBInfoVM
) : BaseViewHolder2(binding.root) {

    companion object {
        /**
         * Inflates the row layout against parent without attaching it, so the RecyclerView can add
         * the view itself.
         */
        fun create(
            parent: ViewGroup,
            context: Context,
            placeDBInfoVM: PlaceDBInfoVM
        ): RecyclerInfoItemHolder {
            val binding = ItemPlacedbInfoRecyclerInfoItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return RecyclerInfoItemHolder(binding, context, placeDBInfoVM)
        }
    }

    /**
     * itemData changes shape with itemType: a String for OTHER_INFO, a PlaceInfoModelV2 for
     * CHAIN_INFO and a List of PlaceInfoModelPayload for the restaurant, hotspot and event
     * recommenders.
     */
    data class Model(var itemType: TYPE, var itemData: Any?)

    enum class TYPE {
        OTHER_INFO,
        CHAIN_INFO,
        RECOMMENDER_RESTAURANT,
        RECOMMENDER_HOTSPOT,
        RECOMMENDER_EVENT,
        RECOMMENDER_POST
    }

    /**
     * The most recent bound Model, read again after binding by itemTypeToString and by the scroll
     * listener.
     */
    private var obj: Model? = null
    /**
     * One listener per holder, so removing it before adding it again on rebind keeps it from being
     * registered twice.
     */
    private val recommenderScrollListener = rvOnScrollListener()
    var placeDBInfoListener: PlaceDBMasterAdapter.PlaceDBInfoListener? = null

    override fun onBind(position: Int, item: Any?) {
        try {
            // An item that is not a Model throws ClassCastException, which the catch below takes,
            // so the row is not set up.
            obj = item as Model

            when (obj!!.itemType) {
                TYPE.OTHER_INFO -> setupOtherInfo(obj!!)
                TYPE.CHAIN_INFO -> setupChainInfo(obj!!)
                TYPE.RECOMMENDER_RESTAURANT,
                TYPE.RECOMMENDER_HOTSPOT,
                TYPE.RECOMMENDER_EVENT,
                TYPE.RECOMMENDER_POST ->
                    setupRecommender(obj!!)
            }

        } catch (e: Exception) {
        }
    }

    private fun setupOtherInfo(item: Model) {
        binding.apply {
            icon.visibility = View.GONE
            header.setText("其他資料")
            // itemData is split on commas, one grid cell per piece; for example, a value with
            // three commas becomes four cells.
            val dataList = (item.itemData as String).split(",").toMutableList()
            if (dataList.isNotEmpty()) {
                // three cells per row across the padded root width
                val cellSize =
                    (Resources.getSystem().displayMetrics.widthPixels - root.paddingStart - root.paddingEnd) / 3
                val otherInfoAdapter = OtherInfoAdapter(context, cellSize)
                otherInfoAdapter.dataList = dataList
                recyclerView.adapter = otherInfoAdapter
                recyclerView.layoutManager = GridLayoutManager(context, 3)
            }
        }
    }

    private fun setupChainInfo(item: Model) {
        binding.apply {
            icon.visibility = View.GONE
            header.setText("分店")
            // Only the first payload entry is used, and getOrNull returns null on an empty or
            // missing list, so nothing is bound.
            val payload = (item.itemData as PlaceInfoModelV2).payload?.getOrNull(0)

            // The adapter is attached only when that entry has children; otherwise the nested list
            // keeps whatever adapter it had before.
            if (payload != null && !payload.child.isNullOrEmpty()) {
                val chainAdapter = PlaceDBChainInfoAdapter(context, placeDBInfoListener)
                chainAdapter.payload = payload
                recyclerView.adapter = chainAdapter
                recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // Horizontal padding is cleared so the horizontal list runs edge to edge, while
                // top and bottom padding are kept.
                recyclerView.setPadding(0, recyclerView.paddingTop, 0, recyclerView.paddingBottom)
            }
        }
    }

    private fun setupRecommender(item: Model) {
        binding.apply {

            // iconUrl holds a drawable resource id turned into a String, which is the form
            // ImageUtils.setUpImageFromResources takes here.
            var iconUrl: String = ""
            var headerTitle: String = ""
            when (item.itemType) {
                TYPE.RECOMMENDER_RESTAURANT -> {
                    iconUrl = R.drawable.placedb_icon_restaurant.toString()
                    headerTitle = "附近餐廳"
                }
                TYPE.RECOMMENDER_HOTSPOT -> {
                    iconUrl = R.drawable.placedb_icon_pin.toString()
                    headerTitle = "附近熱點"
                }
                TYPE.RECOMMENDER_EVENT -> {
                    iconUrl = R.drawable.placedb_icon_event.toString()
                    headerTitle = "相關活動"
                }
                TYPE.RECOMMENDER_POST -> {
                    iconUrl = R.drawable.placedb_icon_post.toString()
                    headerTitle = "熱門帖文"
                }
                else -> {
                }
            }

            //setup header
            header.setText(headerTitle)
            // The icon is shown again here because the other setup methods hide it on this reused
            // view.
            icon.visibility = View.VISIBLE
            ImageUtils.setUpImageFromResources(iconUrl, icon, false, false)

            //setup dataList
            val dataList = when (item.itemType) {
                // Each payload is mapped to a listing object tagged with itemTypeToString, which
                // gives the same title string as the header for obj's type; RECOMMENDER_POST maps
                // to null, so a post row gets only its header and icon.
                TYPE.RECOMMENDER_RESTAURANT,
                TYPE.RECOMMENDER_HOTSPOT,
                TYPE.RECOMMENDER_EVENT -> {(item.itemData as List<PlaceInfoModelPayload>)
                                            .map { it.toPlaceDBListingObject(itemTypeToString()) }
                                            .toMutableList()}
                else -> null
            }

            //setup recyclerview
            when (item.itemType) {
                TYPE.RECOMMENDER_RESTAURANT,
                TYPE.RECOMMENDER_HOTSPOT,
                TYPE.RECOMMENDER_EVENT -> {
                    if (!dataList.isNullOrEmpty()) {
                        // Cells are 2.5 to a screen width, so one partly shows at the edge; for
                        // example, 1080 / 2.5 gives 432 px.
                        val cellSize = (Resources.getSystem().displayMetrics.widthPixels/2.5).toInt()
                        val recommenderAdapter = PlaceDBRecommenderAdapter(
                            context,
                            placeDBInfoListener,
                            cellSize,
                            getPushLogCallBack())
                        recommenderAdapter.dataList = dataList
                        recyclerView.adapter = recommenderAdapter
                        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        // Removing before adding keeps exactly one copy of the shared listener on
                        // the list across rebinds.
                        recyclerView.removeOnScrollListener(recommenderScrollListener)
                        recyclerView.addOnScrollListener(recommenderScrollListener)
                        recyclerView.setPadding(0, recyclerView.paddingTop, 0, recyclerView.paddingBottom)
                        // Only the bottom padding changes, set to 32 dp converted to pixels for
                        // this context.
                        root.setPadding(root.paddingStart, root.paddingTop, root.paddingEnd, ScreenInfoUtil.convertDpToPixel(32f, context).toInt())
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Gives an empty String when obj is null or its type has no case below.
     */
    private fun itemTypeToString(): String {
        var itemType = ""
        when (obj?.itemType) {
            RecyclerInfoItemHolder.TYPE.RECOMMENDER_RESTAURANT -> itemType = "附近餐廳"
            RecyclerInfoItemHolder.TYPE.RECOMMENDER_HOTSPOT -> itemType = "附近熱點"
            RecyclerInfoItemHolder.TYPE.RECOMMENDER_EVENT -> itemType = "相關活動"
            RecyclerInfoItemHolder.TYPE.RECOMMENDER_POST -> itemType = "熱門帖文"
            else -> {}
        }

        return itemType
    }

    /**
     * Logs a "slider_end" event when a horizontal list comes to rest at its right end after a
     * scroll that counted as settled.
     */
    private fun rvOnScrollListener() = object : RecyclerView.OnScrollListener() {
        // olddx is the dx of the previous onScrolled call; isScrollSettle stays true until an
        // end-of-list log clears it.
        var olddx = 0
        var isScrollSettle: Boolean = false
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if(recyclerView.layoutManager is LinearLayoutManager){
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if ((recyclerView.layoutManager as LinearLayoutManager).orientation
                            == RecyclerView.HORIZONTAL
                        ) {
                            // A direction of 1 asks about scrolling further right, so false means
                            // the last item is at the right edge.
                            if (!recyclerView.canScrollHorizontally(1)) { //scroll to the right of recyclerview's end
                                if (isScrollSettle)
                                    getPushLogCallBack()?.loggingEvent(
                                        "slider_end",
                                        bundleOf("section" to when (obj?.itemType) {
                                            TYPE.RECOMMENDER_RESTAURANT -> "附近餐廳"
                                            TYPE.RECOMMENDER_HOTSPOT -> "附近熱點"
                                            TYPE.RECOMMENDER_EVENT -> "相關活動"
                                            else -> ""
                                        })
                                    )
                                // The flag is cleared whether or not an event was sent, so the
                                // next end event needs a fresh settled scroll.
                                isScrollSettle = false
                            }
                        }
                    }
                }
            }

        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if(recyclerView.layoutManager is LinearLayoutManager){
                // This compares the size of the step with the previous step; for example, dx 40
                // then 60 gives 20, within the range, while 10 then 250 gives 240 and leaves the
                // flag as it was.
                val velocity = Math.abs(dx) - Math.abs(olddx)
                if (velocity <= 100 && velocity >= -100) //difference between values on fling
                    isScrollSettle = true
                olddx = dx

            }
        }
    }


}
