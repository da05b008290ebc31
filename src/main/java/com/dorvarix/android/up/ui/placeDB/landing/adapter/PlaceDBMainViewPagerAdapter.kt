package com.dorvarix.android.up.ui.placeDB.landing.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBListingFragment
import com.dorvarix.android.up.ui.placeDB.landing.nearby.PlaceDBNearByListingFragment

class PlaceDBMainViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Both fragments are built once per adapter, and createFragment always hands back these same
     * instances.
     */
    var placeDbListingFragment=PlaceDBListingFragment.create()
    var placeDBNearByListingFragment=PlaceDBNearByListingFragment.create()
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> placeDbListingFragment
            else -> placeDBNearByListingFragment
        }
    }

    /**
     * Fixed at two pages: position 0 is the listing and position 1 is nearby.
     */
    override fun getItemCount(): Int = 2
}
