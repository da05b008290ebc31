/*
 * Shows one row per theme in the themeList of the assigned ThemeBadgesDataModel, each built by
 * CmuBadgeListContentViewHolder and bound to its theme entry. The caller sets themeBadgeDataModel
 * and then notifies the adapter, because assigning the plain var does not refresh the list.
 */
package com.dorvarix.android.up.ui.community.badgeList.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.badgeList.`object`.ThemeBadgesDataModel
import com.dorvarix.android.up.ui.community.badgeList.viewHolder.CmuBadgeListContentViewHolder

class BadgeListContentAdapter(var context: Context): RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * Source of the rows, read again on every count and bind.
     */
    var themeBadgeDataModel: ThemeBadgesDataModel? = null

    val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return CmuBadgeListContentViewHolder.create(parent, context) as BaseViewHolder2
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        themeBadgeDataModel?.let { theme ->
            if (theme.themeList?.isNotEmpty() == true) {
                holder.onBind(holder.absoluteAdapterPosition, themeBadgeDataModel!!.themeList?.get(position))
            }
        }
    }

    /**
     * A null model, a null themeList and an empty themeList all give 0 rows, so no bind runs;
     * three themes give 3 rows.
     */
    override fun getItemCount(): Int {
        themeBadgeDataModel?.themeList?.let {
            return if (it.isNotEmpty()) it.size else 0
        }?: return 0
    }
}
