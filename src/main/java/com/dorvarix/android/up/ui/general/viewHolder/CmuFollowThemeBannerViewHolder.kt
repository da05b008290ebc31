/*
 * Shows a static banner row whose only behavior is a tap that opens theme listing management
 * through an InternalDeepLink built from the tapped view.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.util.InternalDeepLink

class CmuFollowThemeBannerViewHolder(view: View, val context: Context) : BaseViewHolder2(view) {

    companion object {

        fun create(parent: ViewGroup, context: Context): CmuFollowThemeBannerViewHolder {
            return CmuFollowThemeBannerViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_cmu_follow_theme_banner, parent, false),
                    context
            )
        }
    }

    /**
     * Position and obj are not used; each bind sets a new click listener, replacing the previous
     * one.
     */
    override fun onBind(position: Int, obj: Any?) {
        try {
            itemView.setOnClickListener {
                InternalDeepLink(it).goCmuThemeListingManage()
            }
        } catch (ex: Exception) {
            ex.stackTrace
        }
    }

}
