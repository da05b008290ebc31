/*
 * Shows a SearchResultSliderFragment built from the SearchResultSliderPM that the launching intent
 * carries under "pageBundleModel". onCreate inflates the layout and hides the header back button,
 * then initContain reads that extra into pageModel and puts the fragment into
 * search_tab_container. If the extra is absent, pageModel stays null and the container is left
 * empty. outThisPage closes the screen with a fade-in and slide-out-right animation.
 */
package com.dorvarix.android.up.ui.search.searchResultSlider

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity

class SearchResultSliderActivity : BaseSlidingMenuFragmentActivity(){

    var pageModel: SearchResultSliderPM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_tab)
        findViewById<View>(R.id.headerBack).visibility = View.GONE
        initContain()
    }

    private fun initContain(){
        if(intent.getParcelableExtra<SearchResultSliderPM>("pageBundleModel") != null){
            pageModel = intent.getParcelableExtra<SearchResultSliderPM>("pageBundleModel")
        }
        if(pageModel != null) {
            val searchTabFragment: SearchResultSliderFragment = SearchResultSliderFragment.newInstance(
                pageModel!!)
            val trans: FragmentTransaction = supportFragmentManager.beginTransaction()
            // commitAllowingStateLoss lets the replace go through even after the activity's state
            // has been saved, at the cost of that change possibly being lost on restore.
            trans.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.search_tab_container, searchTabFragment ).commitAllowingStateLoss()
        }
    }

    override fun outThisPage() {
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
    }
}
