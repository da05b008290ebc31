/*
 * Hosts a two-page tab screen, one page for e-coupons and one for redeemed rewards, built from
 * tabList through a ViewPager2 adapter and linked to the tab strip by TabLayoutMediator. The start
 * page is chosen from the couponListType navigation argument. Each page selection logs an item_tap
 * event whose bundle is merged with this screen's fixed page bundle. The view binding exists only
 * between onCreateView and onDestroyView, and pushLogUtil is set in onCreate, before any event can
 * be logged.
 */
package com.dorvarix.android.up.ui.ecoupon.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvarix.android.up.base.BaseThemeFragment
import com.dorvarix.android.up.databinding.FragmentECouponMainLandingBinding
import com.dorvarix.android.up.ui.ecoupon.landing.adapter.ECouponMainLandingTabAdapter
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.ECouponListingFragment
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.RedeemedRewardListingFragment
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.setSafeOnClickListener

class ECouponMainLandingFragment : BaseThemeFragment(), PushLogCallBack {
    private lateinit var pushLogUtil: PushLogUtil

    private val navArgs: ECouponMainLandingFragmentArgs by navArgs()

    private var _binding: FragmentECouponMainLandingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    /**
     * The order fixes page positions: index 0 is the e-coupon tab and index 1 is the reward tab,
     * and the start-page choice below relies on this.
     */
    private val tabList = mutableListOf(ECouponMainType.ECoupon, ECouponMainType.Reward)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFullScreenStyle = true
        pushLogUtil = PushLogUtil.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentECouponMainLandingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager2.adapter = ECouponMainLandingTabAdapter(tabList, navArgs.couponListType, this)
        // A value of -1 is ViewPager2's default setting, which leaves off-screen page retention to
        // the RecyclerView's own caching.
        binding.viewPager2.offscreenPageLimit = -1
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = tabList[position].toTitle()
        }.attach()

        // Open on the reward tab when the requested list type is the gift list
        val pos = when (navArgs.couponListType) {
            "\u79ae\u54c1" -> 1
            else -> 0
        }
        // With pos 1 the reward page shows first; with pos 0 the first page stays selected.
        binding.viewPager2.setCurrentItem(pos, false)
        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (binding.viewPager2.adapter != null) {
                    val adapter = binding.viewPager2.adapter as ECouponMainLandingTabAdapter
                    // adapter.fragments is indexed by page position. The bundle gets the tab title
                    // as item, and for the coupon page it also gets that fragment's current
                    // category type as segment.
                    val fragment = adapter.fragments[position]
                    val bundle = Bundle()
                    when (fragment) {
                        is ECouponListingFragment -> {
                            bundle.putString("item", ECouponMainType.ECoupon.toTitle())
                            bundle.putString("segment", fragment.currentCategory.type)
                        }
                        is RedeemedRewardListingFragment -> {
                            bundle.putString("item", ECouponMainType.Reward.toTitle())
                        }
                    }
                    // The event is logged on every selection, even when the fragment matches
                    // neither type, in which case the bundle is empty.
                    loggingEvent("item_tap", bundle)
                }
            }
        })
        binding.headerBack.setSafeOnClickListener {
            navBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // The page bundle comes first in the merge list and the caller's values second.
        pushLogUtil.event(eventName, PushLogUtil.mergeBundle(listOf(pageFBBundle(), passedValue)))
    }

    override fun pageFBBundle(): Bundle {
        return bundleOf("channel" to "ulifestyle", "screen_name" to "redeemed_reward")
    }
}
