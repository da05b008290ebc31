/*
 * Feeds a RecyclerView of focus themes. While dataList is empty it shows a single placeholder row;
 * otherwise it shows one CmuSquareOutlineTitleVH row per theme. The caller sets dataList,
 * genAdapterModel and cmuFocusAdapterCallback. On each bind, onBindViewHolder copies the model and
 * the callback into whichever holder it gets, so both kinds of holder report clicks to the same
 * callback object.
 */
package com.dorvarix.android.up.ui.community.mainLanding.adapter

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.mainLanding.adapter.holder.CmuFocusDefaultViewHolder
import com.dorvarix.android.up.ui.general.model.CmuListingThemeDM
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.CmuSquareOutlineTitleVH
import com.dorvarix.android.up.ui.general.viewHolder.CmuSquareOutlineTitleVHCallback
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

import java.util.ArrayList

class CmuFocusAdapter(val context: Context) :
    RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * This is a plain field with no setter, so assigning a new list changes nothing on screen
     * until the adapter is notified.
     */
    var dataList: List<CmuListingThemeDM> = ArrayList()

    var cmuFocusAdapterCallback: CmuFocusAdapterCallback? = null
    /**
     * A fifth of the whole device screen width in pixels, read from the system resources rather
     * than from this context; a screen 1080 px wide gives 216.
     */
    var itemWidth: Int = Resources.getSystem().displayMetrics.widthPixels / 5
    var firebaseAnalytics: FirebaseAnalytics? = null
    var genAdapterModel: GenAdapterModel? = null

    var genBundle: Bundle?=null


    var pushLogCallBack : PushLogCallBack?=null


    /**
     * The holder type follows viewType: 1 for the placeholder row, 0 for a theme row.
     */
    override fun getItemViewType(position: Int): Int = if (dataList.isEmpty()) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return if(viewType == 1){
            CmuFocusDefaultViewHolder.create(parent, context )
        }else{
            CmuSquareOutlineTitleVH.create(parent, context)
        }


    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        try {
            // The holder fields are set before onBind so that the holder's click handlers see the
            // current model and callback.
            if(holder is CmuFocusDefaultViewHolder){

                holder.cmuFocusAdapterCallback = this.cmuFocusAdapterCallback
                holder.containerGenAdapterModel=this.genAdapterModel

            }else if(holder is CmuSquareOutlineTitleVH){
                holder.containerGenAdapterModel=this.genAdapterModel
                // The same callback object fits here because CmuFocusAdapterCallback extends
                // CmuSquareOutlineTitleVHCallback.
                holder.cmuSquareOutlineTitleVHCallback = this.cmuFocusAdapterCallback
            }

            // With an empty list, the single placeholder row arrives as position 0. It fails this
            // check and is bound with null.
            if(dataList.size>position){
                holder.onBind(position, dataList[position])
            }else{
                holder.onBind(position, null)
            }

        } catch (e: Exception) {
            e.stackTrace
        }


    }

    override fun getItemCount(): Int {
        // An empty list still reports one row, which is the placeholder picked by getItemViewType.
        if(dataList.isEmpty()){
            return 1
        }else{
            return dataList.size
        }

    }
}
