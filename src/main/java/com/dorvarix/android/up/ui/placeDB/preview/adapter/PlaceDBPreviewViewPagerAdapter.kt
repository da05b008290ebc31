package com.dorvarix.android.up.ui.placeDB.preview.adapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvarix.android.up.ui.placeDB.preview.holder.PlacePreviewItemFragment

class PlaceDBPreviewViewPagerAdapter(
    private val fragment: Fragment,
    private val dataList: List<String>
) : FragmentStateAdapter(fragment) {

    /**
     * The latest fragment created for each page, keyed by page position; re-creating a page that
     * scrolled away replaces its entry, and destroyed fragments are dropped before each new one is
     * added.
     */
    val fragments: MutableMap<Int, PlacePreviewItemFragment> = HashMap()

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Each page gets a new fragment for its place id; the state adapter may call this again for
     * the same position.
     */
    override fun createFragment(position: Int): Fragment {
        return PlacePreviewItemFragment.newInstance(
            id = dataList[position]
        ).also { fragment: PlacePreviewItemFragment ->
            fragments.values.removeAll { it.lifecycle.currentState == Lifecycle.State.DESTROYED }
            fragments[position] = fragment
        }

    }
}
