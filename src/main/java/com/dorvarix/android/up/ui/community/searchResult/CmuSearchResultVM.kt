/*
 * Backs a community search result screen by turning one search response into tag, post and user
 * sections, published as adapter rows through a LiveData. A separate tag lookup runs the same
 * search query but returns only its tag part as a Flow. The two reaction calls read the auth token
 * and member id from PreferencesUtils on every call. They do their network work on the IO
 * dispatcher and switch to Main before invoking the caller's callback. The login flag is captured
 * at construction so the screen can later tell whether the login state has changed.
 */
package com.dorvarix.android.up.ui.community.searchResult

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.appSync.model.CmuAddReactionMutation
import com.amazonaws.appSync.model.CmuDeleteReactionMutation
import com.amazonaws.appSync.model.CmuSearchResultFragmentQuery
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.profileListing.model.CmuProfileFollowDataModel
import com.dorvarix.android.up.ui.community.profileListing.model.toCmuProfileFollowDataModel
import com.dorvarix.android.up.ui.community.profileListing.model.toCmuProfileFollowDataModelList
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.model.toCmuPostListDataModelList
import com.dorvarix.android.up.util.PreferencesUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CmuSearchResultVM @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl,
    val preferencesUtils: PreferencesUtils
) :
    ViewModel() {
    /**
     * Replaced as a whole by each successful search and never appended to; if a search throws, the
     * previous list stays.
     */
    var searchRelatedResponseLD = MutableLiveData<List<GenAdapterModel>>()
    /**
     * Captured once when the view model is created; nothing in this class refreshes it.
     */
    var cacheLoginStatus: Boolean = preferencesUtils.isLogin

    /**
     * Compares the snapshot with the current stored flag, so a user who was logged out at creation
     * and has since logged in gives true. It keeps giving true afterwards because the snapshot is
     * never updated here.
     */
    fun isLoginStatusUpdate() = cacheLoginStatus != preferencesUtils.isLogin

    fun callSearchResultByText(context: Context, text: String) {
        // Runs on viewModelScope, so a search still in flight is cancelled together with the view
        // model, and the LiveData value is set on the main thread.
        viewModelScope.launch {
            try {
                // Sections are added in the fixed order tag, post, user, and an empty section is
                // skipped. For example, no tags, 3 posts and 2 users give two rows: post, then
                // user.
                val modelArray = ArrayList<GenAdapterModel>()

                val response =
                    appSyncRepoImpl.querySearchResultFragment(text)
                val searchRelatedDataModel: CmuSearchResultFragmentQuery.Data? =
                    response.data

                //tag
                var tagList = searchRelatedDataModel?.searchCommunityTags()
                    ?.let { list -> list.toCmuProfileFollowDataModelList() }
                    ?: kotlin.run { ArrayList<CmuProfileFollowDataModel>() }
                // Each tag becomes a plain row, and the list of those rows becomes the payload of
                // a single section row whose type is the SearchResultTag ordinal.
                val tagAdapterModels =
                    tagList.map { GenAdapterModel(itemData = it) }
                if (tagAdapterModels.isNotEmpty()) {
                    modelArray.add(
                        GenAdapterModel(
                            itemType = CmuLandingAdapter.CmuLandingAdapterType.SearchResultTag.ordinal,
                            itemData = tagAdapterModels,
                            itemTitle = context.getString(R.string.search_result_tag),
                            itemMoreString = "\u67e5\u770b\u66f4\u591a"
                        )
                    )
                }

                //post
                var postList = searchRelatedDataModel?.searchCommunityPosts()
                    ?.let { list -> list.toCmuPostListDataModelList() }
                    ?: kotlin.run { ArrayList<CmuPostListDataModel>() }
                // map is used only for its side effect: each post object is switched in place to
                // search display settings, and the list map returns is discarded.
                postList.map {
                    it.displayType = "search"
                    it.isResizeImageLayout = true
                    it.isDisplayTitleInfo = false
                }

                // Unlike the tag and user sections, the post section carries the post models
                // themselves as its payload, not wrapped rows.
                if (postList.isNotEmpty()) {
                    modelArray.add(
                        GenAdapterModel(
                            itemType = CmuLandingAdapter.CmuLandingAdapterType.SearchResultPost.ordinal,
                            itemData = postList,
                            itemTitle = context.getString(R.string.search_result_post),
                            itemMoreString = "\u67e5\u770b\u66f4\u591a"
                        )
                    )
                }

                // user
                val userList =
                    searchRelatedDataModel?.searchUserByName()?.toMutableList()
                        ?.map { it.toCmuProfileFollowDataModel() }
                        ?: kotlin.run { ArrayList<CmuProfileFollowDataModel>() }
                var userAdapterModels: List<GenAdapterModel> =
                    userList.map { GenAdapterModel(itemData = it) }

                if (userAdapterModels.isNotEmpty()) {
                    modelArray.add(
                        GenAdapterModel(
                            itemType = CmuLandingAdapter.CmuLandingAdapterType.SearchResultUser.ordinal,
                            itemData = userAdapterModels,
                            itemTitle = context.getString(R.string.search_result_user),
                            itemMoreString = "\u67e5\u770b\u66f4\u591a"
                        )
                    )
                }

                // Reached only after all three sections are built; an exception at any earlier
                // step skips this assignment.
                searchRelatedResponseLD.value = modelArray
            } catch (e: java.lang.Exception) {
                e.stackTrace
            }
        }
    }


    fun addReaction(
        clickedModel: CmuPostListDataModel,
        addReactionResultCallBack: (Boolean) -> Unit
    ) {
        // Uses a fresh standalone scope instead of viewModelScope, so the request is not tied to
        // the view model's lifetime.
        CoroutineScope(Job() + Dispatchers.IO).launch {
            try {
                // runCatching covers both the recommender call and the mutation, so if the
                // recommender call throws, the mutation never runs and the callback receives
                // false.
                val result = runCatching {

                    // Sends a Like event for the post before the reaction mutation; a missing
                    // postId is sent as an empty string.
                    RecommenderAPIHelper.callRecommenderAPI(
                        EpcApp.getContext(),
                        "community",
                        clickedModel.postId ?: "",
                        RecommenderAPIHelper.convertMediaTypeToRecommenderAPIMedium(clickedModel.pMediaList),
                        RecommenderType.Like
                    )

                    // A missing token or member id is passed on as an empty string rather than
                    // stopping the call.
                    val authToken = preferencesUtils.communityAuthToken ?: ""
                    val communityMemberId = preferencesUtils.memberId ?: ""
                    appSyncRepoImpl.queryCmuAddReaction(
                        clickedModel.postId,
                        clickedModel.pReactionId,
                        authToken,
                        communityMemberId
                    )
                }

                // Only one of the success and failure branches can run, so the callback is invoked
                // once, on Main.
                if (result.isSuccess) {
                    result.getOrThrow().also { response ->
                        withContext(Dispatchers.Main) {
                            val addReactionDataModel: CmuAddReactionMutation.Data? =
                                response.data
                            val reactionData =
                                addReactionDataModel?.createCoummunityReaction()
                            // Only a status equal to ok, ignoring case, yields true. If the data,
                            // the reaction or the status is null, the String?.equals extension
                            // compares null and yields false.
                            val isAddReactionResult = reactionData?.status()
                            addReactionResultCallBack.invoke(
                                isAddReactionResult.equals(
                                    "ok",
                                    ignoreCase = true
                                )
                            )
                        }
                    }
                }
                // Any throwable captured by runCatching, whether from the recommender call or the
                // mutation, is reported as false.
                result.exceptionOrNull()?.run {
                    withContext(Dispatchers.Main) {
                        addReactionResultCallBack.invoke(false)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    fun removeReaction(
        clickedModel: CmuPostListDataModel,
        removeReactionResultCallBack: (Boolean) -> Unit
    ) {
        CoroutineScope(Job() + Dispatchers.IO).launch {
            try {
                // Works like addReaction but sends no recommender event; the delete mutation takes
                // only the post id, with no reaction id.
                val result = runCatching {
                    val authToken = preferencesUtils.communityAuthToken ?: ""
                    val communityMemberId = preferencesUtils.memberId ?: ""
                    appSyncRepoImpl.queryCmuRemoveReaction(
                        clickedModel.postId,
                        authToken,
                        communityMemberId
                    )
                }

                if (result.isSuccess) {
                    result.getOrThrow().also { response ->
                        withContext(Dispatchers.Main) {
                            val removeReactionDataModel: CmuDeleteReactionMutation.Data? =
                                response.data
                            val reactionData =
                                removeReactionDataModel?.deleteCommunityReaction()
                            // A null anywhere along data, reaction and status yields false in the
                            // same way as in addReaction.
                            val isRemoveReactionResult = reactionData?.status()
                            removeReactionResultCallBack.invoke(
                                isRemoveReactionResult.equals(
                                    "ok",
                                    ignoreCase = true
                                )
                            )
                        }
                    }
                }
                result.exceptionOrNull()?.run {
                    withContext(Dispatchers.Main) {
                        removeReactionResultCallBack.invoke(false)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Reuses the full search query with the tag id as the search text and keeps only the tag list.
     * The flow is cold, so the query runs again on every collection.
     */
    fun callSearchResultTag(tagId: String): Flow<List<CmuProfileFollowDataModel>?> {
        return flow {
            try {
                val response =
                    appSyncRepoImpl.querySearchResultFragment(tagId)
                val searchRelatedDataModel: CmuSearchResultFragmentQuery.Data? =
                    response.data
                // Null when the response has no data or no tags field, and the null is emitted as
                // is.
                var tagList = searchRelatedDataModel?.searchCommunityTags()
                    ?.let { list -> list.toCmuProfileFollowDataModelList() }

                emit(tagList)
            } catch (e: Exception) {
                // An exception from the query also emits null, so a collector cannot tell a
                // failure from a missing tags field.
                emit(null)
            }
        }
    }
}
