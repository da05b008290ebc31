/*
 * Backs a RecyclerView of hot-user cells built by HotUserCellViewHolder. Holders receive the
 * listener and container model when created, and their list item and section name when bound. The
 * item count is the list size, or 0 while hotUserModelList is null.
 */
package com.dorvarix.android.up.ui.general.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.general.model.CmuHotUserModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.HotUserCellViewHolder
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class HotUserAdapter(val context: Context): RecyclerView.Adapter<BaseViewHolder2>() {

    var hotUserModelList: List<CmuHotUserModel>? = null
    var genAdapterModel: GenAdapterModel? = null
    var mListener: HotUserListener? = null
    var sectionName: String = ""
    var pushLogCallBack: PushLogCallBack?= null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        // mListener and genAdapterModel are copied into a holder only here, so assigning new
        // values later reaches only holders created afterwards.
        return HotUserCellViewHolder.create(parent, context).also {
            it.mListener = mListener
            it.containerGenAdapterModel = this.genAdapterModel
        }
    }


    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        hotUserModelList?.let {
            it[position]?.let {
               holder.onBind(position, it)
            }

            // The section name is assigned after onBind has run, and only when the list is
            // non-null.
            if(holder is HotUserCellViewHolder) {
                holder.sectionName = this.sectionName
            }
        }
    }

    override fun getItemCount(): Int {
        return hotUserModelList?.size ?: 0
    }



}
