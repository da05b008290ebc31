/*
 * Shows the tag list in a RecyclerView. The row count comes from placeTabList, and every bind
 * hands the current click listener to its holder along with the tag at that position.
 */
package com.dorvarix.android.up.ui.placeDB.landing.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.placeDB.landing.`object`.PlaceDBTagList
import com.dorvarix.android.up.ui.placeDB.landing.viewHolder.PlaceDBTagViewHolder

class PlaceDBTagAdapter: RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * Assigning a new list does not notify the adapter, so the rows shown change only after a
     * notify call.
     */
    var placeDbTagList: PlaceDBTagList?=null
    var mListener: TagClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
       return  PlaceDBTagViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        // A null list or a null tab list gives zero rows.
        return placeDbTagList?.placeTabList?.size?:0
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
       when (holder){
           is PlaceDBTagViewHolder->{
               // Assigned on every bind, so a listener replaced later reaches each holder the next
               // time it is bound.
               holder.mListener=mListener
               // If the tab list is null, the holder receives null instead of an item.
               holder.onBind(position,placeDbTagList?.placeTabList.let {
                   it ?.get(position)
               })
           }
       }
    }
    /**
     * Reports only the row position, so the receiver must look the tag up itself.
     */
    interface TagClickListener {
        fun onTagClicked(position: Int)
    }
}
