/*
 * Shows rectangle post models in holders sized to 70% of the screen width. Each holder can read
 * the adapter's whole list back through ICmuRectanglePostGetData. On bind, the shared model, the
 * click callback and the adapter itself are handed to the holder before the item is bound. A null
 * dataList counts as empty.
 */
package com.dorvarix.android.up.ui.general.adapter

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.ui.general.model.CmuRectanglePostModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.CmuRectangleViewHolder
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

import kotlin.math.roundToInt

class CmuRectanglePostAdapter(
    val context: Context
) : RecyclerView.Adapter<CmuRectangleViewHolder>(), ICmuRectanglePostGetData {

    var genAdapterModel: GenAdapterModel? = null
    var cmuRectanglePostCallback: CmuRectanglePostCallback? = null
    var dataList: MutableList<CmuRectanglePostModel>? = null

    var itemWidth: Int
    var pushLogCallBack: PushLogCallBack? = null

    init {
        val displayMetrics = Resources.getSystem().displayMetrics
        // 70% of the system display width, rounded: 1080 pixels gives 756.
        itemWidth = (0.7 * displayMetrics.widthPixels).roundToInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmuRectangleViewHolder {
        return CmuRectangleViewHolder.create(parent, context, itemWidth)
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: CmuRectangleViewHolder, position: Int) {
        try {
            holder.containerGenAdapterModel = genAdapterModel
            holder.cmuRectanglePostCallback = cmuRectanglePostCallback
            // Gives the holder this adapter as its data source, so it reads the current list
            // through getAdapterDataList.
            holder.iCmuRectanglePostGetData = this

            // A null dataList passes null to the holder; an out-of-range position throws, and only
            // the exception's stack trace is read below.
            holder.onBind(position, dataList?.get(position))
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    override fun getAdapterDataList(): List<CmuRectanglePostModel> {
        // Returns an empty list rather than null when dataList is unset.
        return dataList ?: listOf()
    }
}
