/*
 * Shows the items of a functional slider in a RecyclerView, with one community slide post holder
 * type for every position. The owner sets the cell view model, push log callback and bundle
 * fields. onBindViewHolder copies them onto each holder before calling onBind, so they only reach
 * holders bound after they are assigned.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.communityEndingPage.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.CmuSlidePostItemVH
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.BaseCellViewModel
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class CommunityEndingPageAdapter(private val cmuFunctionalSlider: GeneralFunctionalSlider?): RecyclerView.Adapter<BaseViewHolder2>() {

    var firebaseAnalytics: FirebaseAnalytics? = null
    var baseCellViewModel: BaseCellViewModel? = null
    var pushLogCallBack: PushLogCallBack? = null
    var fbBundle: Bundle? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return CmuSlidePostItemVH.create(parent)
    }

    override fun getItemCount(): Int {
        // A null slider or null list gives zero items, so nothing is bound.
        return cmuFunctionalSlider?.containerResponseList?.count() ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // The list is indexed by absoluteAdapterPosition, not position; with a null slider or
        // list, data is null and passed to onBind unchanged.
        val data = cmuFunctionalSlider?.containerResponseList?.get(holder.absoluteAdapterPosition)
        holder.baseCellViewModel = baseCellViewModel
        holder.pushLogCallBack = pushLogCallBack
        holder.fbBundle = fbBundle
        holder.onBind(holder.absoluteAdapterPosition, data)
    }
}
