/*
 * Feeds a ViewPager2 one page per tabList entry: either an e-coupon listing built with the given
 * list type, or a redeemed-reward listing. Page count and order follow tabList.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvarix.android.up.ui.ecoupon.landing.ECouponMainType
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.ECouponListingFragment
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.RedeemedRewardListingFragment

class ECouponMainLandingTabAdapter(
    tabList: List<ECouponMainType>,
    private val eCouponListType: String,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    /**
     * Every page fragment is built once, when the adapter is constructed, and createFragment hands
     * back these same prebuilt instances.
     */
    val fragments: MutableList<Fragment> =
        tabList.map {
            when (it) {
                ECouponMainType.ECoupon -> {
                    ECouponListingFragment.newInstance(eCouponListType)
                }
                ECouponMainType.Reward -> {
                    RedeemedRewardListingFragment()
                }
            }
        }.toMutableList()

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
