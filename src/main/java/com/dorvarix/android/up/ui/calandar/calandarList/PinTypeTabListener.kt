/*
 * Switches the calendar list between today and week pin modes when a tab is chosen. Position 0
 * loads pinToday and position 1 loads pinWeek into the adapter, and each records its pin type.
 * After that, the post type, the clicked item and the first-promote flag are reset, and then the
 * tab is reported and data is fetched again.
 */
package com.dorvarix.android.up.ui.calandar.calandarList

import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.up.ui.calandar.calandarList.`object`.JetsoCalendarFullPageObject

class PinTypeTabListener (
    private val jetsoCalendarFullPageObject: JetsoCalendarFullPageObject?,
    private val fragment: CalendarListFragment
) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        // Any other position keeps the current pin type and adapter, but still goes through the
        // resets and the fetch below.
        when (tab.position) {
            0 -> {
                jetsoCalendarFullPageObject?.let {
                    fragment.setupAdapter(it.pinToday)
                }
                fragment.currentPinType = CalendarListFragment.PinType.TODAY
            }
            1 -> {
                jetsoCalendarFullPageObject?.let {
                    fragment.setupAdapter(it.pinWeek)
                }
                fragment.currentPinType = CalendarListFragment.PinType.WEEK
            }
        }
        // Reset post type
        fragment.currentPostType = CalendarListFragment.PostType.ALL

        // Reset the clicked item to the first one
        fragment.clickedItem = 0
        fragment.pagingAdapter?.mEnableFirstPromoteItem = true
        fragment.pingTabButtonGA()
        fragment.fetchData()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

}
