package com.dorvarix.android.up.ui.search.main

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity

/**
 * Search - main component Activity (Revamp)
 * Contain Search Stuff Fragment
 */
open class SearchRevampActivity : BaseSlidingMenuFragmentActivity() {
    var hotSearchTapList: ArrayList<String>? = null
    var searchBarTag = ""
    var preSearchKeyword: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_revamp)

        // get Activity Intent
        getActivityIntent()

        // initial Contain Fragment
        initContain()
    }

    /**
     * get Activity Intent
     */
    open fun getActivityIntent() {
        // With no intent, the defaults stay in place: a null tab list and empty tag and keyword.
        if (intent == null) return

        // get Hot Search Tab List
        if (intent.getStringArrayListExtra("hotSearchTapList") != null) {
            hotSearchTapList = intent.getStringArrayListExtra("hotSearchTapList")
        }

        // get Default tag value from Search Tag section in Navigation
        if (intent.getStringExtra("SearchBarTag") != null) searchBarTag = intent.getStringExtra("SearchBarTag") ?: ""
    }

    /**
     * initial Fragment Contain
     * Get launch intent to send to fragment
     */
    open fun initContain() {
        // preSearchKeyword is never set here, so the fragment gets an empty keyword unless a
        // subclass sets it first.
        val searchMainFragmentContain: SearchMainFragment = SearchMainFragment.newInstance(
            hotSearchTapList, searchBarTag, preSearchKeyword)
        supportFragmentManager
            .beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .replace(R.id.fragmentContainer, searchMainFragmentContain)
            .commitAllowingStateLoss()
    }

    override fun outThisPage() {
        finish()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
