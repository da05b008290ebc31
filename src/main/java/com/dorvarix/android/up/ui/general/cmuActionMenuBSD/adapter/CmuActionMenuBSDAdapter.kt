/*
 * Feeds a list of menu models into a RecyclerView, choosing a group-header holder or an action-row
 * holder from each model's itemType. Before binding, it passes the click callback down to
 * action-row holders. The callback and dataList are set from outside, and dataList is read
 * directly, so after replacing it the caller has to notify the adapter.
 */
package com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDCallback
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model.CmuActionMenuBSDModel
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.viewHolder.CmuActionMenuBSDGroupViewHolder
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.viewHolder.CmuActionMenuBSDViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder

class CmuActionMenuBSDAdapter(
    val context: Context
) : RecyclerView.Adapter<GenBaseViewHolder>() {

    /**
     * itemType values are compared against these ordinals. Only 0 (Group) picks the group holder;
     * any other value, including UserMenu's 2, gets the action-row holder.
     */
    enum class CmuActionMenuBSDAdapterType {
        Group,
        ActionMenu,
        UserMenu
    }

    var cmuActionMenuBSDCallback: CmuActionMenuBSDCallback? = null
    var dataList: List<CmuActionMenuBSDModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenBaseViewHolder {
        return when (viewType) {
            CmuActionMenuBSDAdapterType.Group.ordinal -> {
                CmuActionMenuBSDGroupViewHolder.create(
                    parent, context
                )
            }
            else -> {
                CmuActionMenuBSDViewHolder.create(
                    parent, context
                )
            }
        }
    }

    override fun onBindViewHolder(holder: GenBaseViewHolder, position: Int) {
        try {
            if (holder is CmuActionMenuBSDViewHolder) {
                // Assigned on every bind because holders are recycled across positions.
                holder.cmuActionMenuBSDCallback = cmuActionMenuBSDCallback
            }
            holder.onBind(position, dataList[position])
        } catch (e: Exception) {
        }
    }

    override fun getItemViewType(position: Int): Int {
        return dataList[position].itemType
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
