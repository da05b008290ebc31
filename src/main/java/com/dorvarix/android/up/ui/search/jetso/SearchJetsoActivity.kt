/*
 * Hosts the jetso search screen: it reads an optional search-bar tag from the launching intent,
 * then places a SearchJetsoFragment built from that tag and hotSearchTapList into the fragment
 * container.
 */
package com.dorvarix.android.up.ui.search.jetso

import androidx.fragment.app.FragmentTransaction
import com.dorvarix.android.up.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchJetsoActivity : Hilt_SearchJetsoActivity() {

    var selectedSearchBarTag: String? = null

    override fun initContain() {
        val newFragment = SearchJetsoFragment.newInstance(hotSearchTapList, selectedSearchBarTag)
        supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .replace(R.id.fragmentContainer, newFragment)
            .commitAllowingStateLoss()
    }

    override fun getActivityIntent() {
        intent?.let {
            // This stays null when the extra is absent, and newInstance then leaves the hint
            // argument out.
            selectedSearchBarTag = it.getStringExtra(SearchJetsoFragment.SEARCH_BAR_TAG_BUNDLE)
        }
    }
}
