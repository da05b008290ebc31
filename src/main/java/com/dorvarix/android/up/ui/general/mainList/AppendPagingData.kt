/*
 * Fills the fragment's paging adapter for the menu named by signatureCode in the page bundle,
 * using the first source that has data. For main-list pages, that is the channel slider's cache
 * for that menu; next comes the view model's cached post list, and otherwise a fresh binding
 * through the view model. The matched menu is kept in currentMenuDBM, and its name and API URL
 * feed that fresh binding.
 */
package com.dorvarix.android.up.ui.general.mainList

import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.database.menu.MenuHelper
import com.dorvarix.android.up.database.menu.model.SubTagDBM
import com.dorvarix.android.up.util.LoggerUtil

internal suspend fun GenMainListFragment.appendPagingData() {

    LoggerUtil.devInfoLogger("TAG", "check launch when start insert")

    val uuid = SystemUtils.getUUID(requireContext())
    var subTagMenuList: List<SubTagDBM> = ArrayList()
    val bundle = gmlViewModel.pageBundleLiveData.value
    val signatureCode = bundle?.getString("signatureCode") ?: ""
    currentMenuDBM = MenuHelper.searchBySignatureCode(requireContext(), signatureCode)
    currentMenuDBM?.subTag?.let {
        subTagMenuList = it
    }

    val chiName = currentMenuDBM?.chiName ?: ""
    val apiURL = currentMenuDBM?.apiURL ?: ""
    val subTagLayoutType = currentMenuDBM?.subTagLayoutType

    // Only main-list pages reuse the channel slider cache; other page types, or a miss in that
    // cache, fall through to the view model's own cached post list.
    if (gmlViewModel.pageType == GenMainListFragment.GenListingType.MainList.ordinal && channelSliderViewModel.getChannelPagingDataCache(currentMenuDBM?.signatureCode ?: "") != null) {
        channelSliderViewModel.getChannelPagingDataCache(
            currentMenuDBM?.signatureCode ?: ""
        )?.let {
            pagingAdapter?.submitData(viewLifecycleOwner.lifecycle, it)
        }
        // Reports an idle scroll state to the listener by hand right after cached data is
        // submitted, since no real scroll event comes with it.
        genOnScrollListener?.onScrollStateChanged(binding.refreshRV.recyclerView, RecyclerView.SCROLL_STATE_IDLE)
    } else if (gmlViewModel.cachePostListPagingData != null) {
        pagingAdapter?.submitData(viewLifecycleOwner.lifecycle, gmlViewModel.cachePostListPagingData!!)
        genOnScrollListener?.onScrollStateChanged(binding.refreshRV.recyclerView, RecyclerView.SCROLL_STATE_IDLE)
    } else {
        if (adUtil != null) {
            // The list is rebound for every value the ad flow emits, and this function stays
            // suspended until that flow completes.
            adUtil?.getAdvDBMByZoneId("UL_App_Listing_Fixed1")?.collect {
                gmlViewModel.pagingAdapterListDataBinding(firebaseAnalytics, uuid, signatureCode, preferencesUtils, ulEncryptUtil, it, chiName, apiURL, currentMenuDBM, pagingAdapter)
            }
        } else {
            // No ad source available: bind the list without an ad
            gmlViewModel.pagingAdapterListDataBinding(firebaseAnalytics, uuid, signatureCode, preferencesUtils, ulEncryptUtil, null, chiName, apiURL, currentMenuDBM, pagingAdapter)
        }
    }
}
