/*
 * Placeholder row for an empty focus list. It inflates item_cmu_focus_default and, on each bind,
 * makes the whole row clickable, forwarding each tap to onCmuFocusEmptyDefaultClick.
 */
package com.dorvarix.android.up.ui.community.mainLanding.adapter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.mainLanding.adapter.CmuFocusAdapterCallback

class CmuFocusDefaultViewHolder(view: View, val context: Context) : BaseViewHolder2(view) {

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuFocusDefaultViewHolder {
            // Inflated with attachToRoot false because RecyclerView adds the view to the parent
            // itself.
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_cmu_focus_default, parent, false)

            return CmuFocusDefaultViewHolder(view, context)
        }


    }

    var cmuFocusAdapterCallback: CmuFocusAdapterCallback? = null


    override fun onBind(position: Int, obj: Any?) {
        try {
            // The listener reads the callback and containerGenAdapterModel when the row is tapped,
            // not when it is bound, so later assignments still take effect; obj is not used.
            itemView.setOnClickListener {
                cmuFocusAdapterCallback?.onCmuFocusEmptyDefaultClick(containerGenAdapterModel)
            }

        } catch (e: Exception) {
            e.stackTrace
        }
    }
}
