/*
 * Backs the community "follow" tab. getDisplayList picks between two row sets: a single Focus row
 * built from the member's liked tags, or an empty-state set of EmptyFollow, Leaderboard and
 * HotUser rows. Each set is posted to its own LiveData and also kept in adapterList. Post pages
 * come from Pager instances built around CmuFollowPostListPagingSource, which receives this view
 * model. callPostListByMainTab fetches one page of followed-tag posts as a cold flow. addReaction
 * and removeReaction report success to a callback on the main thread.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail.follow

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.mainLanding.detail.follow.adapter.CmuFollowPostListPagingSource
import com.dorvarix.android.up.ui.community.videoUploadStatus.adapter.CmuVideoUploadStatusAdapter
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter
import com.dorvarix.android.up.ui.general.model.CmuListingThemeDM
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.model.toCmuHotUserList
import com.dorvarix.android.up.ui.general.model.toCmuListingThemeDM
import com.dorvarix.android.up.ui.general.model.toCmuPostListDataModelList
import com.dorvarix.android.up.ui.general.model.toCmuThemeSubscribeModelList
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class CmuFollowVM @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl,
    private val preferencesUtils: PreferencesUtils
) : ViewModel() {

    /**
     * Paged rows equal to any element of this list are hidden by bindPaging. It starts empty, so
     * nothing is hidden until a list is set.
     */
    private val _editItemsFlow: MutableStateFlow<List<Any>> = MutableStateFlow(ArrayList())
    private val editItemsFlow: Flow<List<Any>> get() = _editItemsFlow
    var postListResponseList = HashMap<Int, List<CmuPostListDataModel>?>()
    var pushLogCallBack: PushLogCallBack? = null
    /**
     * Snapshot of the login state taken when the view model is created; checkLoginStatusDifferent
     * compares it with the current preference.
     */
    var login = preferencesUtils.isLogin
    var focusDataList: MutableList<CmuListingThemeDM> = ArrayList()
    /**
     * Returns true once the user has logged in or out since construction, since login itself is
     * never updated here.
     */
    fun checkLoginStatusDifferent() =
        login != preferencesUtils.isLogin
    /**
     * Receives the empty-state rows from emptyViewList, while followAdapterListLiveData receives
     * the Focus row; only one of them is set on each getDisplayList run.
     */
    var emptyFollowAdapterListLiveData = MutableLiveData<ArrayList<GenAdapterModel>>()
    var followAdapterListLiveData=MutableLiveData<ArrayList<GenAdapterModel>>()
    /**
     * Holds whichever row list was posted most recently by either path.
     */
    var adapterList: ArrayList<GenAdapterModel> = arrayListOf()

    /**
     * Each call builds a new Pager, cached in viewModelScope, so repeated calls do not share
     * loaded pages. With pageSize 1 and prefetchDistance 5, a load is requested once the user is
     * within 5 items of the loaded end.
     */
    fun pagingAdapterListData(context: Context): Flow<PagingData<GenAdapterModel>> {
        return Pager(
            PagingConfig(
                pageSize = 1,
                prefetchDistance = 5
            )
        ) {
            CmuFollowPostListPagingSource(
                context, this
            )
        }.flow.cachedIn(viewModelScope)

    }

    /**
     * The getter builds a fresh Pager on every read and uses the application context rather than a
     * caller's context.
     */
    private val pageFlow: Flow<PagingData<GenAdapterModel>>
        get() = Pager(
            PagingConfig(
                pageSize = 1,
                prefetchDistance = 5
            )
        ) {
            CmuFollowPostListPagingSource(
                EpcApp.getContext(), this
            )
        }.flow

    /**
     * The combined flow re-filters the latest page data whenever either the pages or the edit list
     * emits. collectLatest drops a pending submitData when newer data arrives. A null adapter
     * still collects but shows nothing.
     */
    fun bindPaging(adapter: CmuVideoUploadStatusAdapter?) {

        viewModelScope.launch {
            pageFlow.cachedIn(viewModelScope)
                .combine(editItemsFlow) { data, removedItems ->

                    // hide items that are listed in the edit items flow
                    data.filter { it !in removedItems }

                }.collectLatest {
                    adapter?.submitData(it)
                }
        }

    }

    fun getDisplayList() {

        // Runs on the IO dispatcher because it performs a network query; LiveData is then set on
        // Main.
        viewModelScope.launch(Dispatchers.IO) {
            try {

                // A logged-out user gets the empty-state rows without querying, and any earlier
                // focus data is cleared.
                if (!preferencesUtils.isLogin) {
                    focusDataList.clear()
                    emptyViewList()
                    return@launch
                }
                val resp =
                    appSyncRepoImpl.queryGetUserLikedTagsList(preferencesUtils.memberId)
                // A missing response body or missing liked tags falls back to an empty list, which
                // leads to the empty-state rows below.
                val likedTags = resp.data?.searchUserLikedTags()
                    ?.let {
                        it.toCmuListingThemeDM(
                            CmuLandingAdapter.CmuLandingAdapterType.Focus,
                            false,
                            false
                        )
                    } ?: arrayListOf()

                // Replaces the list reference rather than copying into the old list.
                focusDataList = likedTags

                if (focusDataList.isNotEmpty()) {
                    val focusAdapterList = arrayListOf<GenAdapterModel>()
                    focusAdapterList.add(
                        GenAdapterModel(
                            CmuLandingAdapter.CmuLandingAdapterType.Focus.ordinal,
                            focusDataList,
                            false,
                            "您的關注",
                            if (focusDataList.isEmpty()) {

                                if (preferencesUtils.isLogin) "" else "查看更多"
                            } else {
                                "查看更多"
                            }
                        )
                    )

                    adapterList = focusAdapterList
                    // LiveData.value may only be set on the main thread, hence the switch.
                    withContext(Dispatchers.Main) {
                        followAdapterListLiveData.value = focusAdapterList
                    }

                } else {

                    emptyViewList()
                }
            } catch (e: Exception) {
                emptyViewList()
            }
        }

    }

    /**
     * The EmptyFollow row is added before the query, so it always comes first. It is posted after
     * the query, with the Leaderboard and HotUser rows when the query succeeds; on failure the rows
     * built so far are posted.
     */
    private fun emptyViewList() {
        val dataList = arrayListOf<GenAdapterModel>()
        dataList.add(
            GenAdapterModel(
                CmuLandingAdapter.CmuLandingAdapterType.EmptyFollow.ordinal,
                null, false, "", "", false
            )
        )
        // Starts a separate coroutine, so emptyViewList returns at once and the caller's coroutine
        // continues before the rows are posted.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = appSyncRepoImpl.queryCmuFollowEmpty()

                // If the response has no data, the Leaderboard row is still added, with a null
                // payload.
                dataList.add(
                    GenAdapterModel(
                        CmuLandingAdapter.CmuLandingAdapterType.Leaderboard.ordinal,
                        resp.data?.searchMostLikedTags()?.toCmuThemeSubscribeModelList(), false, "", ""
                    )
                )

                dataList.add(
                    GenAdapterModel(
                        CmuLandingAdapter.CmuLandingAdapterType.HotUser.ordinal,
                        resp.data?.searchMostFollowedTags()?.toCmuHotUserList(), false, "人氣用戶", ""
                    )
                )

            } catch (e: Exception) {
            }
            // The catch above swallows the failure, so this assignment and the post still run.
            adapterList = dataList
            withContext(Dispatchers.Main) {
                emptyFollowAdapterListLiveData.value = dataList
            }
        }
    }

    /**
     * Cold flow: each collection runs one query and emits exactly one value, either the mapped
     * page of up to 10 posts or null on error.
     */
    fun callPostListByMainTab(page: Int): Flow<List<CmuPostListDataModel>?> =
        flow<List<CmuPostListDataModel>?> {
            try {
                // Logged-out users query with an empty member id.
                val memberId = if (preferencesUtils.isLogin) preferencesUtils.memberId else ""
                val resp = appSyncRepoImpl.queryCmuSearchCommunityPostsByUserFollowedTags(
                    page, memberId, perPage = 10
                )
                // onEach sets the display flags on each mapped model in place and emits the same
                // list.
                emit(resp.data?.searchCommunityPostsByUserFollowedTags()?.toCmuPostListDataModelList()?.onEach {
                    it.displayType = "mainLanding"
                    it.isResizeImageLayout = true
                    it.isDisplayTitleInfo = true
                })
            } catch (e: Exception) {
                // Rethrowing cancellation lets a cancelled collector stop, instead of receiving a
                // null emission.
                if (e is CancellationException) throw e
                e.printStackTrace()
                emit(null)
            }
        }

    fun addReaction(clickedModel: CmuPostListDataModel, callback: (isSuccess: Boolean) -> Unit) {
        // The scope is not tied to viewModelScope, so the request and its callback still run after
        // the view model is cleared.
        CoroutineScope(Job() + Dispatchers.IO).launch {
            try {
                runCatching {
                    // The recommender call comes first inside runCatching; if it throws, the
                    // reaction query is skipped and the callback gets false.
                    RecommenderAPIHelper.callRecommenderAPI(EpcApp.getContext(),
                        "community",
                        articleId = clickedModel.postId ?: "",
                        medium = RecommenderAPIHelper.convertMediaTypeToRecommenderAPIMedium(clickedModel.pMediaList),recommenderType = RecommenderType.Like)
                    appSyncRepoImpl.queryCmuAddReaction(
                        clickedModel.postId,
                        clickedModel.pReactionId,
                        preferencesUtils.communityAuthToken ?: "",
                        preferencesUtils.memberId ?: ""
                    )
                }.onSuccess { resp ->
                    withContext(Dispatchers.Main) {
                        // The comparison ignores case, so "OK" counts as success; a null status
                        // yields false.
                        callback(resp.data?.createCoummunityReaction()?.status().equals("ok", true))
                    }
                }.onFailure {
                    withContext(Dispatchers.Main) {
                        callback(false)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Same flow as addReaction, but with no recommender call, and the query takes only the post
     * id, not a reaction id.
     */
    fun removeReaction(clickedModel: CmuPostListDataModel, callback: (isSuccess: Boolean) -> Unit) {
        CoroutineScope(Job() + Dispatchers.IO).launch {
            try {
                runCatching {
                    appSyncRepoImpl.queryCmuRemoveReaction(
                        clickedModel.postId, preferencesUtils.communityAuthToken ?: "",
                        preferencesUtils.memberId ?: ""
                    )
                }.onSuccess { resp ->
                    withContext(Dispatchers.Main) {
                        // As in addReaction, an exception thrown by the callback itself escapes
                        // onSuccess and is dropped by the outer catch.
                        callback(resp.data?.deleteCommunityReaction()?.status().equals("ok", true))
                    }
                }.onFailure {
                    withContext(Dispatchers.Main) {
                        callback(false)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

}
