/*
 * Tag search screen that takes its title from a fragment-scoped view model and hands that title to
 * the view pager adapter it builds.
 */
package com.dorvarix.android.up.ui.placeDB.search.listing

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaceDBTagSearchFragment : Hilt_PlaceDBTagSearchFragment() {

    override fun createViewPager() = PlaceDBTagSearchViewPagerAdapter(this, getTitle())

    companion object {
        fun create() = PlaceDBTagSearchFragment()
    }

    /**
     * Created lazily on first access, so getTitle only works once the fragment is attached.
     */
    val placeDbTagSearchVM by viewModels<PlaceDbTagSearchVM>()

    override fun getTitle(): String {
        return placeDbTagSearchVM.getTitle()
    }
}
