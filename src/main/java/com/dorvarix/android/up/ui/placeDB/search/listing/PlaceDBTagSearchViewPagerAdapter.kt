package com.dorvarix.android.up.ui.placeDB.search.listing

import androidx.fragment.app.Fragment
import com.dorvarix.android.up.ui.placeDB.category.adapter.PlaceDBCategoryListingViewPagerAdapter

/**
 * The one page of the tag search: the places listed under the tag title.
 */
class PlaceDBTagSearchViewPagerAdapter(fragment: Fragment, override var title: String) :
    PlaceDBCategoryListingViewPagerAdapter(fragment, "", title) {
    override fun createFragment(position: Int): Fragment {
        return PlaceDBTagSearchListingFragment.create(title)
    }
}
