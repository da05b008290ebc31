/*
 * Shows two fixed rows: position 0 as a CmuLevelUpgradeWebviewViewHolder and position 1 as a
 * CmuLevelUpgradeTNCViewHolder. getItemViewType maps the position to a TYPE ordinal, and
 * onCreateViewHolder maps that ordinal back to a holder.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.adapter

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.LevelObject
import com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder.CmuLevelUpgradeTNCViewHolder
import com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder.CmuLevelUpgradeWebviewViewHolder

class CmuLevelUpgradeUpgradeAdapter(var context: Context) : RecyclerView.Adapter<BaseViewHolder2>() {
    var activity: Activity? = null
    var levelObject: LevelObject? = null


    /**
     * Only the ordinals are used, as view type ids: WEBVIEW is 0 and TNC is 1.
     */
    private enum class TYPE {
        WEBVIEW,
        TNC
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        if (viewType == TYPE.WEBVIEW.ordinal) {
            // When activity is null the webview holder is not created, and control falls through
            // to the CmuLevelUpgradeTNCViewHolder at the end.
            if (activity != null) {
                return CmuLevelUpgradeWebviewViewHolder.create(parent, context, activity!!)
            }
        } else if (viewType == TYPE.TNC.ordinal) {
            return CmuLevelUpgradeTNCViewHolder.create(parent, context, activity)
        }

        return CmuLevelUpgradeTNCViewHolder.create(parent, context, activity)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE.WEBVIEW.ordinal
        }else {
            TYPE.TNC.ordinal
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // Both rows receive the whole levelObject, which stays null until a caller sets it.
        holder.onBind(position, levelObject)
    }

    override fun getItemCount(): Int {
        return 2
    }
}
