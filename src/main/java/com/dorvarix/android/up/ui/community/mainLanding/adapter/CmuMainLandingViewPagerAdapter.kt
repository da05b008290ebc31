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
    fragment: Fragment,
    var scrollCallBack: OnRecyclerViewScrollCallBack
) : FragmentStateAdapter(fragment) {


    /**
     * Read only when the most updated page is created; changing it later does not reach a fragment
     * that already exists.
     */
    var cmuPostListingOrderByType: CmuPostListingOrderByType = CmuPostListingOrderByType.CmuPostListingMostUpdateRecommend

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
