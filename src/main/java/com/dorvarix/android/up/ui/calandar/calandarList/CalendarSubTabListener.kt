/*
 * Forwards sub-tab selections to the LiveDataBus channel "calendarSubTabClick" as the selected
 * position, posting 0 for a null tab; reselecting or unselecting a tab does nothing.
 */
package com.dorvarix.android.up.ui.calandar.calandarList

import android.util.Log

import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus

class CalendarSubTabListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val selectedPosition = tab?.position ?: 0
        Log.d("CalendarListFragment", "selectedPosition: $selectedPosition")
        LiveDataBus.get().with("calendarSubTabClick").postValue(selectedPosition)
    }
}
