/*
 * Backs the community "most update" landing screen with two streams of data: a small header list
 * published through LiveData, and a paged post list built with Paging 3 whose paging source calls
 * back into this view model for each page. A remote config result picks which backend query
 * supplies posts. With case "B" it uses the personalized V2 search, and otherwise the weighted
 * combined search. The stored list filter decides whether posts show as image grid or full posts,
 * and that choice is kept in both currentAdapterType and a StateFlow. Construction reads config,
 * device id, login state and filter. bindPagingSource must run before any page is requested.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.dorvarix.android.ul.util.DateUtils
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.helper.remoteConfig.IRemoteConfigResult
import com.dorvarix.android.up.helper.remoteConfig.RemoteConfigHelper
import com.dorvarix.android.up.helper.remoteConfig.RemoteConfigModel
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.listFilter.model.ListFilterStoreModel
import com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.adapter.CmuMostUpdateAdapter
import com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.adapter.CmuMostUpdatePagingSource
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingOrderByType
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingType
import com.dorvarix.android.up.ui.community.profileLanding.model.CmuProfileFeedHeaderModel
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter
import com.dorvarix.android.up.ui.general.model.CmuListingThemeDM
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.model.toCmuHotUserList
import com.dorvarix.android.up.ui.general.model.toCmuListingThemeDM
import com.dorvarix.android.up.ui.general.model.toCmuPostListDataModelList
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

class CmuMostUpdateVM @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl,
    val preferencesUtils: PreferencesUtils,
    var pushLogUtil: PushLogUtil,
) : ViewModel() {

    /**
     * Rows shown above the post list. callMainLandingMostUpdateHeader replaces the whole list, and
     * updatePostListStatusInHeader either replaces it or re-sets it after changing the header in
     * place.
     */
    val mainLandingMostUpdateHeaderLD = MutableLiveData<List<GenAdapterModel>>()

    /**
     * Cleared to null by refreshClearCache.
     */
    internal var cacheHotUserModel: GenAdapterModel? = null
    /**
     * Receives each remote config result from the callback in getRemoteConfigModel.
     */
    val remoteConfigLD: MutableLiveData<RemoteConfigModel> = MutableLiveData()
    /**
     * Starts as CmuImagePost, but init immediately overwrites it through
     * setUpListFilterStoreModel.
     */
    private val _changeListTypeFlow: MutableStateFlow<CmuPostListingType> =
        MutableStateFlow(CmuPostListingType.CmuImagePost)
    /**
     * ScrollDownEnd is a data class and StateFlow skips equal values. Setting the same flag and
     * position twice in a row therefore emits only once.
     */
    private val _logScrollDownEnd: MutableStateFlow<ScrollDownEnd> = MutableStateFlow(
        ScrollDownEnd()
    )
    private val changeListTypeFlow: Flow<CmuPostListingType>
        get() = _changeListTypeFlow
    val logScrollDownEnd: Flow<ScrollDownEnd>
        get() = _logScrollDownEnd
    /**
     * Loaded at construction and reloaded by setUpListFilterStoreModel and isFilterExplored.
     */
    var listFilterStoreModel: ListFilterStoreModel = preferencesUtils.listFilterStoreModel
    var cmuPostListingOrderByType = CmuPostListingOrderByType.CmuPostListingMostUpdateRecommend

    /**
     * Null until the remote config callback fires. callCmuPostListingMostUpdateRecommend treats
     * null like any non-"B" case and uses the weighted query.
     */
    internal var remoteConfigModel: RemoteConfigModel? = null
    /**
     * Mirrors _changeListTypeFlow, and is copied into each header model that this class builds.
     */
    internal var currentAdapterType: CmuPostListingType = CmuPostListingType.CmuImagePost
    var deviceId = ""
    /**
     * Snapshot of the login flag taken in init, which isLoginStatusUpdate compares against the
     * current preference.
     */
    var cacheLoginStatus: Boolean = false

    init {
        getRemoteConfigModel()
        fetchDeviceId()
        cacheLoginStatus = preferencesUtils.isLogin
        setUpListFilterStoreModel()

    }

    private fun getRemoteConfigModel() {
        RemoteConfigHelper.retrieveFBRemoteConfigResult(object : IRemoteConfigResult {
            // Key that selects which remote config entry is delivered to onResult.
            override val caseType: String = "community_recommend_group"

            override fun onResult(remoteConfigModel: RemoteConfigModel) {
                // postValue is queued to the main thread, so the field assignment below can take
                // effect before observers of remoteConfigLD are notified.
                viewModelScope.launch {
                    remoteConfigLD.postValue(remoteConfigModel)
                }
                this@CmuMostUpdateVM.remoteConfigModel = remoteConfigModel
            }
        })
    }

    private fun fetchDeviceId() {
        // Uses the application context, so the id does not depend on any screen's lifetime.
        deviceId = SystemUtils.getUUID(EpcApp.getContext())
    }

    fun refreshClearCache() {
        cacheHotUserModel = null
    }

    /**
     * Updates the plain field and the flow together so getListType and flow collectors agree.
     */
    fun changeListType(currentAdapterType: CmuPostListingType) {
        this.currentAdapterType = currentAdapterType
        _changeListTypeFlow.value = currentAdapterType
        LoggerUtil.devInfoLogger("TAG", "check itemType CmuImagePost ${_changeListTypeFlow.value}")
    }

    fun getListType(): CmuPostListingType {
        return currentAdapterType
    }

    /**
     * Only the display mode "dmSmall" selects the image grid. Any other value, including an empty
     * string, selects full posts.
     */
    fun setUpListFilterStoreModel() {
        listFilterStoreModel = preferencesUtils.listFilterStoreModel
        if (listFilterStoreModel.displayMode == "dmSmall") {
            changeListType(CmuPostListingType.CmuImagePost)
        } else {
            changeListType(CmuPostListingType.CmuFullPost)
        }
    }

    fun logScrollDownEnd(scrollEnd: ScrollDownEnd) {
        _logScrollDownEnd.value = scrollEnd
    }

    /**
     * A null adapter still collects pages but submits nothing. The await only covers starting the
     * config request, because the config itself arrives later through the callback. collectLatest
     * cancels submission of an older PagingData when a newer one arrives.
     */
    fun bindPagingSource(context: Context, adapter: CmuMostUpdateAdapter?) {
        viewModelScope.launch {

            //prepare
            val prepareBindingDeferred =
                async(Dispatchers.IO) {
                    checkRemoteConfigModel()
                }
            prepareBindingDeferred.await()

            // Binding
            getPageFlow()
                .cachedIn(viewModelScope)
                .collectLatest {
                    adapter?.submitData(it)
                }
        }
    }

    /**
     * Each invalidation creates a fresh CmuMostUpdatePagingSource holding this view model. Page
     * size 1 with prefetch distance 5 asks for more data once the user is within 5 items of the
     * end.
     */
    private fun getPageFlow(): Flow<PagingData<GenAdapterModel>> {
        return Pager(
            PagingConfig(
                pageSize = 1,
                prefetchDistance = 5
            ),
            pagingSourceFactory = {
                CmuMostUpdatePagingSource(this)
            }
        ).flow
    }

    /**
     * Returns null when the query throws or mapping fails. An empty or missing tag list still
     * yields a MainTopic row with empty itemData and no trailing entry.
     */
    private suspend fun callHotTopics(): GenAdapterModel? {
        val hotTopicHorizontalAdapterModel = GenAdapterModel(
            itemType = CmuLandingAdapter.CmuLandingAdapterType.MainTopic.ordinal,
            itemData = null,
            false,
            "",
            "",
            false,
            false,
            false,
            false,
            false,
        )

        val response = try {
            appSyncRepoImpl.querySearchMostLikedTags(0)
        } catch (e: Exception) {
            return null
        }

        return try {
            val data = response.data?.searchMostLikedTags()?.toCmuListingThemeDM(
                CmuLandingAdapter.CmuLandingAdapterType.MainTopic,
                false,
                false,
            ) ?: mutableListOf()
            // Only the first tag gets the news icon. With three tags, the first is flagged, and
            // the next step appends a default-case entry, giving four items.
            data.forEachIndexed { index, cmuTag -> if (index == 0) cmuTag.showNewsIcon = true }
            if (data.isNotEmpty()){
                data.add(
                    CmuListingThemeDM(
                        CmuLandingAdapter.CmuLandingAdapterType.MainTopic,
                        isDefaultCase = true,
                        mainTitle = "更多主題"
                    )
                )
            }
            hotTopicHorizontalAdapterModel.itemData = data
            hotTopicHorizontalAdapterModel.itemTitle = "精選主題"
            return hotTopicHorizontalAdapterModel
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Requests page 0 with 10 entries. A response without data still returns the row, with null
     * itemData, while a thrown exception returns null.
     */
    internal suspend fun callHotUsers(): GenAdapterModel? {
        val hotUserHorizontalAdapterModel = GenAdapterModel(
            itemType = CmuLandingAdapter.CmuLandingAdapterType.HotUser.ordinal,
            itemData = null,
            false,
            itemTitle = "人氣用戶",
            "",
        )
        val response = try {
            appSyncRepoImpl.queryCmuHotUsers(0, 10)
        } catch (e: Exception) {
            return null
        }

        return try {
            val data = response.data?.searchMostFollowedTags()?.toCmuHotUserList()
            hotUserHorizontalAdapterModel.itemData = data
            return hotUserHorizontalAdapterModel
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Only starts a new request when no result has been stored yet, and returns without waiting
     * for the callback.
     */
    fun checkRemoteConfigModel() {
        if (remoteConfigModel == null) {
            getRemoteConfigModel()
        }
    }

    /**
     * One page of landing items; null when the page could not be loaded, which the paging source
     * counts as a failed request.
     */
    fun callPagingData(page: Int, firstPageCallTime: String): Flow<List<GenAdapterModel>?> =
        flow {
            callPagingDataFlow(page, firstPageCallTime, this)
        }

    /**
     * lastExecuteDate is either a unix timestamp or a cursor string from an earlier response. For
     * a timestamp, the personalized query gets it and the weighted query gets "". For any other
     * string, the weighted query gets it and the personalized query gets the current time in
     * milliseconds. hasVideo is not passed to either query.
     */
    internal suspend fun callCmuPostListingMostUpdateRecommend(
        remoteConfigModel: RemoteConfigModel?,
        executePageNum: Int,
        hasVideo: Boolean,
        lastExecuteDate: String,
        pageVisitCount: Int?
    ): Pair<List<CmuPostListDataModel>?, String> {
        LoggerUtil.devInfoLogger(
            "apiCallCheck",
            "callCmuPostListingMostUpdateRecommend check remote model $remoteConfigModel"
        )
        val handleLastExecuteDate = if (DateUtils.checkIsUnixTimestamp(lastExecuteDate)) {
            ""
        } else {
            lastExecuteDate
        }
        val personalizedLastExecuteDate = if (DateUtils.checkIsUnixTimestamp(lastExecuteDate)) {
            lastExecuteDate
        } else {
            System.currentTimeMillis()
        }
        return if (remoteConfigModel?.remoteConfigCase == "B") {
            callCmuSearchPersonalizePostsV2(executePageNum, "$personalizedLastExecuteDate", pageVisitCount)
        } else {
            callCmuSearchCombinedListPostsByWeighting(executePageNum, handleLastExecuteDate, pageVisitCount)
        }
    }


    /**
     * Requests 10 posts per page and returns the mapped list with the next cursor, which is ""
     * when the response has none. Exceptions from the repository propagate to the caller.
     */
    private suspend fun callCmuSearchCombinedListPosts(
        executePageNum: Int,
        hasVideo: Boolean,
        lastExecuteDate: String
    ): Pair<List<CmuPostListDataModel>?, String> {
        val response = appSyncRepoImpl.queryCmuSearchCombinedListPosts(
            executePageNum,
            10,
            hasVideo,
            lastExecuteDate
        )
        val list = response.data?.searchCombinedListPosts()?.toCmuPostListDataModelList()
        val newLastExecuteDate = response.data?.searchCombinedListPosts()?.lastExecuteDate() ?: ""
        return Pair(list, newLastExecuteDate)
    }

    /**
     * Same shape as the combined query, with pageVisitCount forwarded unchanged, null included.
     */
    private suspend fun callCmuSearchCombinedListPostsByWeighting(
        executePageNum: Int,
        lastExecuteDate: String,
        pageVisitCount: Int?
    ): Pair<List<CmuPostListDataModel>?, String> {
        val response = appSyncRepoImpl.queryCmuSearchCombinedListPostsByWeighting(
            executePageNum,
            10,
            lastExecuteDate,
            pageVisitCount
        )
        val list = response.data?.searchCombinedListPostsByWeighting()?.toCmuPostListDataModelList()
        val newLastExecuteDate =
            response.data?.searchCombinedListPostsByWeighting()?.lastExecuteDate() ?: ""
        return Pair(list, newLastExecuteDate)
    }

    private suspend fun callCmuSearchPersonalizePosts(
        executePageNum: Int,
        lastExecuteDate: String,
        pageVisitCount: Int?
    ): Pair<List<CmuPostListDataModel>?, String> {
        // Re-reads the device id if it is still empty, because the personalized query sends it
        // with every request.
        if (deviceId.isEmpty()) {
            fetchDeviceId()
        }
        val response =
            appSyncRepoImpl.queryCmuSearchPersonalizePosts(
                executePageNum,
                10,
                deviceId,
                lastExecuteDate,
                pageVisitCount
            )
        val list = response.data?.searchPersonalizePosts()?.toCmuPostListDataModelList()
        val newLastExecuteDate = response.data?.searchPersonalizePosts()?.lastExecuteDate() ?: ""
        return Pair(list, newLastExecuteDate)
    }

    private suspend fun callCmuSearchPersonalizePostsV2(
        executePageNum: Int,
        lastExecuteDate: String,
        pageVisitCount: Int?
    ): Pair<List<CmuPostListDataModel>?, String> {
        // Same device id guard as the first personalized query, since V2 also sends the id.
        if (deviceId.isEmpty()) {
            fetchDeviceId()
        }
        val response =
            appSyncRepoImpl.queryCmuSearchPersonalizePostsV2(
                executePageNum,
                10,
                deviceId,
                lastExecuteDate,
                pageVisitCount
            )
        val list = response.data?.searchPersonalizePostsV2()?.toCmuPostListDataModelList()
        val newLastExecuteDate = response.data?.searchPersonalizePostsV2()?.lastExecuteDate() ?: ""
        return Pair(list, newLastExecuteDate)
    }


    /**
     * Payload for logScrollDownEnd. Two values with equal fields compare equal, which affects
     * StateFlow emission.
     */
    data class ScrollDownEnd(
        var logScrollDownEnd: Boolean = false,
        var position: Int = 0
    )


    /**
     * True when the stored login flag differs from the value captured at construction, in either
     * direction.
     */
    fun isLoginStatusUpdate(): Boolean {
        return cacheLoginStatus != preferencesUtils.isLogin
    }

    /**
     * Besides answering the question, this reloads the filter and re-applies the display mode, so
     * the list type can change as a side effect.
     */
    fun isFilterExplored(): Boolean {
        listFilterStoreModel = preferencesUtils.listFilterStoreModel
        if (listFilterStoreModel.displayMode == "dmSmall") {
            changeListType(CmuPostListingType.CmuImagePost)
        } else {
            changeListType(CmuPostListingType.CmuFullPost)
        }
        return listFilterStoreModel.checkShouldUpdateFilter()
    }

    fun callMainLandingMostUpdateHeader() {
        viewModelScope.launch {
            val progressDialogList = mutableListOf<GenAdapterModel>()

            // The list is still empty here, so index 0 only matters if rows were added earlier. A
            // failed hot topic query just leaves the row out.
            callHotTopics()?.let { progressDialogList.add(0, it) }

            val postListHeaderAdapterModel = CmuProfileFeedHeaderModel().apply {
                currentAdapterType = this@CmuMostUpdateVM.currentAdapterType
            }


            // isSubListFirst marks this sorting header, which always follows the optional topic
            // row.
            GenAdapterModel(
                itemType = CmuLandingAdapter.CmuLandingAdapterType.ProfileFeedHeaderWithSorting.ordinal,
                itemData = postListHeaderAdapterModel,
                false,
                "",
                "",
                isSubListFirst = true,
            ).also {
                progressDialogList.add(it)
            }
            // Setting value directly is allowed because viewModelScope runs on the main
            // dispatcher.
            mainLandingMostUpdateHeaderLD.value = progressDialogList
        }
    }

    /**
     * When the list holds no ProfileFeedHeader or ProfileFeedHeaderWithSorting entry, it is
     * replaced by a single new header. When one
     * exists, its empty-state flag is changed in place and the same list is set again so observers
     * are notified.
     */
    fun updatePostListStatusInHeader(pagingSourceItemCount: Int) {
        viewModelScope.launch {
            val currentList = mainLandingMostUpdateHeaderLD.value
            val targetHeaderAdapterModel = currentList?.find {
                it.itemType == CmuLandingAdapter.CmuLandingAdapterType.ProfileFeedHeader.ordinal ||
                    it.itemType == CmuLandingAdapter.CmuLandingAdapterType.ProfileFeedHeaderWithSorting.ordinal
            }
            // In the replacement branch the new list holds only the header, so any hot topic row
            // previously shown is dropped.
            if (currentList == null || targetHeaderAdapterModel == null) {

                val progressDialogList = mutableListOf<GenAdapterModel>()

                val postListHeaderAdapterModel = CmuProfileFeedHeaderModel().apply {
                    currentAdapterType = this@CmuMostUpdateVM.currentAdapterType
                    // An item count of 0 marks the list as empty, and any positive count clears
                    // the flag.
                    postListIsEmpty = pagingSourceItemCount == 0
                }


                GenAdapterModel(
                    itemType = CmuLandingAdapter.CmuLandingAdapterType.ProfileFeedHeader.ordinal,
                    itemData = postListHeaderAdapterModel,
                    false,
                    itemTitle = "最新帖文",
                    "",
                    false,
                ).also {
                    progressDialogList.add(it)
                }
                mainLandingMostUpdateHeaderLD.value = progressDialogList
            } else {
                // If itemData is not a CmuProfileFeedHeaderModel, the safe cast gives null and the
                // flag is left unchanged, but the list is still re-set.
                val targetData =
                    targetHeaderAdapterModel.itemData as? CmuProfileFeedHeaderModel?
                targetData?.postListIsEmpty = pagingSourceItemCount == 0
                // LiveData dispatches on every assignment, even of the same list instance, so
                // observers see the in-place flag change.
                mainLandingMostUpdateHeaderLD.value = currentList
            }
        }


    }
}
