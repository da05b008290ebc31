/*
 * Shows a sliding row of sub-theme tiles, one CmuSquareOutlineTitleVH per CmuListingThemeDM. It
 * logs a "slider_end" event when the last tile is bound. The owner assigns the data list, the
 * shared model, the tile callback and the logger through public fields.
 */
package com.dorvarix.android.up.ui.community.themeLanding.adapter

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.ui.general.model.CmuListingThemeDM
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.CmuSquareOutlineTitleVH
import com.dorvarix.android.up.ui.general.viewHolder.CmuSquareOutlineTitleVHCallback
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class CmuSubThemeAdapter(val context: Context) : RecyclerView.Adapter<CmuSquareOutlineTitleVH>() {
    var genAdapterModel: GenAdapterModel? = null
    /**
     * A null list makes getItemCount return 0, so nothing is bound.
     */
    var dataList: MutableList<CmuListingThemeDM>? = null
    var cmuSquareOutlineTitleVHCallback: CmuSquareOutlineTitleVHCallback? = null
    var pushLogCallBack: PushLogCallBack? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmuSquareOutlineTitleVH {
        return CmuSquareOutlineTitleVH.create(parent, context)
            .apply {
                // The container model is set only when a holder is created. A holder that is
                // recycled keeps the model it had when it was created.
                containerGenAdapterModel = genAdapterModel
            }
    }

    override fun onBindViewHolder(holder: CmuSquareOutlineTitleVH, position: Int) {
        try {
            holder.cmuSquareOutlineTitleVHCallback = cmuSquareOutlineTitleVHCallback
            // This passes null to the holder only if dataList becomes null after the count was
            // taken.
            holder.onBind(position, dataList?.get(position))

            // For example, with a size of 5, only position 4 matches. If dataList is null, the
            // comparison is with null and never matches. The event fires every time the last tile
            // is bound again.
            if (position == dataList?.size?.minus(1)) {
                val bundle = Bundle().apply {
                    // The section name is the model's itemTitle, or "" when the model or title is
                    // null.
                    putString("section", genAdapterModel?.itemTitle ?: "")
                }
                pushLogCallBack?.loggingEvent("slider_end", bundle)
            }
        } catch (e: Exception) {
            e.stackTrace
        }

    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }
}
