/*
 * Sets up a home page with the beauty color theme and two article tabs.
 */
package com.dorvarix.android.up.fragment

import com.dorvarix.android.up.R

class BeautyFragment : HomeFragment() {

    init {
        setColorTheme(R.color.beauty_theme)
    }

    private val tabModels = listOf(
        TabVM(TabId.BEAUTY_INFO, R.string.tab_beauty_info_article),
        TabVM(TabId.BEAUTY_FASHION, R.string.tab_beauty_fashion_article)
    )

    /**
     * Initializers run in declaration order, so tabModels is set before this block reads it.
     */
    init {
        setTabModels(tabModels)
    }

}
