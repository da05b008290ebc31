/*
 * Shows one page per entry of list, and each entry's ViewType picks the holder that draws the
 * page. getItemViewType turns an entry into its enum ordinal, and onCreateViewHolder maps that
 * ordinal back to a slider, place banner or Lottie holder. onBindViewHolder gives every page the
 * same pushLogCallBack and personalMapDataModel. Set these properties before the adapter is
 * attached, or notify it after changing them.
 */
package com.dorvarix.android.up.ui.community.profileLanding.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.profileLanding.model.PersonalMapDataModel
import com.dorvarix.android.up.ui.community.profileLanding.viewHolder.CmuBannerSliderViewHolder
import com.dorvarix.android.up.ui.community.profileLanding.viewHolder.CmuLottieSliderViewHolder
import com.dorvarix.android.up.ui.placeDB.landingV2.adapter.PlaceDBMainAdapter
import com.dorvarix.android.up.ui.placeDB.landingV2.viewHolder.PlaceDBBannerViewHolder
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class CmuBannerViewPager2Adapter(var context: Context) :
    RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * Ordinals serve as view types, so reordering these entries changes which holder a given type
     * value maps to.
     */
    enum class ViewType {
        Creator,
        PersonalMap,
        PlaceDBBanner
    }

    var list: ArrayList<CmuBannerViewPager2Adapter.ViewType>? = arrayListOf()
    var personalMapDataModel: PersonalMapDataModel? = null
    var pushLogCallBack: PushLogCallBack? = null
    var onClickListener: PlaceDBMainAdapter.OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        // Example: list [Creator, PlaceDBBanner, PersonalMap] gives types 0, 2 and 1, which build
        // a slider, a place banner and a Lottie holder. PersonalMap and any other value fall to
        // the last branch.
        return if (viewType == CmuBannerViewPager2Adapter.ViewType.Creator.ordinal) {
            return CmuBannerSliderViewHolder.create(parent, context) as BaseViewHolder2
        }else if (viewType == CmuBannerViewPager2Adapter.ViewType.PlaceDBBanner.ordinal) {
            PlaceDBBannerViewHolder.create(parent, context).apply {
                // The listener is copied once, when the holder is created, so a later change to
                // onClickListener only reaches holders created afterwards.
                onClickListener = this@CmuBannerViewPager2Adapter.onClickListener
            } as BaseViewHolder2
        }
        else {
            return CmuLottieSliderViewHolder.create(parent, context) as BaseViewHolder2
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null list yields Creator's ordinal 0, though getItemCount then reports zero pages.
        return list?.get(position)?.ordinal ?: 0
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Every branch does the same work, so each page gets the same model, and only the position
     * tells pages apart.
     */
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        if(holder is CmuLottieSliderViewHolder)
        {
            holder.pushLogCallBack = pushLogCallBack
            holder?.onBind(position, personalMapDataModel)
        }else if (holder is PlaceDBBannerViewHolder)
        {
            holder.pushLogCallBack = pushLogCallBack
            holder?.onBind(position, personalMapDataModel)
        } else {
            holder.pushLogCallBack = pushLogCallBack
            holder.onBind(position, personalMapDataModel)
        }
    }
}
