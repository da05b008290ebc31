/*
 * Backs a community theme (tag) landing screen. One coroutine on viewModelScope fetches the theme
 * detail from AppSync, then makes three more fetches, any of which may fail and become null: a
 * content search on the editor-recommend tag string, a container lookup and a banner lookup. The
 * results are turned into an adapter list that is published through LiveData by small update
 * helpers, and only after that is the tag's follow status checked. A separate Pager serves the
 * paged "最新"/"推薦" tab lists, reading tagId and tagName from the SavedStateHandle, which also
 * stores RecyclerView scroll states. Adding and removing reactions run on IO and report back
 * through callbacks.
 */
package com.dorvarix.android.up.ui.community.themeLanding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.appSync.model.CmuThemeLandingFragmentQuery
import com.apollographql.apollo.api.Response
import com.dorvarix.android.ul.ulifestyle.UlCombinedDocumentList
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.database.ad.AdvDBM
import com.dorvarix.android.up.model.CmuBanner
import com.dorvarix.android.up.model.StatusPayload
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.postListingSlider.model.CmuTagItem
import com.dorvarix.android.up.ui.community.themeLanding.model.AdminInfo
import com.dorvarix.android.up.ui.community.themeLanding.model.CmuThemeLandingInfoModel
import com.dorvarix.android.up.ui.community.themeLanding.model.toCmuThemeLandingInfoModel
import com.dorvarix.android.up.ui.general.base.pagingSource.BasePagingSource
import com.dorvarix.android.up.ui.general.base.pagingSource.BasePagingSourceInf
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.ItemStatusHelper
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

import dagger.hilt.android.lifecycle.HiltViewModel

import java.math.BigInteger

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

@HiltViewModel
class CmuThemeLandingVM @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl,
    val preferencesUtils: PreferencesUtils,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Set back to null each time a fresh landing list is published in callThemeLandingQuery.
     */
    var data: PagingData<GenAdapterModel>? = null
    /**
     * Overwritten by the paging source factory every time a source is created, so it holds the tag
     * of the tab that was built last.
     */
    var cmuTagItem: CmuTagItem? = null

    /**
     * The key is the view's id as a decimal string, so id 2131 reads key "2131". This returns null
     * if nothing was saved under it.
     */
    fun getRVScrollState(rv: RecyclerView): Any? =
        savedStateHandle.get(rv.id.toString())

    fun saveRVScrollState(rv: RecyclerView) {
        val layoutManager = rv.layoutManager
        // A list with no layout manager saves nothing, and any state saved earlier under its id
        // stays in place.
        if (layoutManager != null) {
            savedStateHandle[rv.id.toString()] = layoutManager.onSaveInstanceState()
        }
    }

    /**
     * Read from the saved state on each access. An absent key gives an empty string, not null.
     */
    val tagId: String
        get() = savedStateHandle["tagId"] ?: ""

    val tagName: String
        get() = savedStateHandle["tagName"] ?: ""

    private var dfpZoneId = "UL_App_Listing_Fixed1"
    val checkIsFollowedLD = MutableLiveData<Boolean>()
    val themeLandingListLD = MutableLiveData<MutableList<GenAdapterModel>?>()
    val themeLandingInfoLD = MutableLiveData<CmuThemeLandingInfoModel>()
    val adminInfoLD = MutableLiveData<MutableList<AdminInfo>>()
    private var isFirstCallApi = true
    var advDBM: AdvDBM? = null
    var editorRecommendTagString: String = ""


    var cmuThemeLandingInfoModel =
        CmuThemeLandingInfoModel()
    private val mainContentRepo = MainContentRepo()

    /**
     * mainTagId drives the theme query and the follow check. The container and banner calls use
     * the tagId property from the saved state instead.
     */
    fun callThemeLandingQuery(mainTagId: String, tagName: String) {

        viewModelScope.launch {
            try {
                // Page 0 only. A failure here skips every later step and falls through to the
                // catch block.
                val queryThemeLandingRes =
                    appSyncRepoImpl.queryCmuThemeLanding(0, mainTagId)
                // When the response has no data, the content search below is made with an empty
                // tag string.
                editorRecommendTagString =
                    queryThemeLandingRes.data?.editorRecommendTag.orEmpty()

                // runCatching turns a failure into null, so a missing content search, container or
                // banner still lets the page build from the theme query alone.
                val getMainContentCombinedList = runCatching {
                    mainContentRepo.searchList(editorRecommendTagString, "tag", 0)
                }.getOrNull()
                val jsSearchForCmuResponse = runCatching {
                    mainContentRepo.getJetSoContainerForCmu(
                        tagId, SystemUtils.getUUID(
                            EpcApp.getContext()
                        )
                    )
                }.getOrNull()

                val cmuBannerResponse = runCatching {
                    mainContentRepo.getCmuBanner(tagId, "")
                }.getOrNull()


                // Falls back to an empty model when the detail is missing, so the update helpers
                // and list builder always get a non-null model.
                cmuThemeLandingInfoModel =
                    queryThemeLandingRes.data?.searchCommunityTagDetail()
                        ?.toCmuThemeLandingInfoModel() ?: CmuThemeLandingInfoModel()
                // The LiveData values are set with .value, which must happen on the main thread.
                withContext(Dispatchers.Main) {
                    CmuThemeLandingInfoUpdate(this@CmuThemeLandingVM, queryThemeLandingRes).update()
                }

                // collectLatest suspends until this cold flow completes, so the follow-status
                // check below never starts before list building has finished.
                genAdapterList(
                    queryThemeLandingRes,
                    getMainContentCombinedList,
                    jsSearchForCmuResponse,
                    cmuBannerResponse,
                    cmuThemeLandingInfoModel,
                    tagName
                ).collectLatest { postsList ->
                    // A failed build emits null, which leaves the list shown before.
                    postsList?.let {
                        data = null
                        CmuThemeLandingListUpdate(this@CmuThemeLandingVM).update(it)
                    }
                }

                // Runs after the list has been published. Its result goes through the
                // follow-status update helper.
                ItemStatusHelper.checkTagFollowStatusWithLogin(
                    mainTagId, preferencesUtils, appSyncRepoImpl
                ).collectLatest {
                    CmuThemeLandingFollowStatusUpdate(this@CmuThemeLandingVM)(it)
                }


            } catch (e: Exception) {
                e.stackTrace
                // viewModelScope runs on the main dispatcher, so setting the value directly is
                // allowed here. Observers see null and isFirstCallApi returns to true.
                themeLandingListLD.value = null
                isFirstCallApi = true
            }
        }
    }

    /**
     * Builds nothing until it is collected. GenThemeLandingAdapterList is invoked with this flow's
     * collector and emits the finished list, or null, into it.
     */
    private fun genAdapterList(
        queryCmuListRes: Response<CmuThemeLandingFragmentQuery.Data>,
        getMainContentCombinedList: UlCombinedDocumentList?,
        jsSearchForCmuResponse: GeneralFunctionalContainer?,
        cmuBannerResponse: StatusPayload<List<CmuBanner>>?,
        cmuThemeLandingInfoModel: CmuThemeLandingInfoModel,
        mainTagName: String
    ): Flow<List<GenAdapterModel>?> = flow {
        GenThemeLandingAdapterList(
            cmuThemeLandingInfoModel,
            queryCmuListRes,
            cmuBannerResponse,
            mainTagName,
            getMainContentCombinedList,
            this@CmuThemeLandingVM
        )(this)
    }

    fun addReaction(clickedModel: CmuPostListDataModel, callback: (Boolean) -> Unit) {
        // The scope is created on the spot and is not tied to the ViewModel, so the request goes
        // on even after the screen is cleared.
        CoroutineScope(Job() + Dispatchers.IO).launch {
            CmuThemeLandingAddReaction(clickedModel, this@CmuThemeLandingVM, callback).addReaction()
        }
    }

    fun removeReaction(clickedModel: CmuPostListDataModel, callback: (Boolean) -> Unit) {
        // Same contract as addReaction: callback(true) only for an "ok" status, otherwise false,
        // always on Main.
        CoroutineScope(Job() + Dispatchers.IO).launch {
            // runCatching already traps failures of the AppSync call. The outer catch only
            // swallows exceptions thrown from the success or failure handlers.
            try {
                runCatching {
                    appSyncRepoImpl.queryCmuRemoveReaction(
                        clickedModel.postId,
                        preferencesUtils.communityAuthToken.orEmpty(),
                        preferencesUtils.memberId.orEmpty()
                    )
                }.onSuccess {
                    withContext(Dispatchers.Main) {
                        RemoveReactionSuccess(callback, it)()
                    }
                }.onFailure {
                    withContext(Dispatchers.Main) {
                        RemoveReactionFailure(callback)()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        /**
         * Copies the main tag's id and name into a new item flagged as the all-posts case.
         * displayName is the tab label.
         */
        fun getThemeListDefaultAllTag(themeMainTagItem: CmuTagItem): CmuTagItem {
            return CmuTagItem().apply {
                mainTagId = themeMainTagItem.mainTagId
                mainTagName = themeMainTagItem.mainTagName
                isThemeListDefaultAllTagCase = true
                displayName = "最新"
            }
        }

        /**
         * Same copy as the all-tag factory, but flagged as the recommended case with its own
         * label.
         */
        fun getThemeListDefaultRecommendTag(themeMainTagItem: CmuTagItem): CmuTagItem {
            return CmuTagItem().apply {
                mainTagId = themeMainTagItem.mainTagId
                mainTagName = themeMainTagItem.mainTagName
                isThemeRecommendCase = true
                displayName = "推薦"
            }
        }

        /**
         * Wraps the tab-switch source in BasePagingSource together with a push-log callback. The
         * page key is an Int.
         */
        fun getThemeLandingSwitchListPagingSourceCase(
            tagItem: CmuTagItem,
            appSyncRepoImpl: AppSyncRepoImpl,
            preferencesUtils: PreferencesUtils
        ): PagingSource<Int, GenAdapterModel> =
            BasePagingSource(
                CmuThemeLandingPushLogCallBack(),
                CmuThemeLandingSwitchPagingSource(preferencesUtils, appSyncRepoImpl, tagItem)
            )
    }

    var tabButtonLeftClicked = true

    /**
     * mostUpdate selects the "最新" (all) tab, and false selects the "推薦" tab. The factory builds
     * the tab's tag from the page's tagId and tagName and keeps it in cmuTagItem (the section's
     * see-all link reads it).
     */
    fun pagingAdapterListData(mostUpdate: Boolean = true): Flow<PagingData<GenAdapterModel>> {
        // pageSize 1 with the Paging default initial multiplier of 3 loads 3 items first, then one
        // item per page whenever fewer than 5 unseen items remain. The factory runs again on every
        // invalidation, reading tagId and tagName afresh each time. Each call makes a new Pager,
        // so callers should keep the returned flow, which cachedIn keeps alive across
        // configuration changes.
        return Pager(
            config = PagingConfig(
                pageSize = 1,
                prefetchDistance = 5
            ),
            pagingSourceFactory = {
                // Switches between the "latest" and "recommended" tab of the current theme tag
                val themeMainTagItem = CmuTagItem(mainTagId = tagId, mainTagName = tagName)
                cmuTagItem = if (mostUpdate) getThemeListDefaultAllTag(themeMainTagItem)
                    else getThemeListDefaultRecommendTag(themeMainTagItem)
                getThemeLandingSwitchListPagingSourceCase(
                    cmuTagItem!!,
                    appSyncRepoImpl,
                    preferencesUtils
                )
            }
        ).flow.cachedIn(viewModelScope)
    }



}
