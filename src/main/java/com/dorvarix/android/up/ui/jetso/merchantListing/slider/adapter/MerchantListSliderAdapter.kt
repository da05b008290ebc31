/*
 * ViewPager2 adapter that creates one MerchantListingFragment page per merchant tag, giving each
 * page its tag and the shared default map.
 */
package com.dorvarix.android.up.ui.jetso.merchantListing.slider.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantListingFragment
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantListingPM
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantTag

/**
 * The tag list is fixed at construction, and the page count and page contents come only from it.
 */
class MerchantListSliderAdapter(activity: FragmentActivity, private val itemList: List<MerchantTag>, private val defaultMap: HashMap<String, String>?): FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Missing tag fields fall back to defaults: a tag with a null name and id 7 gives a page
        // with name "" and id 7, and a null id becomes -1.
        val merchantListingPM = MerchantListingPM(mTagName = itemList[position].name ?: "",
            mTagID = itemList[position].id ?: -1,
            merchantTag = itemList[position])
        return MerchantListingFragment.newInstance(merchantListingPM, defaultMap)
    }
}
