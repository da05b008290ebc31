/*
 * Supplies interest tiles to a RecyclerView. Every row is built as an InterestViewHolder. Each
 * bind hands the holder the whole interest list, the tile width and the click callback in one map,
 * and the holder picks its own entry by position.
 */
package com.dorvarix.android.up.ui.interest.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.ui.interest.holder.InterestViewHolder
import com.dorvarix.android.up.ui.interest.model.AllInterest

class InterestAdapter (
        private val allInterestList: List<AllInterest>,
    private val mContext: Context,
    private val width: Int,
    private val callback : ClickListener
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses the same holder type, so viewType is not consulted.
        return InterestViewHolder.create(parent, mContext)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InterestViewHolder) {
            val item = mutableMapOf<String, Any>(
                "callback" to callback,
                "width" to width,
                "allInterestList" to allInterestList,
            )
            holder.onBind(position, item)
        }
    }

    override fun getItemCount(): Int {
        return allInterestList.size
    }

    interface ClickListener {
        fun onCheck(position: Int)
    }

}
