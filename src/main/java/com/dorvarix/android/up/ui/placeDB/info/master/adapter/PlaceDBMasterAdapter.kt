/*
 * RecyclerView adapter for a place-info screen that shows a mixed list of rows, each one a
 * PlaceDBMasterAdapterModel pairing a row kind with untyped data. getItemViewType turns each
 * entry's kind into its enum ordinal, and onCreateViewHolder maps that number back to a divider,
 * normal-info or recycler-info holder. onBindViewHolder then gives the holder the shared listener
 * and push-log callback before passing it the entry's data. dataList is a plain property, so
 * setting it does not refresh the view: callers must also call a notify method.
 */
package com.dorvarix.android.up.ui.placeDB.info.master.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.placeDB.info.master.holder.DividerItemHolder
import com.dorvarix.android.up.ui.placeDB.info.master.holder.NormalInfoItemHolder
import com.dorvarix.android.up.ui.placeDB.info.master.holder.RecyclerInfoItemHolder
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceDBInfoVM
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelPayload
import com.dorvarix.android.up.ui.placeDB.info.model.TagsListingModel
import com.dorvarix.android.up.util.PlaceDBInfoUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class PlaceDBMasterAdapter(
    val context: Context,
    var placeDBInfoListener: PlaceDBInfoListener,
    var placeDBInfoUtil: PlaceDBInfoUtil,
    var pushLogCallBack: PushLogCallBack,
    var placeDBInfoVM: PlaceDBInfoVM,
) :
    RecyclerView.Adapter<BaseViewHolder2>() {
    /**
     * The ordinals serve as the view-type ints, so getItemViewType and onCreateViewHolder must
     * both keep using ordinal; for example, NORMAL_INFO is 1.
     */
    enum class PLACEDB_TYPE {
        DIVIDER, NORMAL_INFO, RECYCLER_INFO
    }

    /**
     * Click callbacks for the rows, shared by every normal-info and recycler-info holder through
     * onBindViewHolder.
     */
    abstract class PlaceDBInfoListener {
        abstract fun onOfficeHourClicked(payload: PlaceInfoModelPayload)
        abstract fun onLocationClicked(address: String)
        abstract fun onTelClicked(tel: String)
        abstract fun onWhatsappClicked(whatsapp: String)
        abstract fun onUrlClicked(type: String, url: String)
        abstract fun onBubbleTagClicked(tag: TagsListingModel, view: View)
        abstract fun onViewMoreClicked(payload: PlaceInfoModelPayload?, view: View)
        abstract fun onChainInfoItemClicked(position: Int, placeId: String, view: View)
    }

    /**
     * Null behaves like an empty list, because getItemCount then returns 0.
     */
    var dataList: List<PlaceDBMasterAdapterModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return when {
            // Each branch compares against an ordinal, so adding a PLACEDB_TYPE value needs a
            // matching branch here.
            viewType == PLACEDB_TYPE.DIVIDER.ordinal -> {
                DividerItemHolder.create(parent, context)
            }
            viewType == PLACEDB_TYPE.NORMAL_INFO.ordinal -> {
                NormalInfoItemHolder.create(parent, context, placeDBInfoUtil)
            }
            viewType == PLACEDB_TYPE.RECYCLER_INFO.ordinal -> {
                RecyclerInfoItemHolder.create(parent, context, placeDBInfoVM)
            }
            else -> { DividerItemHolder.create(parent, context)}
        }


    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        run {
            // Only these two holder kinds receive the listener, since divider rows have no clicks.
            if (holder is NormalInfoItemHolder) {
                holder.placeDBInfoListener = placeDBInfoListener
            }else if(holder is RecyclerInfoItemHolder){
                holder.placeDBInfoListener = placeDBInfoListener
            }
            holder.setPushLogCallBack(pushLogCallBack)
            // The data is untyped and may be null, so each holder must cast or check it itself.
            val data = dataList?.get(position)?.itemData
            holder.onBind(position, data)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null list or entry yields 0, the DIVIDER ordinal.
        return dataList?.get(position)?.itemType?.ordinal ?: 0
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }
}
