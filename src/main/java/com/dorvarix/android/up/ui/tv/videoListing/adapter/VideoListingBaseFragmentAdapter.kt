/*
 * Gives ViewPager2 one page per VideoListTypeObject, with getItemCount equal to the list size.
 * FragmentStateAdapter calls createFragment as each page is needed. Only a Normal item that
 * carries a slider item gets a general catalog listing; every other case gets
 * VideoListingMostUpdateFragment.
 */
package com.dorvarix.android.up.ui.tv.videoListing.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvarix.android.up.ui.general.mainList.GenMainListFragment
import com.dorvarix.android.up.ui.tv.videoListing.VideoListingMostUpdateFragment
import com.dorvarix.android.up.ui.tv.videoListing.data.VideoListType
import com.dorvarix.android.up.ui.tv.videoListing.data.VideoListTypeObject

class VideoListingBaseFragmentAdapter(private val fragment: Fragment, private val itemList: List<VideoListTypeObject>) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun createFragment(position: Int): Fragment {
        return if (itemList.isNotEmpty()) {
            // For example, a Normal item with a sliderItem becomes a VideoCatalogListing page
            // built from that item. A Normal item without one, an Update item or any other type
            // falls through to VideoListingMostUpdateFragment.
            when (itemList[position].type) {
                VideoListType.Normal -> {
                    // sliderItem is checked first, so the !! below is reached only when it is
                    // present.
                    if (itemList[position].sliderItem != null) {
                        GenMainListFragment.newInstance(
                            GenMainListFragment.GenListingType.VideoCatalogListing,
                            itemList[position].sliderItem!!
                        )
                    } else {
                        VideoListingMostUpdateFragment()
                    }
                }
                VideoListType.Update -> {
                    VideoListingMostUpdateFragment()
                }
                else -> VideoListingMostUpdateFragment()
            }
        } else {
            VideoListingMostUpdateFragment()
        }
    }

}
