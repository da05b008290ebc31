/*
 * Scrolls the fragment's list back to its first item when the layout manager is a
 * LinearLayoutManager; any other layout manager is left alone, and every exception is swallowed.
 */
package com.dorvarix.android.up.ui.calandar.calandarList

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal fun CalendarListFragment.scrollListToTop() {
    try {
        val layoutManager: RecyclerView.LayoutManager? = binding.recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val linearLayoutManager: LinearLayoutManager = layoutManager
            linearLayoutManager.scrollToPosition(0)
        }
    } catch (ignored: Exception) {
    }
}
