/*
 * Supplies a ViewPager2 with four fragment pages for a merchant profile: an about page, a post
 * listing, a reward list and a mentions-style feed listing. The constructor values are mutable
 * properties that are read only when a page's fragment is created, so a change made after a page
 * exists does not reach that page. The merchant's id and name for the reward and feed pages come
 * from merchantInfo.
 */
package com.dorvarix.android.up.ui.community.profileLandingViewPagerV2.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorvarix.android.up.data.model.member.LoginStatus
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingVM
import com.dorvarix.android.up.ui.community.profileLandingV2.data.MerchantUserData
import com.dorvarix.android.up.ui.community.profileLandingV2.viewModel.MerchantProfileLandingVM
import com.dorvarix.android.up.ui.community.profileLandingViewPagerV2.CmuMerchantAboutFragment
import com.dorvarix.android.up.ui.community.profileLandingViewPagerV2.CmuMerchantPostListingFragment
import com.dorvarix.android.up.ui.community.profileLandingViewPagerV2.DummyFragment
import com.dorvarix.android.up.ui.general.mainList.GenMainListFragment
import com.dorvarix.android.up.ui.reward.RewardListPM
import com.dorvarix.android.up.ui.reward.RewardListV2Fragment

class CmuProfileLandingViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    var merchantInfo: MerchantUserData? = null,
    var merchantUserData: MerchantUserData? = null,
    var loginStatus: LoginStatus? = null,
    var cmuProfileLandingVM: CmuProfileLandingVM? = null,
    var gaBundle: Bundle? = null,
    var isSelf: Boolean = false,
    var merchantProfileLandingVM: MerchantProfileLandingVM? = null
):
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Positions 0 to 3 match the branches in createFragment, so adding or removing a tab means
     * changing both methods together.
     */
    override fun getItemCount(): Int {
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        // Any position outside the range that getItemCount reports falls through to a
        // DummyFragment instead of throwing.
        return when (position) {
            0 -> {
                CmuMerchantAboutFragment.newInstance(merchantInfo, gaBundle)
            }
            1 ->{
                CmuMerchantPostListingFragment.newInstance(cmuProfileLandingVM, gaBundle, merchantProfileLandingVM)
            }
            2 -> {

                // A null merchantInfo gives an empty merchant id and name rather than failing.
                // isSelf is sent as a string, so true gives isOwner "1" and false gives "0".
                RewardListV2Fragment.newInstance(
                    rewardListPM = RewardListPM(
                        merchantId = merchantInfo?.merchantId ?: "",
                        merchantProfileName = merchantInfo?.name ?: "",
                        pageType = RewardListPM.PageType.MerchantProfileIn,
                        rewardPageStatus = RewardListPM.RewardPageStatus.Normal,
                        screenName = "comm_merchant_detail",
                        isOwner = if(isSelf) "1" else "0"
                    )
                )
            }
            // The merchant name becomes the tag text and the merchant id becomes merchantId, and
            // both are empty when merchantInfo is null.
            3 -> {
                val userName = merchantInfo?.name ?: ""
                val userId = merchantInfo?.merchantId ?: ""

                // Ownership uses the same "1" or "0" encoding as the reward page at position 2.
                GenMainListFragment.newInstance(
                    entryListingType = GenMainListFragment.GenListingType.MerchantProfileFeed,
                    tagText = userName,
                    tagType = "tag",
                    merchantId = userId,
                    owner = if(isSelf) "1" else "0",
                    segment = "被提及"
                )
            }
            else -> DummyFragment()
        }
    }



}
