/*
 * Feeds a ViewPager2 with one CmuPostListingFragment page for each tag item, giving each page its
 * tag, the shared pageType and its own index.
 */
package com.dorvarix.android.up.ui.community.postListingSlider.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorvarix.android.up.ui.community.postListing.CmuPostListingFragment
import com.dorvarix.android.up.ui.community.postListingSlider.model.CmuTagItem

class CmuPostListingSliderAdapter(
    private val fragment: Fragment,
    private val itemList: MutableList<CmuTagItem>,
    private val pageType: String
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = itemList.size

    override fun createFragment(position: Int): Fragment {
        // ViewPager2 asks only for positions below getItemCount, so position indexes itemList
        // directly.
        return CmuPostListingFragment.newInstance(itemList[position], pageType, position)
    }
}
