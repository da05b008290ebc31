/*
 * Loads one page of posts for a tag. It requests the page through
 * CmuPostListingVM.callPostListByMainTab with the "ThemeLand_In" key, wraps each post in a
 * GenAdapterModel and returns them in order. shouldLoadMore returns false, and loadMoreLogging has
 * an empty body.
 */
package com.dorvarix.android.up.ui.community.themeLanding

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.postListing.CmuPostListingVM
import com.dorvarix.android.up.ui.community.postListingSlider.model.CmuTagItem
import com.dorvarix.android.up.ui.general.base.pagingSource.BasePagingSourceInf
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class CmuThemeLandingSwitchPagingSource(
    private val preferencesUtils: PreferencesUtils,
    private val appSyncRepoImpl: AppSyncRepoImpl,
    private val tagItem: CmuTagItem
): BasePagingSourceInf {
    override suspend fun loadRequest(currentLoadingPageKey: Int): MutableList<GenAdapterModel> {
        //call posts
        val responseData = arrayListOf<GenAdapterModel>()

        val storiesResponseFlow = CmuPostListingVM.callPostListByMainTab(
            preferencesUtils,
            appSyncRepoImpl,
            "ThemeLand_In",
            currentLoadingPageKey,
            tagItem
        )

        // collect suspends until the flow completes, so posts from every emitted batch are
        // appended in emission order. A null batch adds nothing, and an empty result gives an
        // empty list.
        storiesResponseFlow.collect { data ->
            data?.forEach { post ->
                GenAdapterModel().apply {
                    itemData = post
                }.let { item ->
                    responseData.add(item)
                }
            }
        }
        return responseData
    }

    override fun loadMoreLogging(currentLoadingPageKey: Int, pushLogCallBack: PushLogCallBack) {

    }

    /**
     * Always false, whatever the page key or the number of posts returned.
     */
    override fun shouldLoadMore(): Boolean = false
}
