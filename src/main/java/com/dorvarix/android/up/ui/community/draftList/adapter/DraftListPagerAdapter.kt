/*
 * Feeds ViewPager2 pages from a list of tab codes, one page per code, with each code choosing
 * which fragment is built.
 */
package com.dorvarix.android.up.ui.community.draftList.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorvarix.android.up.ui.community.draftList.draft.DraftFragment
import com.dorvarix.android.up.ui.community.draftList.scheduled.ScheduledPostFragment

class DraftListPagerAdapter(
        var tabItems: List<Int>,
        fragment: Fragment
): FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return tabItems.size
    }

    override fun createFragment(position: Int): Fragment {
        // Code 0 gives the draft list, while 1 and any other code give the scheduled post list, so
        // codes [0, 5] yield drafts then scheduled posts.
        return when (tabItems[position]) {
            0 -> {
                DraftFragment.newInstance()
            }
            1 -> {
                ScheduledPostFragment.newInstance()
            }
            else -> {
                ScheduledPostFragment.newInstance()
            }
        }
    }
}
