/*
 * Sets up a home page with the food color theme and two article tabs.
 */
package com.dorvarix.android.up.fragment

import com.dorvarix.android.up.R

class FoodFragment : HomeFragment() {

    init {
        setColorTheme(R.color.food_theme)
    }

    private val tabModels = listOf(
        TabVM(TabId.FOOD_INFO, R.string.tab_food_info_article),
        TabVM(TabId.FOOD_WINE, R.string.tab_food_wine_article)
    )

    /**
     * Initializers run in declaration order, so tabModels is already set here.
     */
    init {
        setTabModels(tabModels)
    }

}
