/*
 * Backs a hashtag detail screen. It works out the hashtag id, either from a given id or by
 * searching the tag name held in saved state, and publishes the loaded detail through LiveData. It
 * also keeps a header row list for the sort bar, supplies paged post data, and sends add and
 * remove reaction requests whose outcome comes back through callbacks on the main thread. The
 * detail loaders set searchHashTagId, and callHashTagListing reads it together with
 * cmuPostListingOrderByType, so a listing started before either loader has run queries with an
 * empty id.
 */
package com.dorvarix.android.up.ui.community.hashTag.detail

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.hashTag.bottomsheet.`object`.toHashTagItemDataModel
import com.dorvarix.android.up.ui.community.hashTag.detail.adapter.CmuHashTagListAdapter
import com.dorvarix.android.up.ui.community.hashTag.detail.adapter.CmuHashTagListPagingSource
import com.dorvarix.android.up.ui.community.hashTag.detail.`object`.HashTagDetailObject
import com.dorvarix.android.up.ui.community.hashTag.detail.`object`.toHashTagDetailObject
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingOrderByType
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingType
import com.dorvarix.android.up.ui.community.profileLanding.model.CmuProfileFeedHeaderModel
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.model.toCmuPostListDataModelList
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

/**
 * Hilt injects the repository and preferences. The SavedStateHandle supplies the serialized page
 * model under the "pageBundleModel" key.
 */
@HiltViewModel
class HashTagVM @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl,
    val preferencesUtils: PreferencesUtils,
    private val savedStateHandle: SavedStateHandle) : ViewModel(){

    /**
     * Updated on the main thread at the same moment as hashTagDetailObjectLiveData, so both hold
     * the same object. It becomes null when the detail query fails or returns no data.
     */
    var mHashTagDetailObject: HashTagDetailObject? = null
    var hashTagDetailObjectLiveData = MutableLiveData<HashTagDetailObject>()

    /**
     * Header rows for the list. genAdapterItemType rebuilds them from whatever value this holds at
     * the time, and can set it to null if the rebuild fails.
     */
    var listHeaderLD: MutableLiveData<List<GenAdapterModel>> = MutableLiveData()

    var defaultATFListType: String = "image"

    /**
     * Copied into the header model each time genAdapterItemType runs, so a changed value only
     * reaches the header after that call.
     */
    var currentAdapterType: CmuPostListingType = CmuPostListingType.CmuImagePost

    /**
     * Picks which of the two queries callHashTagListing sends. The default is the recommend query.
     */
    var cmuPostListingOrderByType: CmuPostListingOrderByType =
        CmuPostListingOrderByType.CmuPostListingMostUpdateRecommend
    /**
     * Stays empty until getHashTagDetailByTagId or getHashTagDetailByTagName stores an id.
     * callHashTagListing sends it unchanged.
     */
    var searchHashTagId: String = ""

    /**
     * The getter parses saved state again on every access. When the key is missing it passes an
     * empty string, and a null parse result falls back to a default HashTagDetailPM.
     */
    val pageModel: HashTagDetailPM
        get() {
        val model = InternalDeepLink.convertStringToModel(
            savedStateHandle["pageBundleModel"] ?: "",
            HashTagDetailPM::class.java
        ) as HashTagDetailPM?

        return model ?: HashTagDetailPM()
    }

    /************************************************************
     *
     *  Hash Tag List
     *
     *************************************************************/


    private fun getHashTagListFlow(): Flow<PagingData<GenAdapterModel>> = Pager(
        config = PagingConfig(pageSize = 1, prefetchDistance = 5),
        pagingSourceFactory = { CmuHashTagListPagingSource(this@HashTagVM) }
    ).flow

    /**
     * Holds the running collector so the next bindHashTagPaging call can cancel it before starting
     * another.
     */
    private var hashTagPagingJob: Job? = null

    /**
     * A null adapter still starts a collector, but nothing is submitted to it.
     */
    fun bindHashTagPaging(
        adapter: CmuHashTagListAdapter?
    ) {
        hashTagPagingJob?.cancel()
        hashTagPagingJob = viewModelScope.launch {
            // Every call builds a new Pager and starts another collector; the earlier collector is
            // cancelled first. collectLatest drops an unfinished submitData when a newer
            // PagingData arrives.
            getHashTagListFlow().cachedIn(viewModelScope).collectLatest { it ->
                adapter?.submitData(it)
            }
        }
    }

    /*************************************************************
     *
     *
     *      Gen Hash Tag Header Adapter
     *
     *
     ************************************************************/
    fun genAdapterItemType() {
        // viewModelScope runs on the main dispatcher, which is why listHeaderLD.value can be
        // assigned directly inside collectLatest.
        viewModelScope.launch {
            try {
                // toMutableList copies the current list, so an added header lands in a new list.
                // The header items themselves are shared, though, and an existing header is
                // changed in place.
                genAdapterListHeader(listHeaderLD.value?.toMutableList()).collectLatest {
                    LoggerUtil.devInfoLogger("TAG", "check header list $it")
                    listHeaderLD.value = it
                }
            } catch (e: java.lang.Exception) {
                // Nothing
            }
        }
    }

    /**
     * Makes sure the list contains a header item. If it has none, the header is appended at the
     * end, so an empty list becomes a list with exactly one header, and a list of posts with no
     * header gets it after the posts.
     */
    private fun genAdapterListHeader(headerItemList: MutableList<GenAdapterModel>?): Flow<List<GenAdapterModel>?> =
        flow {
            try {
                val list = (headerItemList ?: mutableListOf())

                // A header is recognised only by its itemType matching this adapter type's
                // ordinal. Only the first such item is updated.
                val header = list.firstOrNull {
                    it.itemType == CmuLandingAdapter.CmuLandingAdapterType.ProfileFeedHeaderWithSortingListingType.ordinal
                }

                if (header == null) {
                    val cmuProfileFeedHeaderModel =
                        CmuProfileFeedHeaderModel()
                    cmuProfileFeedHeaderModel.currentAdapterType = currentAdapterType
                    cmuProfileFeedHeaderModel.headerTitle = ""
                    cmuProfileFeedHeaderModel.postListIsEmpty = false

                    list.add(
                        GenAdapterModel(
                            CmuLandingAdapter.CmuLandingAdapterType.ProfileFeedHeaderWithSortingListingType.ordinal,
                            cmuProfileFeedHeaderModel,
                            false,
                            "",
                            "",
                            false
                        )
                    )
                } else {
                    // If itemData is not a CmuProfileFeedHeaderModel, a fresh model replaces it.
                    // Unlike the new-header branch, postListIsEmpty is left as it was.
                    val cmuProfileFeedHeaderModel =
                        (header.itemData as? CmuProfileFeedHeaderModel)
                            ?: CmuProfileFeedHeaderModel()

                    cmuProfileFeedHeaderModel.currentAdapterType = currentAdapterType
                    cmuProfileFeedHeaderModel.headerTitle = ""
                    header.itemData = cmuProfileFeedHeaderModel
                    header.isFirstMediaViewItem = false
                    header.itemTitle = ""
                    header.itemMoreString = ""

                }

                emit(list)
            } catch (e: Exception) {
                // Any exception while building the list emits null, and genAdapterItemType stores
                // that null in listHeaderLD.
                emit(null)
            }
        }

    /*************************************************************
     *
     *
     *      Gen Hash Tag Content Item Adapter
     *
     *
     ************************************************************/


    fun callHashTagListing(page: Int): Flow<List<CmuPostListDataModel>?> = flow {
        try {
            // When logged out, an empty string is sent for both user parameters.
            val userId = if (preferencesUtils.isLogin) {
                preferencesUtils.getMemberId()
            } else ""

            // Both branches pass the same id, user values and page, and differ only in the query
            // and the response field they read.
            val data = when (cmuPostListingOrderByType) {
                CmuPostListingOrderByType.CmuPostListingMostUpdateRecommend -> {
                    appSyncRepoImpl.queryCmuRecommendHashTagList(
                        searchHashTagId,
                        userId,
                        userId,
                        page
                    ).data?.searchRecommendPostsByHashTag()
                        ?.toCmuPostListDataModelList()
                }

                CmuPostListingOrderByType.CmuPostListingMostUpdatePosts -> {
                    appSyncRepoImpl.queryCmuHashTagList(
                        searchHashTagId,
                        userId,
                        userId,
                        page
                    ).data?.searchCommunityPostsByTagAndSubtagId()
                        ?.toCmuPostListDataModelList()
                }
            }
            // Every returned item is marked to use the hashtag detail display, resized image
            // layout and title info.
            data?.forEach {
                it.displayType = "hashTagDetail"
                it.isResizeImageLayout = true
                it.isDisplayTitleInfo = true
            }
            // An empty or null result is emitted as-is. Any exception is rethrown, so the paging
            // source turns it into an error result.
            emit(data)
        } catch (e: Exception) {
            e.stackTrace
            throw e
        }
    }



    /**
     * A null or empty id returns at once and leaves searchHashTagId and the LiveData untouched.
     */
    fun getHashTagDetailByTagId(currentHashTagId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            if(currentHashTagId.isNullOrEmpty()) return@launch
            // The id is stored before the detail query, so paging uses it even if that query
            // fails.
            searchHashTagId = currentHashTagId
            val userId = if (preferencesUtils.isLogin) {
                preferencesUtils.getMemberId() } else ""

            // A failed query is logged and turned into null, which observers then receive as the
            // detail value.
            val hashTagDetailObject = try {
                appSyncRepoImpl.queryCmuHashTagDetail(
                    currentHashTagId,
                    userId
                ).data?.toHashTagDetailObject()
            } catch (e: Exception) {
                Log.e("HashTagVM", "queryCmuHashTagDetail failed", e)
                null
            }
            Log.d("HashTagVM", "hashTagDetailObject: $hashTagDetailObject")

            // LiveData.setValue must run on the main thread, hence the switch back from IO.
            withContext(Dispatchers.Main) {
                mHashTagDetailObject = hashTagDetailObject
                hashTagDetailObjectLiveData.value = hashTagDetailObject
            }
        }
    }

    /**
     * Resolves the id from pageModel.tagName before loading the detail. On a match the rest
     * follows the same steps as getHashTagDetailByTagId.
     */
    fun getHashTagDetailByTagName() {
        viewModelScope.launch(Dispatchers.IO) {

            val data = try {
                appSyncRepoImpl.queryCmuSearchGetHashTag(pageModel.tagName, 0, 100).data
                    ?.toHashTagItemDataModel()
            } catch (e: Exception) {
                Log.e("HashTagVM", "queryCmuSearchGetHashTag failed", e)
                null
            }

            // The name must match ignoring case. For example, tagName "Travel" matches "travel"
            // but not "travels". When there is no match the id is empty.
            val hashTagId = data?.cmuHashTagList
                ?.firstOrNull { it.hashTagName.equals(pageModel.tagName, ignoreCase = true) }
                ?.hashTagId ?: ""

            // With no matching tag, observers get null, while mHashTagDetailObject and
            // searchHashTagId keep their earlier values.
            if (hashTagId.isEmpty()) {
                withContext(Dispatchers.Main) {
                    hashTagDetailObjectLiveData.value = null
                }
                return@launch
            }

            searchHashTagId = hashTagId
            val userId = if (preferencesUtils.isLogin) {
                preferencesUtils.getMemberId() } else ""

            val hashTagDetailObject = try {
                appSyncRepoImpl.queryCmuHashTagDetail(
                    hashTagId,
                    userId
                ).data?.toHashTagDetailObject()
            } catch (e: Exception) {
                Log.e("HashTagVM", "queryCmuHashTagDetail failed", e)
                null
            }
            Log.d("HashTagVM", "hashTagDetailObject: $hashTagDetailObject")

            withContext(Dispatchers.Main) {
                mHashTagDetailObject = hashTagDetailObject
                hashTagDetailObjectLiveData.value = hashTagDetailObject
            }
        }
    }


    /**
     * Runs in a standalone IO scope that is not tied to the ViewModel, so the request and its
     * callback still happen after the ViewModel is cleared.
     */
    fun addReaction(
        clickedModel: CmuPostListDataModel,
        callback: (Boolean) -> Unit
    ) {

        CoroutineScope(Job() + Dispatchers.IO).launch {
            // The recommender call runs in its own runCatching block, so if it throws,
            // queryCmuAddReaction is still sent.
            runCatching {
                // A null postId is sent as an empty string.
                RecommenderAPIHelper.callRecommenderAPI(
                    EpcApp.getContext(),
                    "community",
                    clickedModel.postId ?: "",
                    RecommenderAPIHelper.convertMediaTypeToRecommenderAPIMedium(clickedModel.pMediaList),
                    RecommenderType.Like
                )
            }
            // runCatching captures failures from reading the token or member id as well as from
            // the query.
            val result = runCatching {
                val token = preferencesUtils.getCommunityAuthToken() ?: ""
                val memberId = preferencesUtils.getMemberId() ?: ""
                appSyncRepoImpl.queryCmuAddReaction(
                    postId = clickedModel.postId,
                    reactionId = clickedModel.pReactionId,
                    token = token,
                    memberId = memberId
                )
            }
            try {
                if (result.isSuccess) {
                    withContext(Dispatchers.Main) {
                        // The callback gets true only when the status equals "ok", ignoring case.
                        // A null response or status compares as not equal and gives false.
                        callback(
                            result.getOrNull()?.data?.createCoummunityReaction()?.status()
                                .equals("ok", true)
                        )
                    }

                } else {
                    withContext(Dispatchers.Main) {
                        callback(false)
                    }
                }
                Unit
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Follows the same steps as addReaction, but without the recommender call and without sending
     * a reaction id.
     */
    fun removeReaction(
        clickedModel: CmuPostListDataModel,
        callback: (Boolean) -> Unit
    ) {

        CoroutineScope(Job() + Dispatchers.IO).launch {
            val result = runCatching {

                val token = preferencesUtils.getCommunityAuthToken() ?: ""
                val memberId = preferencesUtils.getMemberId() ?: ""

                appSyncRepoImpl.queryCmuRemoveReaction(
                    postId = clickedModel.postId,
                    token = token,
                    memberId = memberId
                )
            }

            try {

                if (result.isSuccess) {
                    withContext(Dispatchers.Main) {
                        // Success is decided as in addReaction, here from
                        // deleteCommunityReaction's status.
                        callback(
                            result.getOrNull()?.data?.deleteCommunityReaction()?.status()
                                .equals("ok", true)
                        )

                    }

                } else {
                    withContext(Dispatchers.Main) {
                        callback(false)
                    }
                }
                Unit
            } catch (e: Exception) {
            }
        }
    }
}
