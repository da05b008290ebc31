/*
 * A search result fragment variant that carries its keyword both in the constructor and in the
 * arguments bundle. It also restyles the empty-state area at the bottom.
 */
package com.dorvarix.android.up.ui.placeDB.search.result

import android.graphics.Color
import android.os.Bundle
import com.dorvarix.android.up.R
import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 *
 *   placeDB Search Result Listing
 *
 */

class PlaceDbSearchResultListingV2Fragment constructor(searchKeyWords: String = "") :
    PlaceDBSearchResultListingFragment(searchKeyWords = searchKeyWords) {

    override var searchKeyWords = searchKeyWords

    companion object {

        fun create(searchKeyWords: String): PlaceDbSearchResultListingV2Fragment {
            val instance = PlaceDbSearchResultListingV2Fragment(searchKeyWords = searchKeyWords)
            // The keyword is also kept in arguments because the framework recreates fragments
            // through the no-argument constructor, which leaves the default empty keyword.
            instance.arguments = Bundle().apply { putString(PlaceDBSearchResultListingFragment.ARG_SEARCH_KEYWORDS, searchKeyWords) }
            return instance
        }
    }

    /**
     * Gives the empty-state bottom view 50dp of bottom padding and its container a light grey
     * background, then returns true to the parent.
     */
    override fun enableEmptyGotoPlaceDBMainBtn(): Boolean {
        binding.placeDBListingEmptyBottom.root.setPadding(
            0, 0, 0, ImageSource.getResources().getDimension(R.dimen.dp_50).toInt()
        )
        binding.placeDBListingEmptyBottom.jetSoContainerLayout.setBackgroundColor(
            Color.parseColor("#F8F8F9")
        )
        return true
    }
}
