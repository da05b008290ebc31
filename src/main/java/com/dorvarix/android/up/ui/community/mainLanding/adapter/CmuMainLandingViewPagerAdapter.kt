package com.dorvarix.android.up.ui.community.mainLanding.adapter

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorvarix.android.up.ui.community.mainLanding.callback.OnRecyclerViewScrollCallBack
import com.dorvarix.android.up.ui.community.mainLanding.detail.CmuSearchFragment
import com.dorvarix.android.up.ui.community.mainLanding.detail.follow.CmuFollowFragment
import com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.CmuMostUpdateFragment
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingOrderByType

/**
 * Hosts the three main landing tabs in fixed order: most updated, search, follow.
 */
class CmuMainLandingViewPagerAdapter(
    private val fragment: Fragment,
    var scrollCallBack: OnRecyclerViewScrollCallBack
) : FragmentStateAdapter(fragment) {

    init {
        // A search page that the framework rebuilt from saved state (after a turn or a process
        // restore) does not pass through createFragment, so it gets the scroll callback here.
        fragment.childFragmentManager.fragments.filterIsInstance<CmuSearchFragment>().forEach {
            it.onRecyclerViewScrollCallBack = scrollCallBack
        }
    }

    /**
     * Handed to the most updated page when it is created, and on each change to a page that
     * already exists, such as one the framework rebuilt from saved state.
     */
    var cmuPostListingOrderByType: CmuPostListingOrderByType = CmuPostListingOrderByType.CmuPostListingMostUpdateRecommend
        set(value) {
            field = value
            fragment.childFragmentManager.fragments.filterIsInstance<CmuMostUpdateFragment>().forEach {
                it.cmuPostListingOrderByType = value
            }
        }

    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // The tab count is fixed at 3, so positions 0 to 2 are the only ones requested.
        Log.d("CmuMainLandingViewPagerAdapter", "createFragment: $position")
        return when (position) {
            0 -> {
                CmuMostUpdateFragment.create().apply {
                    this.cmuPostListingOrderByType = this@CmuMainLandingViewPagerAdapter.cmuPostListingOrderByType
                }

            }

            1 -> {
                CmuSearchFragment.create().apply {
                    // Only the search page reports its list scrolling back through scrollCallBack.
                    onRecyclerViewScrollCallBack = scrollCallBack
                }

            }
            else -> {
                // Position 2 and any other position fall through to the follow page.
                CmuFollowFragment.create()
            }

        }

    }


}
