/*
 * Shows Author entries in a RecyclerView with one ShortVideoKOLViewHolder each. It hands a shared
 * listener to every bound holder, so follow taps reach the host with the author's deeplink and
 * name.
 */
package com.dorvarix.android.up.ui.tv.videoListing.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Author
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.tv.videoListing.adapter.viewHolder.ShortVideoKOLViewHolder

class ShortVideoKOLAdapter(var context: Context) : RecyclerView.Adapter<BaseViewHolder2>() {

    var mListener: ShortVideoKOLListener? = null

    var shortVideoKOLList: MutableList<Author>? = null

    interface ShortVideoKOLListener {
        fun onKOLFollowClicked(deeplink: String, authorName: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return ShortVideoKOLViewHolder.create(parent, context)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so nothing is shown until shortVideoKOLList is assigned.
        return shortVideoKOLList?.size ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        if (holder is ShortVideoKOLViewHolder) {

            holder.onBind(position, shortVideoKOLList?.get(position))

            // The listener is set again on every bind, so a recycled holder takes whatever
            // mListener holds at that moment.
            holder.mListener = mListener

        }
    }

}
