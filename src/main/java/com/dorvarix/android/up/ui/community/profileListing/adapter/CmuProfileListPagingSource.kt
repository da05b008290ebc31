/*
 * Loads pages of profile-listing rows for the Paging library, choosing one view-model request per
 * list type and wrapping each returned element in a GenAdapterModel tagged with an adapter
 * view-type ordinal. load reads the page index from the key, collects the chosen flow into a local
 * list, then derives nextKey and, for the search lists, logs a scroll event. State is shared
 * through vm: the member-based lists read searchUserId, and the search lists read searchText. The
 * tag lists fill vm.userLikedItemList on page 0, and every page of those lists reads it to mark
 * followed tags.
 */
package com.dorvarix.android.up.ui.community.profileListing.adapter

import android.content.Context
import androidx.core.os.bundleOf
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingFragment.CmuProfileFragmentListType
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingFragment.CmuProfileFragmentListType.*
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingVM
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil

/**
 * Every constructor property is fixed for one instance, so a different list type needs a new
 * source. listType picks the branch in load, context is passed only to the recommended-user and
 * hot-user calls, and pushLogCallBack is used only for the search-list scroll log.
 */
class CmuProfileListPagingSource(
    var pushLogCallBack: PushLogCallBack,
    var context: Context,
    var vm: CmuProfileListingVM,
    var listType: CmuProfileFragmentListType
) : PagingSource<Int, GenAdapterModel>() {
    /**
     * Returns the page index of the page holding the anchor item, since load treats keys as
     * page indexes; a refresh therefore starts from the page the user was viewing.
     */
    override fun getRefreshKey(state: PagingState<Int, GenAdapterModel>): Int? {
        // When nothing has loaded yet, anchorPosition is null, so this returns null and the
        // refresh falls back to the initial key, which load treats as page 0. Example: if the
        // closest page has prevKey 2, the refresh key is 3.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // The first page has no prevKey, so its nextKey is used minus one: a page 0 with
            // nextKey 1 gives 0. If both keys are null, as on a single-page list, the result is
            // null.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    /**
     * The page index is sent straight to the request as its position, so a load returns one server
     * page.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GenAdapterModel> {
        return try {
            // Items from every emission of the collected flow are appended here, so a flow that
            // emits twice yields one page holding both batches.
            val cmuProfileListingModelList = ArrayList<GenAdapterModel>()
            // A null key, as on the first load, counts as page 0. prevKey is then null for page 0
            // and the index minus one otherwise, so page 3 links back to 2.
            val position = params.key ?: 0
            val prevKey = if (position == 0) null else position - 1
            // nextKey stays null, which ends paging, unless the check after the when sets it.
            var nextKey: Int? = null


            when (listType) {
                FOLLOWER -> {
                    // The profile being viewed wins: searchUserId is used when it is non-empty,
                    // otherwise the logged-in member's id. If neither applies, the empty id is
                    // sent as it is.
                    var memberId = vm.searchUserId
                    if(memberId.isEmpty() && vm.preferencesUtils.isLogin){
                        memberId = vm.preferencesUtils.memberId
                    }

                    // A null response adds nothing, so the page is empty and nextKey stays null,
                    // ending the list.
                    vm.callProfileFollowerList(
                        position,
                        memberId
                    ).collect { response ->
                        response?.let { userList ->
                            userList.forEach {
                                cmuProfileListingModelList.add(
                                    GenAdapterModel(
                                        CmuProfileListPagingAdapter.ItemType.USER.ordinal,
                                        it
                                    )
                                )
                            }
                        }
                    }
                }
                FOLLOWING_USER, FOLLOWING_TAG, FOLLOWING_HASHTAG -> {
                    var memberId = vm.searchUserId
                    if(memberId.isEmpty() && vm.preferencesUtils.isLogin){
                        memberId = vm.preferencesUtils.memberId
                    }
                    // All three following lists share this call and pass listType along with the
                    // page index and member id.
                    vm.callUserFollowerList(
                        position,
                        memberId,
                        listType,
                    ).collect { response ->
                        response?.let { userList ->
                           userList.forEach {
                                // This branch runs only for the three following types, so the
                                // default 0 is always replaced by the TAG, USER or HASHTAG ordinal
                                // that matches the list.
                                var itemType = 0
                                if (listType == FOLLOWING_TAG)
                                    itemType = CmuProfileListPagingAdapter.ItemType.TAG.ordinal
                                else if (listType == FOLLOWING_USER)
                                    itemType = CmuProfileListPagingAdapter.ItemType.USER.ordinal
                                else if (listType == FOLLOWING_HASHTAG)
                                    itemType = CmuProfileListPagingAdapter.ItemType.HASHTAG.ordinal
                                cmuProfileListingModelList.add(
                                    GenAdapterModel(
                                        itemType,
                                        it
                                    )
                                )
                            }
                        }
                    }
                }

                BADGE -> {
                    var memberId = vm.searchUserId
                    if(memberId.isEmpty() && vm.preferencesUtils.isLogin){
                        memberId = vm.preferencesUtils.memberId
                    }

                    // The badge call takes no page index, so the whole list arrives in one load
                    // and nextKey is never set for BADGE.
                    vm.callProfileBadgeList(
                        memberId
                    ).collect { response ->
                        response?.let { badgeList ->
                            badgeList.forEach {
                                cmuProfileListingModelList.add(
                                    GenAdapterModel(
                                        CmuProfileListPagingAdapter.ItemType.Badge.ordinal,
                                        it
                                    )
                                )
                            }
                        }
                    }
                }
                REACTION_LIST -> {
                    // Without a postId, this branch adds nothing and returns an empty final page.
                    // This list uses vm.userId rather than the searchUserId fallback used by the
                    // member lists.
                    vm.postId?.let { postId ->
                        vm.callReactionList(
                            position,
                            vm.userId,
                            postId
                        ).collect { response ->
                            response?.let { userList ->
                                userList.forEach {
                                    cmuProfileListingModelList.add(
                                        GenAdapterModel(
                                            CmuProfileListPagingAdapter.ItemType.USER.ordinal,
                                            it
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                HOT_TAG -> {
                    // Liked tags are fetched on the first page only
                    if(position == 0){
                        // When the user is not logged in, userLikedItemList keeps whatever value
                        // it already had. Later pages never refetch it and reuse the list stored
                        // on page 0.
                        if(vm.preferencesUtils.isLogin){

                            vm.callUserLikedTagsList(
                                vm.userId
                            ).collect { response ->
                                vm.userLikedItemList = response
                            }
                        }
                    }
                    vm.callProfileHotTagList(
                        position
                    ).collect { response ->
                        response?.let { tagList ->
                            tagList.forEach {
                                // This only ever sets following to true on the tag object from the
                                // response: a match on tagId equal to the tag's id marks it, and
                                // no match leaves the existing value unchanged.
                                if(vm.userLikedItemList.any { userLiked -> userLiked.tagId == it.id })
                                    it.following = true
                                cmuProfileListingModelList.add(
                                    GenAdapterModel(
                                        CmuProfileListPagingAdapter.ItemType.TAG.ordinal,
                                        it
                                    )
                                )
                            }
                        }
                    }
                }
                // Both list types use the rank-tag request and the same liked-tag marking.
                RANK_TAG, INTEREST_HOT_TAG -> {
                    if (position == 0) {
                        if(vm.preferencesUtils.isLogin) {
                            vm.callUserLikedTagsList(
                                vm.userId
                            ).collect { response ->
                                vm.userLikedItemList = response
                            }
                        }
                    }
                    // Tags are marked against userLikedItemList in the same way as the hot-tag
                    // list.
                    vm.callProfileRankTagList(
                        position
                    ).collect { response ->
                        response?.let { tagList ->
                            tagList.forEach {
                                if(vm.userLikedItemList.any { userLiked -> userLiked.tagId == it.id })
                                    it.following = true
                                cmuProfileListingModelList.add(
                                    GenAdapterModel(
                                        CmuProfileListPagingAdapter.ItemType.TAG.ordinal,
                                        it
                                    )
                                )
                            }

                        }
                    }
                }
                SEARCH_RELATED_TAG -> {
                    if (position == 0) {
                        if(vm.preferencesUtils.isLogin) {
                            vm.callUserLikedTagsList(
                                vm.userId
                            ).collect { response ->
                                vm.userLikedItemList = response
                            }
                        }
                    }
                    // The query comes from vm.searchText at load time, so changing it affects only
                    // pages loaded afterwards unless the source is replaced.
                    vm.callSearchRelatedTagList(
                        position,
                        vm.searchText
                    ).collect { response ->
                        response?.let { tagList ->
                            tagList.forEach {
                                if(vm.userLikedItemList.any { userLiked -> userLiked.tagId == it.id })
                                    it.following = true
                                cmuProfileListingModelList.add(
                                    GenAdapterModel(
                                        CmuProfileListPagingAdapter.ItemType.TAG.ordinal,
                                        it
                                    )
                                )
                            }
                        }
                    }
                }

                SEARCH_RELATED_USER -> {
                    // The related-user search uses the same query field and page index as the tag
                    // search, but it does not mark liked items.
                    vm.callSearchRelatedUser(
                        position,
                        vm.searchText
                    ).collect { response ->
                        response?.let { userList ->
                            userList.forEach {
                                cmuProfileListingModelList.add(
                                    GenAdapterModel(
                                        CmuProfileListPagingAdapter.ItemType.USER.ordinal,
                                        it
                                    )
                                )
                            }
                        }
                    }
                }
                INTEREST_RECOMMEND_USER -> {
                    // These rows use a CmuLandingAdapter type ordinal rather than a
                    // CmuProfileListPagingAdapter one, so the adapter that renders them must map
                    // the number against that enum.
                    vm.callRecommendUserList(context).collect { response ->
                        response?.let { userList ->
                            userList.forEach {
                                cmuProfileListingModelList.add(
                                    GenAdapterModel(
                                        CmuLandingAdapter.CmuLandingAdapterType.RecommendUser.ordinal,
                                        it
                                    )
                                )
                            }
                        }
                    }
                }
                HOT_USER -> {
                    // Hot users are fetched without a page index, so this list loads only once.
                    vm.callHotUserList(context).collect { response ->
                        response?.let { userList ->
                            userList.forEach {
                                cmuProfileListingModelList.add(
                                    GenAdapterModel(
                                        CmuLandingAdapter.CmuLandingAdapterType.HotUser.ordinal,
                                        it
                                    )
                                )
                            }
                        }
                    }
                }
                LEADERBOARD_USER -> {
                    // The leaderboard reuses the HotUser ordinal, so its rows use the hot-user
                    // layout wherever that ordinal is mapped.
                    vm.callLeaderboardUserList().collect { response ->
                        response?.let { userList ->
                            userList.forEach {
                                cmuProfileListingModelList.add(
                                    GenAdapterModel(
                                        CmuLandingAdapter.CmuLandingAdapterType.HotUser.ordinal,
                                        it
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // Paged lists advance only while a page returns items: page 2 with results gives
            // nextKey 3, and an empty page ends the list. BADGE and the three position-less user
            // lists always stop after one page.
            if (listType != BADGE && listType != INTEREST_RECOMMEND_USER && listType != HOT_USER && listType != LEADERBOARD_USER && cmuProfileListingModelList.isNotEmpty())
                nextKey = position.plus(1)

            // A scroll event is logged only for search lists and only past the first page. The
            // page index is converted through the PushLogUtil helpers for both the row and
            // position values.
            if (position != 0 && (listType == SEARCH_RELATED_TAG || listType == SEARCH_RELATED_USER)) {
                pushLogCallBack.loggingEvent(
                    eventName = "sv",
                    passedValue = bundleOf(
                        "row" to PushLogUtil.getRowOrPositionIndex(position),
                        "position" to PushLogUtil.getInfiniteScrollRowOrPositionIndex(
                            position
                        )
                    )
                )
            }

            // An empty list is still returned as a valid page, so an empty result appears as an
            // empty list rather than as an error.
            LoadResult.Page(
                data = cmuProfileListingModelList,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (exception: Exception) {
            exception.fillInStackTrace()
            // Any Exception thrown while requesting or collecting becomes LoadResult.Error, which
            // Paging surfaces as a load-state error instead of crashing.
            LoadResult.Error(exception)
        }
    }
}
