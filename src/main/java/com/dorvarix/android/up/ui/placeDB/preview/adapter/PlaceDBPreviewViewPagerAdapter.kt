package com.dorvarix.android.up.ui.placeDB.preview.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvarix.android.up.ui.placeDB.preview.holder.PlacePreviewItemFragment

class PlaceDBPreviewViewPagerAdapter(
    private val fragment: Fragment,
    private val dataList: List<String>
) : FragmentStateAdapter(fragment) {

    /**
     * Grows on every createFragment call, including re-creation of a page that scrolled away, so
     * it can hold duplicates and never shrinks.
     */
    val fragments: MutableList<PlacePreviewItemFragment> = ArrayList()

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
            fragments.add(fragment)
        }

    }
}
