/*
 * Feeds a ViewPager2 one CmuProfileListingFragment per entry of typeList, in list order, each
 * built with searchUserId and the current showAllBadge value.
 */
package com.dorvarix.android.up.ui.community.profileListingSlider.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingFragment
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingFragment.CmuProfileFragmentListType

class CmuProfileSliderAdapter constructor(
    fragment: Fragment,
    val typeList: List<CmuProfileFragmentListType>,
    val searchUserId: String
) :
    FragmentStateAdapter(fragment) {

    var showAllBadge: Boolean = true

    override fun getItemCount(): Int {
        return typeList.size
    }

    override fun createFragment(position: Int): Fragment {
        // showAllBadge is read only when a page is created, so changing it later affects just the
        // pages created afterwards.
        return CmuProfileListingFragment.newInstance(typeList[position], "", searchUserId, showAllBadge)
    }
}
