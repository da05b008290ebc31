/*
 * Loads the tag list behind a slider of post-listing pages, publishes it through LiveData and
 * builds a paging flow for each page's posts. callTagListData picks a branch from the page type.
 * The main-land branch lists the user's liked tags behind a default tag. The theme-land branch
 * fetches the main tag's detail, builds its sub-tag list, picks the starting slider position and,
 * in a separate coroutine, checks whether the tag is followed. targetPosition links the theme-land
 * load to onDestroyViewSaveData, which stores it so a rebuilt view restores that position instead
 * of recomputing it.
 */
package com.dorvarix.android.up.ui.community.postListingSlider

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.postListing.CmuPostListingVM
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListPagingSource
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingType
import com.dorvarix.android.up.ui.community.postListingSlider.model.CmuTagItem
import com.dorvarix.android.up.ui.community.postListingSlider.model.toCmuTagItemList
import com.dorvarix.android.up.ui.community.themeLanding.CmuThemeLandingVM
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.ItemStatusHelper
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class CmuPostListingSliderVM @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl,
    val preferencesUtils: PreferencesUtils,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {
    val tag = "CmuPostListingSliderVM"

    /**
     * On success this receives the built list, and on a failed query an empty list, so observers
     * get a value either way.
     */
    val tagListLD = MutableLiveData<List<CmuTagItem>>()
    val checkIsFollowedLD = MutableLiveData<Boolean>()
    val updatedMainTagItemLD = MutableLiveData<CmuTagItem>()

    /**
     * Starts as the image-post type, and nothing in this class assigns it a new value.
     */
    val _adapterTypeState = MutableStateFlow<CmuPostListingType>(CmuPostListingType.CmuImagePost)
    val adapterTypeLD: StateFlow<CmuPostListingType> = _adapterTypeState

    var title = ""
    var targetTagId = ""
    var bundleTagItem = CmuTagItem()
    var pageType: String = "MainLand_In"
    var lat: String? = ""
    var long: String? = ""

    var cachePostListPagingData = mutableMapOf<Int, PagingData<GenAdapterModel>>()

    /**
     * Each call builds a new Pager with a page size of 1 that prefetches when 5 items remain.
     * cachedIn keeps loaded pages in viewModelScope so collectors share them while the ViewModel
     * lives, and each invalidation makes a fresh paging source.
     */
    fun pagingAdapterListData(
        pushLogCallBack: PushLogCallBack,
        context: Context,
        cmuPostListingVM: CmuPostListingVM
    ): Flow<PagingData<GenAdapterModel>> {
        return Pager(
            PagingConfig(1, prefetchDistance = 5),
            pagingSourceFactory = { CmuPostListPagingSource(pushLogCallBack, context, cmuPostListingVM) }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * callSubTagList treats the presence of "adapterPosition" as a restore and skips choosing a
     * position from the tags.
     */
    fun onDestroyViewSaveData() { // save your data
        savedStateHandle["adapterPosition"] = targetPosition
    }

    /**
     * Branches on args.pageType rather than the pageType field, and any other value loads nothing.
     * Both branches read bundleTagItem, so it must be set before this call.
     */
    fun callTagListData(args: CmuPostListingSliderFragmentArgs) {
        viewModelScope.launch {
            when (args.pageType) {
                "MainLand_In" -> {
                    callSearchUserLikedTags(bundleTagItem)
                }

                "ThemeLand_In" -> {
                    callSubTagList(bundleTagItem)
                    callCheckFollowStatus(bundleTagItem.mainTagId)
                }
            }
        }
    }

    /**
     * The member id is read once at launch, and every value the status flow emits overwrites
     * checkIsFollowedLD.
     */
    private fun callCheckFollowStatus(tagId: String) { // only for theme land
        viewModelScope.launch {
            val getMemberId = preferencesUtils.memberId
            ItemStatusHelper.checkTagFollowStatus(tagId, getMemberId, appSyncRepoImpl).collect {
                checkIsFollowedLD.value = it
            }
        }
    }

    private fun callSubTagList(mainTagItem: CmuTagItem) {
        viewModelScope.launch {
            val tagItemList = mutableListOf<CmuTagItem>()
            // runCatching turns a thrown query error into a failure result, which the isFailure
            // branch below handles.
            var result = runCatching {
                appSyncRepoImpl.querySearchTagDetail(mainTagItem.mainTagId)
            }

            if (result.isSuccess) {
                val response = result.getOrThrow()

                // Each value falls back to an empty string when any link in the chain is null.
                val name = response.data?.searchCommunityTagDetail()?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.name() ?: ""
                val url: String = response.data?.searchCommunityTagDetail()?.fragments()?.cmuTagDetail()?.shareMsg()?.url() ?: ""
                val title: String = response.data?.searchCommunityTagDetail()?.fragments()?.cmuTagDetail()?.shareMsg()?.title() ?: ""
                val remark: String = response.data?.searchCommunityTagDetail()?.fragments()?.cmuTagDetail()?.shareMsg()?.remark() ?: ""


                // mainTagItem is the bundleTagItem passed in, so these writes already update that
                // object before the reassignment below.
                mainTagItem.mainTagName = name
                mainTagItem.shareUrl = url
                mainTagItem.shareRemark = remark
                mainTagItem.shareTitle = title
                bundleTagItem = mainTagItem
                LoggerUtil.devInfoLogger("TAG", "check theme main tag ${bundleTagItem}")
                updatedMainTagItemLD.value = bundleTagItem

                val subTagList = response.data?.searchCommunityTagDetail()?.toCmuTagItemList() ?: mutableListOf()
                subTagList.forEach {
                    // Every sub tag takes the main tag's id and name, which the default tags built
                    // below also start from.
                    it.mainTagId = mainTagItem.mainTagId
                    it.mainTagName = mainTagItem.mainTagName
                    tagItemList.add(it)
                }

                // add default EDITOR RECOMMENDED case
                val defaultRecommendTagItem = CmuThemeLandingVM.getThemeListDefaultRecommendTag(mainTagItem)
                // Inserting at 0 and then at 1 puts the recommend tag first and the all tag
                // second, so fetched sub tags start at index 2. With 3 sub tags the list has 5
                // entries, and a match on targetTagId lands at 2, 3 or 4.
                subTagList.add(0, defaultRecommendTagItem)

                // add default EDITOR ALL case
                val defaultAllTagItem = CmuThemeLandingVM.getThemeListDefaultAllTag(mainTagItem)
                subTagList.add(1, defaultAllTagItem)

                // No saved key means a fresh load, so the position is taken from whichever tag
                // matches the incoming item.
                if (savedStateHandle.get<Int>("adapterPosition") == null) { // fresh load
                    Log.d(tag, "mainTagName: ${bundleTagItem.mainTagName}")
                    val targetSubTagItem = when {
                        // default RECOMMEND case
                        bundleTagItem.isThemeRecommendCase -> {
                            subTagList.find { it.isThemeRecommendCase }
                        }
                        bundleTagItem.isThemeListDefaultAllTagCase -> {
                            subTagList.find { it.isThemeListDefaultAllTagCase }
                        }
                        else -> {
                            subTagList.find { it.subTagId == targetTagId }
                        }
                    }

                    // With no match, targetPosition keeps its earlier value, which is 0 on a new
                    // ViewModel.
                    if (targetSubTagItem != null) {
                        subTagList.indexOf(targetSubTagItem).let { index ->
                            targetPosition = index
                        }
                    }
                } else {
                    targetPosition = savedStateHandle.get<Int>("adapterPosition") ?: 0
                }
                Log.d(tag, "targetPosition: $targetPosition")

                // targetPosition is set before this assignment, so an observer reacting to the new
                // list already sees the chosen position.
                tagListLD.value = subTagList
            }
            if (result.isFailure) {
                Log.e(tag, "querySearchTagDetail failed", result.exceptionOrNull())
                tagListLD.value = tagItemList
            }
        }
    }

    private fun callSearchUserLikedTags(mainTagItem: CmuTagItem) {
        viewModelScope.launch {
            val tagItemList = mutableListOf<CmuTagItem>()

            val result = runCatching {
                val memberId =   if (preferencesUtils.isLogin) {
                    preferencesUtils.memberId
                } else {
                    ""
                }
                appSyncRepoImpl.querySearchUserLikedTags(0, memberId, true)
            }

            if (result.isSuccess) {
                val response = result.getOrThrow()

                val likedList = response.data?.searchUserLikedTags()?.toCmuTagItemList() ?: mutableListOf()
                val defaultTagItem = CmuTagItem().apply {
                    isDefaultTag = true

                    isNonUserIdDefaultCase = mainTagItem.isNonUserIdDefaultCase

                    // Marks whether the user follows any tag at all, true whenever the liked list
                    // is non-empty.
                    isUserHasFollowedTag = likedList.isNotEmpty()
                }

                // In the non-user-id case the list holds only the default tag under its own label.
                // Otherwise the default tag goes in front of the liked tags.
                if (mainTagItem.isNonUserIdDefaultCase) {
                    defaultTagItem.displayName = "最新帖文"
                    tagItemList.add(0, defaultTagItem)
                    tagListLD.value = tagItemList
                } else {
                    defaultTagItem.displayName = "已關注"
                    likedList.add(0, defaultTagItem)
                    tagListLD.value = likedList
                }




            }
            // tagItemList is still empty here, so a failed query publishes an empty list.
            if (result.isFailure) {
                Log.e(tag, "querySearchUserLikedTags failed", result.exceptionOrNull())
                tagListLD.value = tagItemList
            }
        }
    }

    /**
     * Only the theme-land load writes this, and onDestroyViewSaveData saves it. The main-land
     * branch leaves it at 0.
     */
    var targetPosition = 0
}
