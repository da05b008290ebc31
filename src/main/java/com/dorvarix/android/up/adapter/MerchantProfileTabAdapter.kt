/*
 * Builds one ViewPager2 page per tab title for a merchant profile, choosing the fragment by the
 * title text rather than by position. ViewPager2 calls createFragment as pages are needed. Each
 * fragment gets the merchant id and name, with null values turned into empty strings.
 */
package com.dorvarix.android.up.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvarix.android.up.ui.general.mainList.GenMainListFragment
import com.dorvarix.android.up.ui.jetso.merchantProfile.MerchantProfileAboutFragment
import com.dorvarix.android.up.ui.jetso.merchantProfile.`object`.MerchantDetail
import com.dorvarix.android.up.ui.reward.RewardListPM
import com.dorvarix.android.up.ui.reward.RewardListV2Fragment

class MerchantProfileTabAdapter(
        var tabsTitle: List<String>,
        val merchantDetail: MerchantDetail,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
) :
        FragmentStateAdapter(fragmentManager, lifecycle){

    /**
     * The page count follows tabsTitle, so titles and pages stay one to one.
     */
    override fun getItemCount() = tabsTitle.size

    override fun createFragment(position: Int): Fragment {
        // Titles are matched exactly; any text outside these three cases yields the same about
        // fragment as the last named case.
        return when (tabsTitle[position]) {
            "優惠" -> {
                // Opens the reward list in merchant-profile mode with a normal page status.
                RewardListV2Fragment.newInstance(
                    RewardListPM(
                        merchantId = merchantDetail.id.orEmpty(),
                        pageType = RewardListPM.PageType.MerchantProfileIn,
                        merchantProfileName = merchantDetail.name.orEmpty(),
                        rewardPageStatus = RewardListPM.RewardPageStatus.Normal
                    )
                )
            }
            "消息" ->
                GenMainListFragment.newInstance(
                    GenMainListFragment.GenListingType.MerchantFeed,
                        merchantDetail.name.orEmpty(),
                        "tag",
                    merchantDetail.id.orEmpty()
                )
            "關於" -> MerchantProfileAboutFragment.newInstance(merchantDetail.id.orEmpty(), merchantDetail)
            else ->
                MerchantProfileAboutFragment.newInstance(merchantDetail.id.orEmpty(), merchantDetail)

        }
    }
}
