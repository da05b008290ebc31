/*
 * Backs a ViewPager2 with one NotificationCentreTabFragment per map in typeMapList, built from
 * that map's "type" and "title" values, so the page count equals the list size.
 */
package com.dorvarix.android.up.ui.notification.centre.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvarix.android.up.ui.notification.centre.NotificationCentreTabFragment

class NotificationCentreTabAdapter(
    private val typeMapList: List<Map<String, String>>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Every fragment that createFragment builds is appended here in creation order.
     */
    val fragments = mutableListOf<Fragment>()

    override fun createFragment(position: Int): Fragment {
        // Both keys must be present; a missing one throws at !!.
        val type = typeMapList[position]["type"]!!
        val title = typeMapList[position]["title"]!!
        val fragment = NotificationCentreTabFragment.newInstance(
            type,
            title
        )
        fragments.add(fragment)
        return fragment
    }

    override fun getItemCount(): Int {
        return typeMapList.size
    }
}
