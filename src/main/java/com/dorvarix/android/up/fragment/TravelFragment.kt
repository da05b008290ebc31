/*
 * Sets up HomeFragment for the travel section, with its theme colour and two tabs whose TabIds
 * select the news and package article queries.
 */
package com.dorvarix.android.up.fragment

import com.dorvarix.android.up.R

class TravelFragment : HomeFragment() {
    
    private val tabModels by lazy { listOf(
            TabVM(HomeFragment.TabId.TRAVEL_NEWS, R.string.tab_travel_news_article),
            TabVM(HomeFragment.TabId.TRAVEL_PACKAGE, R.string.tab_travel_package_article)
    ) }

    init {
        setColorTheme(R.color.travel_theme)
        setTabModels(tabModels)
    }
}
