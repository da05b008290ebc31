/*
 * Handles taps on flipping banner text: the tapped index picks an entry from the list, its URL
 * opens as a deep link in the fragment's activity, and the click is reported with the text.
 */
package com.dorvarix.android.up.ui.calandar.calandarList

import com.dorvarix.android.up.adapter.ViewFlipperAdapter
import com.dorvarix.android.up.ui.calandar.calandarList.`object`.JetsoCalendarUrlsObject
import com.dorvarix.android.up.util.ToPageUtil

class CalendarFlipperClickListener(
    private val list: List<JetsoCalendarUrlsObject>?,
    private val fragment: CalendarListFragment
) : ViewFlipperAdapter.ViewFlipperOnClickListener() {
    override fun onTextFlipped(index: Int, text: String) {}

    override fun onItemClick(index: Int, text: String) {
        if (text.isNotEmpty()) {
            list?.takeIf { it.isNotEmpty() }?.let {
                val filterUrl = it[index].url
                if (filterUrl != null && filterUrl.isNotEmpty() && fragment.activity != null) {
                    ToPageUtil.toNormalDeepLink(filterUrl, fragment.activity!!)
                }

                // Reported for any tap with text and a non-empty list, even when the URL is null
                // or empty and no page opens.
                fragment.pingBannerClickGA(text)
            }
        }
    }
}
