/*
 * Supplies ViewPager2 pages from a list of menu entries, one GenMainListFragment per entry, with
 * the page count equal to the list size. FragmentStateAdapter calls createFragment with each
 * position as pages are needed.
 */
package com.dorvarix.android.up.ui.channelSlider.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorvarix.android.up.database.menu.model.MenuDBM
import com.dorvarix.android.up.ui.general.mainList.GenMainListFragment

class ChannelSliderAdapter (
        activity: FragmentManager,
        lifecycle: Lifecycle,
        private val tabMenuList: List<MenuDBM>
) : FragmentStateAdapter(activity, lifecycle) {

    override fun getItemCount() = tabMenuList.size

    override fun createFragment(position: Int) : Fragment {

        val title = tabMenuList[position].chiName
        val url = tabMenuList[position].apiURL
        val signature = tabMenuList[position].signatureCode
        // The same menu name serves as both the page title and the analytics label.
        val analytics = tabMenuList[position].chiName

        // Only the entry whose signature code is exactly "main-river-community" gets the community
        // grid listing type. Every other entry gets the plain main list.
        return if (tabMenuList[position].signatureCode == "main-river-community") {
            GenMainListFragment.newInstance(title, url, "", signature, GenMainListFragment.GenListingType.CmuGridPostInMainList, "", "", "", analytics)
        } else {
            GenMainListFragment.newInstance(title, url, "", signature, GenMainListFragment.GenListingType.MainList, "", "", "", analytics)
        }
    }

}
