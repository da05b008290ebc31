/*
 * Gives a ViewPager2 a single page, a PlaceDBCategoryListingDetailFragment built from the main tag
 * id and title. Because the item count is 1, createFragment ignores its position.
 */
package com.dorvarix.android.up.ui.placeDB.category.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorvarix.android.up.ui.placeDB.category.PlaceDBCategoryListingDetailFragment

open class PlaceDBCategoryListingViewPagerAdapter(fragment: Fragment, open var mainTagId: String, open var title: String) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return PlaceDBCategoryListingDetailFragment.create(mainTagId, title )
    }

    override fun getItemCount(): Int = 1
}
