/*
 * Supplies the two tab pages of a ViewPager2: position 0 shows the listing page and every other
 * position shows the nearby listing page.
 */
package com.dorvarix.android.up.ui.placeDB.landing.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBListingFragment
import com.dorvarix.android.up.ui.placeDB.landing.nearby.PlaceDBNearByListingFragment

class PlaceDBMainViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * createFragment builds a fresh instance each time.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> PlaceDBListingFragment.create()
            else -> PlaceDBNearByListingFragment.create()
        }
    }

    /**
     * Must match the positions handled in createFragment; a larger count would show the nearby
     * page again.
     */
    override fun getItemCount(): Int = 2
}
