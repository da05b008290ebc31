/*
 * Lists sub-tags in a RecyclerView: each holder is created with the context, the main tab name and
 * an optional click listener, and is bound to the SubTagDBM at its position.
 */
package com.dorvarix.android.up.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.HotTagItemViewHolder
import com.dorvarix.android.up.database.menu.model.SubTagDBM
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter

class HotTagListAdapter(private var mContext: Context,
                         private val subTagList: List<SubTagDBM>,
                         private var mainTab: String,
                        val genListOnClickListener: GenListAdapter.GenListOnClickListener?
                        ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = EntryMPListAdapter::class.simpleName

    private var inflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // genListOnClickListener may be null and is passed on as is.
        return  HotTagItemViewHolder.create(parent, mContext, mainTab,genListOnClickListener)
    }

    override fun getItemCount(): Int {
        return subTagList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HotTagItemViewHolder) {
            holder.onBind(position,  subTagList[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each position reports its own view type while onCreateViewHolder ignores the type, so
        // RecyclerView only reuses a holder for the position that first created it.
        return position
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so they identify slots rather than sub-tags.
        return position.toLong()
    }

}
