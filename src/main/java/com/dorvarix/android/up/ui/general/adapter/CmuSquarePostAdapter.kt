/*
 * Adapts an optional list of CmuPostListDataModel items into CmuImagePostViewHolder rows that all
 * share one itemWidth. Callers set dataList, the callbacks, the analytics objects and
 * genAdapterModel on the adapter. Each bind copies the current values of these fields onto the
 * holder before holder.onBind runs, so a change takes effect on rows bound after it.
 */
package com.dorvarix.android.up.ui.general.adapter

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.CmuImagePostViewHolder
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import kotlin.math.roundToInt

class CmuSquarePostAdapter(val context: Context): RecyclerView.Adapter<CmuImagePostViewHolder>() {
    var dataList: List<CmuPostListDataModel>? = null
    var cmuSquarePostCallback: CmuSquarePostCallback? = null
    var pushLogCallBack: PushLogCallBack? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var genBundle: Bundle? = null
    // Screen width divided by 2.4, so about 2.4 items fit across the screen
    var itemWidth: Int = (Resources.getSystem().displayMetrics.widthPixels / 2.4).roundToInt()
    var genAdapterModel: GenAdapterModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmuImagePostViewHolder {
        return CmuImagePostViewHolder.create(parent, context, itemWidth)
    }

    override fun getItemCount(): Int {
        // A null dataList gives zero rows, so no bind happens until a list is assigned.
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: CmuImagePostViewHolder, position: Int) {
        try {
            holder.enableTitle = true
            holder.cmuSquarePostCallback = cmuSquarePostCallback

            val currentItem = dataList?.get(position)

            holder.firebaseAnalytics = firebaseAnalytics
            holder.genBundle = genBundle
            holder.containerGenAdapterModel = genAdapterModel
            holder.onBind(position, currentItem)
        }catch (e: Exception) {
            e.stackTrace
        }
    }
}
