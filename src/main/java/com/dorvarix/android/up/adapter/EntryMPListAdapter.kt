/*
 * Supplies mini-program entries to a RecyclerView, choosing between two holder classes by view
 * type and passing each the context and search tag name. When no list is given the adapter still
 * reports items and binds each one with null. Item ids equal positions.
 */
package com.dorvarix.android.up.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.MiniProgram
import com.dorvarix.android.up.adapter.holder.entrylist.EntryMPItemViewHolder
import com.dorvarix.android.up.adapter.holder.entrylist.EntryMPMoreItemViewHolder
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class EntryMPListAdapter(private var mContext: Context,
                         private val miniProgramList: List<MiniProgram>?,
                         private val searchTagName: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = EntryMPListAdapter::class.simpleName

    private var inflater: LayoutInflater = LayoutInflater.from(mContext)
    private var firebaseAnalytics: FirebaseAnalytics? = PushLogUtil.getFirebaseAnalytics(mContext)

    /**
     * The ordinals of these values are the view type integers compared in onCreateViewHolder.
     */
    private enum class ITEM_TYPE {
        MORE_ITEMS, MINI_PROGRAM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE.MORE_ITEMS.ordinal) {
            EntryMPMoreItemViewHolder.create(parent, mContext, searchTagName)
        } else EntryMPItemViewHolder.create(parent, mContext, searchTagName)
    }

    override fun getItemCount(): Int {
        // Without a list, a fixed number of placeholder items is shown
        return miniProgramList?.size ?: 5
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EntryMPItemViewHolder) {
            // With a null list the get call is skipped and null is bound; with a list, position
            // stays below its size because getItemCount returns that size.
            holder.onBind(position, miniProgramList?.get(position))
        } else if (holder is EntryMPMoreItemViewHolder) {
            holder.onBind(position, null)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return ITEM_TYPE.MINI_PROGRAM.ordinal
    }

    override fun getItemId(position: Int): Long {
        // Ids mirror positions, so an item keeps its id only while it stays at the same index.
        return position.toLong()
    }

}
