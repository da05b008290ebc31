/*
 * Shows a single, non-swipeable place-database banner in a ViewPager2 by reusing the personal-map
 * banner holder. Each bind resets the model to an empty PersonalMapDataModel and reruns initView.
 * After the base setup, it hides the bottom bar and indicator and hands listener to the pager
 * adapter. The page list holds one PlaceDBBanner entry, and the pager gets horizontal padding.
 */
package com.dorvarix.android.up.ui.placeDB.landingV2.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.up.databinding.ItemCmuPersonalBannerBinding
import com.dorvarix.android.up.ui.community.profileLanding.adapter.CmuBannerViewPager2Adapter
import com.dorvarix.android.up.ui.community.profileLanding.model.PersonalMapDataModel
import com.dorvarix.android.up.ui.community.profileLanding.viewHolder.CmuBannerViewHolder
import com.dorvarix.android.up.ui.placeDB.landingV2.adapter.PlaceDBMainAdapter
import com.dorvarix.android.up.util.ScreenInfoUtil

class PlaceDBMainV2BannerViewHolder(
    override val binding: ItemCmuPersonalBannerBinding,
    override var context: Context
) : CmuBannerViewHolder(binding, context) {
    /**
     * Must be assigned before onBind, because initView copies it into the adapter only then; a
     * later change reaches the adapter only on the next bind.
     */
    var listener: PlaceDBMainAdapter.OnClickListener? = null
    override fun onBind(position: Int, `object`: Any?) {
        // The bound object is ignored, so every bind starts from an empty model.
        personalMapDataModel = PersonalMapDataModel()
        initView()
    }

    /**
     * There is only one page, so swiping is turned off and the right arrow hidden. These view
     * changes happen as side effects each time the list is requested.
     */
    override fun getAdapterList(): ArrayList<CmuBannerViewPager2Adapter.ViewType> {
        val list = ArrayList<CmuBannerViewPager2Adapter.ViewType>()
        list.add(CmuBannerViewPager2Adapter.ViewType.PlaceDBBanner)
        binding.vp2CmuPersonalBanner.isUserInputEnabled = false
        binding.ivRight.visibility = View.GONE
        return list
    }

    override fun initView() {
        super.initView()
        binding.llBottom.visibility = View.GONE
        binding.llIndicator.visibility = View.GONE
        // If the adapter is still null after super.initView, the listener is not attached.
        adapter?.onClickListener = listener
    }

    override fun setupViewPagerUI() {
        // Converts 16 dp to pixels for the current screen, so the side inset keeps the same
        // physical size across densities.
        val padding = ScreenInfoUtil.convertDipToPx(context, 16)
        binding.vp2CmuPersonalBanner.setPadding(padding, 0, padding, 0)
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): PlaceDBMainV2BannerViewHolder {
            val binding = ItemCmuPersonalBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PlaceDBMainV2BannerViewHolder(binding, context)
        }
    }
}
