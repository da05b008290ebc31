/*
 * Supplies paged community post lists for one listing screen, choosing among search, bookmark,
 * district, GPS and main-tab queries based on the page type in the navigation arguments.
 * getFragmentArgs must run first: it copies the arguments into fields and then calls initialize,
 * which for ThemeLand_In fetches hot hashtags into LiveData. pagingAdapterListData builds a Pager
 * whose BasePagingSource calls back into loadRequest, which reads those fields on each page load
 * and wraps every emitted post in a GenAdapterModel. The query helpers are cold flows that set
 * display flags on each post and emit null on failure, which loadRequest turns into an empty page.
 * Reactions run in their own IO scopes rather than viewModelScope.
 */
package com.dorvarix.android.up.ui.community.postListing

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.BookmarkFolder
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.isAllBookmarkedCase
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.postCreate.`object`.HashTagSuggestionModel
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingType
import com.dorvarix.android.up.ui.community.postListingSlider.model.CmuTagItem
import com.dorvarix.android.up.ui.general.base.pagingSource.BasePagingSource
import com.dorvarix.android.up.ui.general.base.pagingSource.BasePagingSourceInf
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.model.toCmuPostListDataModelList
import com.dorvarix.android.up.util.DistanceUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CmuPostListingVM @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl,
    val preferencesUtils: PreferencesUtils,
    val savedStateHandle: SavedStateHandle
) : ViewModel(), BasePagingSourceInf {

    /**
     * Guards initialize so the hashtag query runs at most once per ViewModel instance, even if
     * getFragmentArgs is called again.
     */
    private var initializeCalled = false
    /**
     * getFragmentArgs sets these flags from pageType, and loadRequest checks them in a fixed
     * order, so the first true flag picks the query.
     */
    var isSearchCase = false
    var isBookmarkCase = false
    var isDistrictCase = false
    var isLatLong = false
    var getGPSInside = false
    var isSearchKeywordResultFragment = false

    var currentAdapterType = CmuPostListingType.CmuImagePost

    /**
     * State is keyed by the RecyclerView's id as a string, so two lists with the same id would
     * overwrite each other's saved position.
     */
    fun getRVScrollState(rv: RecyclerView) =
        savedStateHandle.get<Any>(rv.id.toString())

    fun saveRVScrollState(rv: RecyclerView) {
        // Nothing is saved when the RecyclerView has no layout manager yet.
        rv.layoutManager?.let { savedStateHandle.set(rv.id.toString(), it.onSaveInstanceState()) }
    }

    var tagItem: CmuTagItem = CmuTagItem()

    /**
     * Empty strings mean the argument was not supplied; loadRequest's GPS-inside branch requires
     * both gpsLat and gpsLong to be non-empty.
     */
    var district: String = ""
    var gpsLat: String = ""
    var gpsLong: String = ""
    /**
     * Passed as the tagId filter to the district and lat/long queries.
     */
    var currentSelectedId: String = ""
    var currentSelectedName: String = ""
    var unusedFields: List<String> = arrayListOf()
    var hashtagSuggestion: List<HashTagSuggestionModel>? = arrayListOf()
    var selectedList: List<PostCreateTagDetail> = arrayListOf()
    var selectedMainTag: PostCreateTagDetail? = null
    var hashtagSuggestionBarForThemeLD = MutableLiveData<List<String>>()

    var currentLocation: Location? = null

    var locationPermissionGranded = false
    var grandPermissionResponse = false
    var shouldDelayReload = false

    var postListResponseList: HashMap<Int, List<CmuPostListDataModel>> = HashMap()
    var segment = ""

    fun initialize(pageType: String) {
        if (initializeCalled) {
            return
        }
        initializeCalled = true
        if (pageType == "ThemeLand_In") {
            viewModelScope.launch {
                // Prefers the sub-tag; for example subTagId "" and mainTagId "12" queries tag
                // "12".
                val tagId = tagItem.subTagId.ifEmpty {
                    tagItem.mainTagId
                }
                val responses = appSyncRepoImpl.querySearchTagDetailHotHashTag(tagId)
                // The LiveData is only updated when the response carries a non-null hashtag list;
                // viewModelScope runs on the main thread, so assigning value directly is allowed.
                responses.data?.searchCommunityTagDetail()?.hotHashtag()?.let { tag ->
                    hashtagSuggestionBarForThemeLD.value = tag
                }
            }
        }
    }

    /**
     * Sets the adapter type of the current screen.
     * @param currentAdapterType adapter type given by the parent
     */
    fun setCurrentAdapterTypeByParent(currentAdapterType: CmuPostListingType) {
        this.currentAdapterType = currentAdapterType
    }

    var pageType: String = ""
    var searchKeyword = ""
    var aiTag = ""

    fun getFragmentArgs(args: CmuPostListingFragmentArgs, bundle: Bundle?) {
        if (!args.tagItem.isNullOrEmpty()) {
            // A parse exception leaves tagItem at its previous value, while a null parse result is
            // replaced by a default CmuTagItem.
            runCatching {
                InternalDeepLink.convertStringToModel(
                    args.tagItem,
                    CmuTagItem::class.java
                ) ?: CmuTagItem()
            }.onSuccess {
                tagItem = it
            }
        }
        // Falls back to "" when the bundle is null or has no segment key.
        segment = bundle?.getString("segment", "") ?: ""
        pageType = args.pageType
        // Each flag needs an exact pageType match; an unrecognised pageType leaves all flags
        // false, so loadRequest uses the main-tab query.
        isSearchCase = args.pageType == "Search_In"
        isBookmarkCase = args.pageType == "Bookmark_In"
        isDistrictCase = args.pageType == "Location_In"
        isLatLong = args.pageType == "PageType_LatLong_in"
        getGPSInside = args.pageType == "PageType_LatLong_inside_in"
        searchKeyword = args.searchKeyword
        bookmarkUserId = args.bookmarkUserId
        bookmarkFolderId = args.bookmarkFolderId
        bookmarkFolderType = args.bookmarkFolderType
        district = args.distract
        gpsLat = args.gpsLat
        gpsLong = args.gpsLong
        // Called last so that tagItem is already parsed when the ThemeLand_In branch picks its tag
        // id.
        initialize(pageType)
    }

    /**
     * Emits one page of nearby posts, or null if the request or mapping throws.
     */
    fun callSearchPostByLatLong(
        page: Int,
        gpsLat: String,
        gpsLong: String,
        tagId: String
    ) = flow {
        try {
            val response = appSyncRepoImpl.queryCmuSearchCommunityPostNearBy(
                page,
                gpsLat,
                gpsLong,
                tagId
            )
            val postList: List<CmuPostListDataModel> = response.data?.searchNearbyPosts()?.toCmuPostListDataModelList()
                ?: arrayListOf()
            postList.onEach {
                it.displayType = "LatLong"
                it.isResizeImageLayout = true
                // Distance is measured from the gpsLat/gpsLong parameters to each post's own
                // coordinates, with missing post coordinates passed as empty strings.
                it.gpsDistance = DistanceUtil.getDistanceByLocation(
                    DistanceUtil.getLocationByLatLong(gpsLat, gpsLong),
                    DistanceUtil.getLocationByLatLong(it.pLatitude ?: "", it.pLongitude ?: "")
                )
                it.isDisplayTitleInfo = true
            }
            emit(postList)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Failed to load posts", e)
            // Null marks failure; loadRequest's it?.forEach skips it, so the page comes out empty.
            emit(null)
        }
    }

    /**
     * Emits one page of posts for a district with no sub-district filter, or null on failure.
     */
    fun callSearchPostByDistrict(page: Int, district: String, tagId: String) = flow {

        try {
            val response = appSyncRepoImpl.queryCmuSearchCommunityPostsByDistrict(
                page,
                tagId = tagId,
                district = district,
                subDistrict = null
            )
            val postList: List<CmuPostListDataModel> = response.data?.searchCommunityPosts()?.toCmuPostListDataModelList()
                ?: arrayListOf()
            postList.onEach {
                it.displayType = "District"
                it.isResizeImageLayout = true
                it.isDisplayTitleInfo = true
            }
            emit(postList)

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Failed to load posts", e)
            emit(null)
        }
    }

    fun addReaction(
        clickedModel: CmuPostListDataModel,
        callback: (Boolean) -> Unit
    ) {
        // Uses a fresh scope with its own Job, so the request is not cancelled when the ViewModel
        // is cleared.
        CoroutineScope(Job() + Dispatchers.IO).launch {
            requestAddReaction(clickedModel, callback)
        }
    }

    fun removeReaction(
        clickedModel: CmuPostListDataModel,
        callback: (Boolean) -> Unit
    ) {
        CoroutineScope(Job() + Dispatchers.IO).launch {
            try {
                // runCatching routes repository errors to notifyDeleteReactionFailed, and the
                // outer try absorbs exceptions thrown by the notify helpers on the main thread.
                runCatching {
                    appSyncRepoImpl.queryCmuRemoveReaction(
                        clickedModel.postId,
                        preferencesUtils.communityAuthToken ?: "",
                        preferencesUtils.memberId ?: ""
                    )
                }.onSuccess { removeReactionRaw ->
                    withContext(Dispatchers.Main) {
                        notifyDeleteReactionStatus(callback, removeReactionRaw)
                    }
                }.onFailure {
                    withContext(Dispatchers.Main) {
                        notifyDeleteReactionFailed(callback)
                    }
                }
            } catch (e: Exception) {
                // Errors while delivering the result are ignored
            }
        }
    }

    /**
     * Builds one page for BasePagingSource from the page key. For example, pageType
     * "PageType_LatLong_inside_in" with an empty gpsLat skips the GPS-inside branch, and because
     * isLatLong is false it falls through to the main-tab query.
     */
    override suspend fun loadRequest(currentLoadingPageKey: Int): MutableList<GenAdapterModel> {
        Log.d(
            "CmuPostListingVM",
            "loadRequest check: isSearchCase: $isSearchCase isBookmarkCase: $isBookmarkCase isDistrictCase: $isDistrictCase isLatLong: $isLatLong getGPSInside: $getGPSInside"
        )
        val postList = mutableListOf<GenAdapterModel>()
        when {
            isSearchCase -> {
                callSearchRelatedPosts(currentLoadingPageKey, tagItem, searchKeyword).collect {
                    it?.forEach { data ->
                        postList.add(
                            GenAdapterModel(itemData = data)
                        )
                    }
                }
            }
            isBookmarkCase -> {
                callSearchBookmarkPost(currentLoadingPageKey).collect {
                    it?.forEach { data ->
                        postList.add(
                            GenAdapterModel(itemData = data)
                        )
                    }
                }
            }
            isDistrictCase -> {
                callSearchPostByDistrict(currentLoadingPageKey, district, currentSelectedId).collect {
                    it?.forEach { data ->
                        postList.add(
                            GenAdapterModel(itemData = data)
                        )
                    }
                }
            }
            getGPSInside && gpsLat.isNotEmpty() && gpsLong.isNotEmpty() -> {
                callSearchPostByLatLong(currentLoadingPageKey, gpsLat, gpsLong, currentSelectedId).collect {
                    it?.forEach { data ->
                        postList.add(
                            GenAdapterModel(itemData = data)
                        )
                    }
                }
            }
            else -> {
                if (!isLatLong) {
                    // One-shot delay: the flag and the stored preference are both cleared before
                    // waiting 2000 ms, so only the next load is delayed.
                    if (shouldDelayReload) {
                        shouldDelayReload = false
                        preferencesUtils.setCmuDelayLoadingStatus(false)
                        delay(2000)
                    }
                    callPostListByMainTab(
                        preferencesUtils,
                        appSyncRepoImpl,
                        pageType,
                        currentLoadingPageKey,
                        tagItem
                    ).collect {
                        it?.forEach { data ->
                            postList.add(
                                GenAdapterModel(itemData = data)
                            )
                        }
                    }
                } else {
                    // Unlike the GPS-inside branch, this path does not check whether gpsLat or
                    // gpsLong is empty.
                    callSearchPostByLatLong(
                        currentLoadingPageKey,
                        gpsLat,
                        gpsLong,
                        currentSelectedId
                    ).collect {
                        it?.forEach { data ->
                            postList.add(
                                GenAdapterModel(itemData = data)
                            )
                        }
                    }
                }
            }
        }

        // Empty when the query failed or returned no posts.
        return postList
    }

    /**
     * Always allows further loads; this class never ends paging itself.
     */
    override fun shouldLoadMore(): Boolean {
        return true
    }

    override fun loadMoreLogging(
        currentLoadingPageKey: Int,
        pushLogCallBack: PushLogCallBack
    ) {

    }

    var bookmarkUserId: String = ""
    var bookmarkFolderId: String = ""
    /**
     * Only used to choose between the all-bookmarks query and the per-folder query.
     */
    private var bookmarkFolderType: String = ""

    fun callSearchBookmarkPost(
        page: Int
    ) = flow {
        try {
            // The all-bookmarks case lists posts by user id only; any other folder type also
            // passes bookmarkFolderId to the folder query.
            val result: List<CmuPostListDataModel> = if (BookmarkFolder(type = bookmarkFolderType).isAllBookmarkedCase()) {
                val response = appSyncRepoImpl.queryCmuBookmarkListing(bookmarkUserId, page)
                response?.data?.searchBookmarkPostsByUserId()?.toCmuPostListDataModelList()
                    ?: arrayListOf()
            } else {
                val response =
                    appSyncRepoImpl.queryCmuBookmarkListingByFolder(bookmarkUserId, bookmarkFolderId, page)
                response.data?.getPostFromBookmarkedFolder()?.toCmuPostListDataModelList()
                    ?: arrayListOf()
            }
            result.onEach {
                it.displayType = "Bookmark"
                it.isResizeImageLayout = true
                it.isDisplayTitleInfo = true
            }
            emit(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Failed to load posts", e)
            emit(null)
        }
    }

    /**
     * Each call creates a new Pager, so callers should collect a single returned flow. cachedIn
     * keeps loaded pages in viewModelScope across re-collection, and the factory builds a new
     * BasePagingSource on every invalidation, passing this ViewModel so loadRequest reads the
     * current fields.
     */
    fun pagingAdapterListData(context: Context): Flow<PagingData<GenAdapterModel>> =
        Pager(
            PagingConfig(pageSize = 1, prefetchDistance = 5),
            pagingSourceFactory = { BasePagingSource(PagingAdapterLogCallBack(), this) }
        )
            .flow
            .cachedIn(viewModelScope)

    /**
     * loadRequest calls this without aiTag, so the empty default applies there.
     */
    fun callSearchRelatedPosts(
        page: Int,
        tagItem: CmuTagItem,
        keyword: String,
        aiTag: String = ""
    ) =
        flow {
            // Emission happens inside emitSearchRelatedPosts, which receives the flow collector
            // and this ViewModel.
            emitSearchRelatedPosts(this@CmuPostListingVM, keyword, page, tagItem, aiTag)
        }

    companion object {
        /**
         * Used by the Log.e calls in the query helpers; loadRequest logs under its own literal
         * tag.
         */
        const val TAG = "CmuPostListVM"

        fun callPostListByMainTab(
            preferencesUtils: PreferencesUtils,
            appSyncRepoImpl: AppSyncRepoImpl,
            pageType: String,
            page: Int,
            tagItem: CmuTagItem
        ) = flow {
            // Its argument order differs from the enclosing function's, so this resolves to a
            // different overload that emits into this flow instead of recursing.
            callPostListByMainTab(tagItem, preferencesUtils, appSyncRepoImpl, page, pageType)
        }
    }
}
