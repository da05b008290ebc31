/*
 * Sets up HomeFragment for the life section, with its theme colour and two tabs whose TabIds
 * select the latest and mall article queries.
 */
package com.dorvarix.android.up.fragment

import com.dorvarix.android.up.R

class LifeFragment : HomeFragment() {
    
    private val tabModels by lazy { listOf(
            TabVM(HomeFragment.TabId.LIFE_LATEST, R.string.tab_life_lastest_article),
            TabVM(HomeFragment.TabId.LIFE_MALL, R.string.tab_life_mall_article)
    ) }

    init {
        setColorTheme(R.color.life_theme)
        setTabModels(tabModels)
    }
}
