/*
 * Shows CmuThemeSubscribeModel items in CmuThemeSubscribeViewHolder rows. Before each
 * holder.onBind, the adapter hands the holder its callback, a reference to itself,
 * dataListSequence and the section model. This lets the holder pass the adapter back through
 * onCmuThemeSubscribeBtnClick.
 */
package com.dorvarix.android.up.ui.general.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.ui.general.model.CmuThemeSubscribeModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.CmuThemeSubscribeViewHolder
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class CmuThemeSubscribeAdapter(val context: Context): RecyclerView.Adapter<CmuThemeSubscribeViewHolder>() {
    var dataList: List<CmuThemeSubscribeModel> = arrayListOf()
    /**
     * Copied onto the holder at bind time, so rows bound before a change keep the old value until
     * they are bound again.
     */
    var dataListSequence = 0
    var cmuThemeSubscribeCallback: CmuThemeSubscribeCallback? = null
    var pushLogCallBack: PushLogCallBack? = null
    var genAdapterModel: GenAdapterModel? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CmuThemeSubscribeViewHolder {
        return CmuThemeSubscribeViewHolder.create(parent, context)
    }

    override fun onBindViewHolder(holder: CmuThemeSubscribeViewHolder, position: Int) {
        try {
            holder.cmuThemeSubscribeCallback = cmuThemeSubscribeCallback
            holder.adapter = this@CmuThemeSubscribeAdapter
            holder.dataListSequence = dataListSequence
            holder.containerGenAdapterModel = genAdapterModel
            // The list is never null, and an empty list gives a count of zero, so this index is
            // reached only for an existing row.
            holder.onBind(position, dataList[position])
        }catch (e: Exception){
            e.stackTrace
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
