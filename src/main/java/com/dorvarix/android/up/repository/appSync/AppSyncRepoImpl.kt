/*
 * Adapts the AppSyncRepo interface to the community GraphQL backend. Each method builds one
 * generated query or mutation from its arguments, sends it with appSyncClient.query or mutate, and
 * suspends in await() until the Response arrives. Nullable caller strings are mostly turned into
 * "" before sending, while a few optional variables are wrapped in Apollo Input instead.
 * readerUserId() reads PreferencesUtils on every call rather than caching, so a login or logout
 * shows up in the next request. Only mutationCmuFollowUser inspects a response; every other method
 * returns it unchanged.
 */
package com.dorvarix.android.up.repository.appSync

import com.amazonaws.appSync.model.ArticleDetailGetEndingPageCommunityPostsQuery
import com.amazonaws.appSync.model.CmUGetUserLevelQuery
import com.amazonaws.appSync.model.CmuAddBookmarkMutation
import com.amazonaws.appSync.model.CmuAddReactionMutation
import com.amazonaws.appSync.model.CmuAddShareMutation
import com.amazonaws.appSync.model.CmuBadgeListV2Query
import com.amazonaws.appSync.model.CmuBadgeUpgradeQuery
import com.amazonaws.appSync.model.CmuCreateCommentMutation
import com.amazonaws.appSync.model.CmuCreatePostHashTagV2Query
import com.amazonaws.appSync.model.CmuDeleteHidePostMutation
import com.amazonaws.appSync.model.CmuDeleteReactionMutation
import com.amazonaws.appSync.model.CmuEditCommentMutation
import com.amazonaws.appSync.model.CmuFollowEmptyQuery
import com.amazonaws.appSync.model.CmuFollowMultiUserMutation
import com.amazonaws.appSync.model.CmuFollowTagMutation
import com.amazonaws.appSync.model.CmuFollowUserMutation
import com.amazonaws.appSync.model.CmuGetAllThemeBadgesQuery
import com.amazonaws.appSync.model.CmuGetBadgeDetailByIdQuery
import com.amazonaws.appSync.model.CmuGetBadgesByUserIdQuery
import com.amazonaws.appSync.model.CmuGetBookmarkPostsByUserIdQuery
import com.amazonaws.appSync.model.CmuGetCommentByIdQuery
import com.amazonaws.appSync.model.CmuGetCommentReplyByIdQuery
import com.amazonaws.appSync.model.CmuGetDraftListQuery
import com.amazonaws.appSync.model.CmuGetHashTagDetailQuery
import com.amazonaws.appSync.model.CmuGetHidePostsQuery
import com.amazonaws.appSync.model.CmuGetIsMerchantQuery
import com.amazonaws.appSync.model.CmuGetMerchantInfoQuery
import com.amazonaws.appSync.model.CmuGetPostBookmarkStatusQuery
import com.amazonaws.appSync.model.CmuGetPostFromBookmarkedFolderQuery
import com.amazonaws.appSync.model.CmuGetPostReactionQuery
import com.amazonaws.appSync.model.CmuGetReactionUserListQuery
import com.amazonaws.appSync.model.CmuGetReportListingQuery
import com.amazonaws.appSync.model.CmuGetTagFollowStatusQuery
import com.amazonaws.appSync.model.CmuGetTagUserFollowStatusQuery
import com.amazonaws.appSync.model.CmuGetThemeMapShareMessageQuery
import com.amazonaws.appSync.model.CmuGetUserBasicStatusInfoQuery
import com.amazonaws.appSync.model.CmuGetUserFollowStatusQuery
import com.amazonaws.appSync.model.CmuGetUserInfoAndFollowedUserQuery
import com.amazonaws.appSync.model.CmuGetUserInfoQuery
import com.amazonaws.appSync.model.CmuGetUserLikedTagsListQuery
import com.amazonaws.appSync.model.CmuGetUserSimInfoQuery
import com.amazonaws.appSync.model.CmuHashTagQuery
import com.amazonaws.appSync.model.CmuHidePostMutation
import com.amazonaws.appSync.model.CmuHotUsersQuery
import com.amazonaws.appSync.model.CmuLevelPointItemQuery
import com.amazonaws.appSync.model.CmuMainLandingFragmentQuery
import com.amazonaws.appSync.model.CmuMainLandingSearchFragmentQuery
import com.amazonaws.appSync.model.CmuPostDetailFragmentQuery
import com.amazonaws.appSync.model.CmuPostDetailFragmentSearchPostByTagQuery
import com.amazonaws.appSync.model.CmuPostDetailSliderQuery
import com.amazonaws.appSync.model.CmuPostDetailSubmitReportMutation
import com.amazonaws.appSync.model.CmuPostDetailV2FragmentQuery
import com.amazonaws.appSync.model.CmuPostListingFragmentQuery
import com.amazonaws.appSync.model.CmuPostListingWithHashTagQuery
import com.amazonaws.appSync.model.CmuProfileLandingFragmentQuery
import com.amazonaws.appSync.model.CmuRemoveBookmarkMutation
import com.amazonaws.appSync.model.CmuRemovePostMutation
import com.amazonaws.appSync.model.CmuSearchCombinedListPostsByThemeQuery
import com.amazonaws.appSync.model.CmuSearchCombinedListPostsByWeightingQuery
import com.amazonaws.appSync.model.CmuSearchCombinedListPostsQuery
import com.amazonaws.appSync.model.CmuSearchCommunityLatestPostsQuery
import com.amazonaws.appSync.model.CmuSearchCommunityPostByDistrictQuery
import com.amazonaws.appSync.model.CmuSearchCommunityPostByRecommendListIdQuery
import com.amazonaws.appSync.model.CmuSearchCommunityPostsByPostStatusQuery
import com.amazonaws.appSync.model.CmuSearchCommunityPostsByUserFollowedTagsQuery
import com.amazonaws.appSync.model.CmuSearchCommunityPostsByUserIdQuery
import com.amazonaws.appSync.model.CmuSearchContentTemplateQuery
import com.amazonaws.appSync.model.CmuSearchFollowerByUserIdQuery
import com.amazonaws.appSync.model.CmuSearchFragmentQuery
import com.amazonaws.appSync.model.CmuSearchFunctionalSliderCommunityPostsQuery
import com.amazonaws.appSync.model.CmuSearchGetHashTagQuery
import com.amazonaws.appSync.model.CmuSearchGetKeywordQuery
import com.amazonaws.appSync.model.CmuSearchHotTagsQuery
import com.amazonaws.appSync.model.CmuSearchMainTagsQuery
import com.amazonaws.appSync.model.CmuSearchMostLikedTagsQuery
import com.amazonaws.appSync.model.CmuSearchNearbyPostQuery
import com.amazonaws.appSync.model.CmuSearchPersonalizePostsQuery
import com.amazonaws.appSync.model.CmuSearchPersonalizePostsV2Query
import com.amazonaws.appSync.model.CmuSearchPostsForMainRiverQuery
import com.amazonaws.appSync.model.CmuSearchRecommendCommunityPostsQuery
import com.amazonaws.appSync.model.CmuSearchRecommendUserQuery
import com.amazonaws.appSync.model.CmuSearchRelatedPostQuery
import com.amazonaws.appSync.model.CmuSearchRelatedPostTagUserQuery
import com.amazonaws.appSync.model.CmuSearchRelatedTagsQuery
import com.amazonaws.appSync.model.CmuSearchRelatedUserQuery
import com.amazonaws.appSync.model.CmuSearchResultFragmentQuery
import com.amazonaws.appSync.model.CmuSearchSimilarPostsQuery
import com.amazonaws.appSync.model.CmuSearchSimilarPostsV2Query
import com.amazonaws.appSync.model.CmuSearchTagDetailHotHashTagQuery
import com.amazonaws.appSync.model.CmuSearchTagDetailQuery
import com.amazonaws.appSync.model.CmuSearchUnnoticedPostsQuery
import com.amazonaws.appSync.model.CmuSearchUserLikedTagsQuery
import com.amazonaws.appSync.model.CmuSearchUserLikedUsersQuery
import com.amazonaws.appSync.model.CmuSearchVideoPendingPostsQuery
import com.amazonaws.appSync.model.CmuShowHideItemMutation
import com.amazonaws.appSync.model.CmuThemeLandingFragmentQuery
import com.amazonaws.appSync.model.CmuThemeSelectionQuery
import com.amazonaws.appSync.model.CmuUnFollowMultiUserMutation
import com.amazonaws.appSync.model.CmuUnfollowTagMutation
import com.amazonaws.appSync.model.CmuUnfollowUserMutation
import com.amazonaws.appSync.model.CmuWearCommunityBadgeMutation
import com.amazonaws.appSync.model.CmuWebViewFragmentQuery
import com.amazonaws.appSync.model.CreateCommunityPostMutation
import com.amazonaws.appSync.model.CreateCommunityPostWithoutRatingMutation
import com.amazonaws.appSync.model.SearchCommunityMainTagsQuery
import com.amazonaws.appSync.model.SearchCommunityTagDetailQuery
import com.amazonaws.appSync.model.SearchRecommendCommunityHashTagsQuery
import com.amazonaws.appSync.model.SearchRecommendPostsByHashTagQuery
import com.amazonaws.appSync.model.SocialLinkUpdateMutation
import com.amazonaws.appSync.model.UpdateCommunityPostMutation
import com.amazonaws.appSync.model.UpdateCommunityPostMutationWithoutRatingMutation
import com.amazonaws.appSync.model.UpdateCommunityPostV2Mutation
import com.amazonaws.appSync.model.UpdateCommunityPostV2MutationWithoutRatingMutation
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.dorvarix.android.up.ui.community.postDetail.`object`.FollowStatus
import com.dorvarix.android.up.util.PreferencesUtils
import javax.inject.Inject
import javax.inject.Named

/**
 * Runs every AppSync operation through the community ApolloClient. The reader's own id (used by
 * the hasLiked / hasFollowed / hasBookmarked fields) is the logged-in member id, or "" for a
 * visitor; a missing token is sent as "".
 */
class AppSyncRepoImpl @Inject constructor(
    @Named("AppSyncClient") private val appSyncClient: ApolloClient,
    private val preferencesUtils: PreferencesUtils
) : AppSyncRepo {

    /**
     * isLogin is compared with true, so a null flag counts as logged out. Example: isLogin true
     * with memberId "m1" gives "m1"; isLogin true with memberId null gives ""; isLogin false gives
     * "" whatever memberId holds.
     */
    private fun readerUserId(): String =
        if (preferencesUtils.isLogin == true) preferencesUtils.memberId ?: "" else ""

    override suspend fun queryCMUCreateShare(
        itemId: String?,
        token: String?,
        type: String?,
        userId: String?
    ): Response<CmuAddShareMutation.Data> {
        // Each of the four nullable arguments falls back to "", so the mutation always receives
        // strings. A missing value is sent as an empty string rather than left out.
        return appSyncClient.mutate(CmuAddShareMutation(itemId ?: "", token ?: "", type ?: "", userId ?: "")).await()
    }

    override suspend fun querySearchFollowerByUserId(
        page: Int,
        userId: String,
        isSelfCase: Boolean
    ): Response<CmuSearchFollowerByUserIdQuery.Data> {
        // The caller's userId goes second and the reader's own id third. The reader id is taken
        // from preferences at call time, not from a parameter.
        return appSyncClient.query(CmuSearchFollowerByUserIdQuery(page, userId, readerUserId())).await()
    }

    override suspend fun querySearchUserLikedTags(
        page: Int,
        userId: String,
        isSelfCase: Boolean
    ): Response<CmuSearchUserLikedTagsQuery.Data> {
        // Input.absent() leaves the type variable out of the request entirely, whereas the
        // overload below sends the caller's type. Both overloads pass the reader id last.
        return appSyncClient.query(CmuSearchUserLikedTagsQuery(page, userId, Input.absent(), readerUserId())).await()
    }

    override suspend fun querySearchUserLikedTags(
        page: Int,
        userId: String,
        isSelfCase: Boolean,
        type: String
    ): Response<CmuSearchUserLikedTagsQuery.Data> {
        // This is the same query with type wrapped by Input.fromNullable. Because type is a
        // non-null String here, the variable is always present in the request.
        return appSyncClient.query(CmuSearchUserLikedTagsQuery(page, userId, Input.fromNullable(type), readerUserId())).await()
    }

    override suspend fun querySearchUserLikedUsers(
        page: Int,
        userId: String,
        isSelfCase: Boolean
    ): Response<CmuSearchUserLikedUsersQuery.Data> {
        // Same shape as the follower and liked-tag queries: page, then the caller's userId, then
        // the reader id from preferences.
        return appSyncClient.query(CmuSearchUserLikedUsersQuery(page, userId, readerUserId())).await()
    }

    override suspend fun mutationFollowMultiUser(
        followerInfo: String,
        followeeInfo: String,
        token: String?,
        userId: String
    ): Response<CmuFollowMultiUserMutation.Data> {
        // Only the token may be null, and a null token is sent as "". followerInfo and
        // followeeInfo pass through unchanged.
        return appSyncClient.mutate(CmuFollowMultiUserMutation(followerInfo, followeeInfo, token ?: "", userId)).await()
    }

    override suspend fun mutationUnFollowMultiUser(
        followerInfo: String,
        followeeInfo: String,
        token: String?,
        userId: String
    ): Response<CmuUnFollowMultiUserMutation.Data> {
        // Mirrors the follow call above with the same argument order. Keep the two in step: both
        // take four strings, so a swapped pair would still compile.
        return appSyncClient.mutate(CmuUnFollowMultiUserMutation(followerInfo, followeeInfo, token ?: "", userId)).await()
    }

    override suspend fun queryCmuAddReaction(
        postId: String,
        reactionId: String,
        token: String?,
        memberId: String
    ): Response<CmuAddReactionMutation.Data> {
        // Delegates to the typed overload with the fixed type "post". Post reactions and media
        // votes therefore share one mutation and differ only in that string.
        return queryCmuAddReaction(postId, "post", reactionId, token, memberId)
    }

    /** The reaction on an item of the given type ("post" when empty). */
    suspend fun queryCmuAddReaction(
        itemId: String,
        type: String,
        reactionId: String,
        token: String?,
        userId: String
    ): Response<CmuAddReactionMutation.Data> {
        // The mutation's own argument order is item, reaction, token, type, then user. Example:
        // type "" becomes "post", type "media" stays "media", and a null token becomes "".
        return appSyncClient.mutate(CmuAddReactionMutation(itemId, reactionId, token ?: "", type.ifEmpty { "post" }, userId)).await()
    }

    override suspend fun queryCmuAddVoting(
        itemId: String,
        reactionId: String,
        token: String?,
        userId: String
    ): Response<CmuAddReactionMutation.Data> {
        // A vote is the same reaction mutation with the type "media". Its result type is therefore
        // CmuAddReactionMutation.Data, exactly as for post reactions.
        return queryCmuAddReaction(itemId, "media", reactionId, token, userId)
    }

    override suspend fun queryCmuRemoveVoting(
        itemId: String,
        token: String?,
        userId: String
    ): Response<CmuDeleteReactionMutation.Data> {
        // Removal uses the separate delete mutation, which takes no reaction id. It pairs with
        // queryCmuAddVoting through the same "media" type string.
        return appSyncClient.mutate(CmuDeleteReactionMutation(itemId, token ?: "", "media", userId)).await()
    }

    override suspend fun queryCmuRemoveReaction(
        postId: String,
        token: String?,
        memberId: String
    ): Response<CmuDeleteReactionMutation.Data> {
        // Counterpart of queryCmuAddReaction with the fixed type "post"; the caller's memberId
        // goes in the user position.
        return appSyncClient.mutate(CmuDeleteReactionMutation(postId, token ?: "", "post", memberId)).await()
    }

    override suspend fun queryCmuCreateComment(
        content: String,
        token: String?,
        userId: String,
        parentId: String?,
        itemId: String
    ): Response<CmuCreateCommentMutation.Data> {
        // parentId is wrapped with Input.fromNullable rather than defaulted to "", so a null
        // parent reaches the request as an Input value. The other strings follow the usual rule,
        // with a null token sent as "".
        return appSyncClient.mutate(CmuCreateCommentMutation(content, token ?: "", userId, Input.fromNullable(parentId), itemId)).await()
    }

    override suspend fun queryCmuGetCommentByPostId(
        itemId: String,
        type: String,
        page: Int,
        size: Int
    ): Response<CmuGetCommentByIdQuery.Data> {
        // page and size are plain Ints, but the query takes them as Input values, so they are
        // wrapped. itemId and type are passed through unchanged.
        return appSyncClient.query(CmuGetCommentByIdQuery(itemId, type, Input.fromNullable(page), Input.fromNullable(size))).await()
    }

    override suspend fun queryCmuGetReactionList(
        itemId: String,
        userId: String,
        page: Int
    ): Response<CmuGetReactionUserListQuery.Data> {
        // The user id comes from the caller, not from readerUserId(), so this method never looks
        // at the login state.
        return appSyncClient.query(CmuGetReactionUserListQuery(itemId, userId, page)).await()
    }

    override suspend fun queryCmuGetReaction(
        itemId: String,
        userId: String
    ): Response<CmuGetPostReactionQuery.Data> {
        // As with the reaction list above, both ids come from the caller and nothing is read from
        // preferences.
        return appSyncClient.query(CmuGetPostReactionQuery(itemId, userId)).await()
    }

    override suspend fun queryCmuPostDetailFragment(
        postId: String,
        tagId: String
    ): Response<CmuPostDetailFragmentQuery.Data> {
        // The reader id fills two separate variables of the query, so a visitor sends "" in both.
        // queryCmuGetPostDetailByPostId also routes through here.
        return appSyncClient.query(CmuPostDetailFragmentQuery(postId, tagId, readerUserId(), readerUserId())).await()
    }

    override suspend fun queryCmuGetPostDetailByPostId(
        postId: String,
        tagId: String
    ): Response<CmuPostDetailFragmentQuery.Data> {
        // Sends the same request as queryCmuPostDetailFragment, so any change there affects this
        // method too.
        return queryCmuPostDetailFragment(postId, tagId)
    }

    override suspend fun querySearchRelatedPost(
        page: Int,
        text: String,
        tagId: String,
        aiTag: String
    ): Response<CmuSearchRelatedPostQuery.Data> {
        // Arguments go in the order page, text, tagId, reader id twice, then aiTag. The two reader
        // slots are filled by separate readerUserId() calls.
        return appSyncClient.query(CmuSearchRelatedPostQuery(page, text, tagId, readerUserId(), readerUserId(), aiTag)).await()
    }

    override suspend fun querySearchRelatedUser(
        page: Int,
        text: String,
        userIdCheckFollowed: String
    ): Response<CmuSearchRelatedUserQuery.Data> {
        // The follow-check id is the caller's own userIdCheckFollowed rather than readerUserId(),
        // unlike most search queries in this class.
        return appSyncClient.query(CmuSearchRelatedUserQuery(page, text, userIdCheckFollowed)).await()
    }

    override suspend fun queryCmuMainLanding(page: Int, userId: String?): Response<CmuMainLandingFragmentQuery.Data> {
        // A null userId becomes "" and is sent ahead of the reader id, which fills the third and
        // fourth variables.
        return appSyncClient.query(CmuMainLandingFragmentQuery(page, userId ?: "", readerUserId(), readerUserId())).await()
    }

    override suspend fun queryCmuProfileLanding(
        page: Int,
        userId: String,
        currentUserId: String?
    ): Response<CmuProfileLandingFragmentQuery.Data> {
        // currentUserId comes from the caller rather than from preferences; null is sent as "".
        return appSyncClient.query(CmuProfileLandingFragmentQuery(userId, currentUserId ?: "")).await()
    }

    override suspend fun queryCmuPostListing(
        page: Int,
        tagId: String,
        subTagId: String
    ): Response<CmuPostListingFragmentQuery.Data> {
        // tagId and subTagId are passed as given, followed by the reader id in two positions.
        return appSyncClient.query(CmuPostListingFragmentQuery(page, tagId, subTagId, readerUserId(), readerUserId())).await()
    }

    override suspend fun queryCmuPostListingCombinedByTheme(
        page: Int,
        tagId: String
    ): Response<CmuSearchCombinedListPostsByThemeQuery.Data> {
        // Sends page and tagId, then the reader id twice.
        return appSyncClient.query(CmuSearchCombinedListPostsByThemeQuery(page, tagId, readerUserId(), readerUserId())).await()
    }

    override suspend fun queryCmuPostListingWithHashTag(
        tagId: String?,
        page: Int,
        pageSize: Int,
        interval: String?
    ): Response<CmuPostListingWithHashTagQuery.Data> {
        // tagId and interval fall back to "" when null, and pageSize goes straight through.
        // Example: tagId null, page 2, pageSize 20 sends "", 2, 20.
        return appSyncClient.query(
            CmuPostListingWithHashTagQuery(tagId ?: "", page, pageSize, interval ?: "", readerUserId(), readerUserId())
        ).await()
    }

    override suspend fun queryCmuPointDetailQuery(userId: String): Response<CmuBadgeUpgradeQuery.Data?> {
        // Only the caller's user id is sent; no reader id or token is involved.
        return appSyncClient.query(CmuBadgeUpgradeQuery(userId)).await()
    }

    override suspend fun queryCmuHashTagList(
        tagId: String?,
        checkStatusUserId: String?,
        readerUserId: String?,
        page: Int
    ): Response<CmuHashTagQuery.Data> {
        // Both user ids come from the caller, and each null becomes "". Inside this method,
        // readerUserId names the parameter, not the preferences lookup.
        return appSyncClient.query(CmuHashTagQuery(tagId ?: "", checkStatusUserId ?: "", readerUserId ?: "", page)).await()
    }

    override suspend fun queryCmuRecommendHashTagList(
        tagId: String?,
        checkStatusUserId: String?,
        readerUserId: String?,
        page: Int
    ): Response<SearchRecommendPostsByHashTagQuery.Data> {
        // Same four arguments and null handling as queryCmuHashTagList, sent to the recommendation
        // query instead.
        return appSyncClient.query(
            SearchRecommendPostsByHashTagQuery(tagId ?: "", checkStatusUserId ?: "", readerUserId ?: "", page)
        ).await()
    }

    override suspend fun queryCmuRecommendUsers(page: Int): Response<CmuSearchRecommendUserQuery.Data> {
        // Only the page and the reader id from preferences are sent.
        return appSyncClient.query(CmuSearchRecommendUserQuery(page, readerUserId())).await()
    }

    override suspend fun queryCmuHotUsers(page: Int, size: Int): Response<CmuHotUsersQuery.Data> {
        // page and size are passed as given, followed by the reader id from preferences.
        return appSyncClient.query(CmuHotUsersQuery(page, size, readerUserId())).await()
    }

    override suspend fun queryGetUserBasicStatusInfo(userId: String): Response<CmuGetUserBasicStatusInfoQuery.Data> {
        // This lookup and the profile lookups right after it take only the id from the caller and
        // do not consult the login state.
        return appSyncClient.query(CmuGetUserBasicStatusInfoQuery(userId)).await()
    }

    override suspend fun queryGetUserLikedTagsList(userId: String): Response<CmuGetUserLikedTagsListQuery.Data> {
        return appSyncClient.query(CmuGetUserLikedTagsListQuery(userId)).await()
    }

    override suspend fun queryGetUserInfo(userId: String): Response<CmuGetUserInfoQuery.Data> {
        return appSyncClient.query(CmuGetUserInfoQuery(userId)).await()
    }

    override suspend fun queryGetUserFollowStatus(
        followedUserId: String,
        userId: String
    ): Response<CmuGetUserFollowStatusQuery.Data> {
        // The order is followed user first, then the checking user. Both ids come from the caller,
        // so swapping them still compiles but sends each id in the other's place.
        return appSyncClient.query(CmuGetUserFollowStatusQuery(followedUserId, userId)).await()
    }

    override suspend fun queryGetTagUserFollowStatus(
        likedTagId: String,
        followedUserId: String,
        userId: String
    ): Response<CmuGetTagUserFollowStatusQuery.Data> {
        // Sends three caller ids in the order tag, followed user, user.
        return appSyncClient.query(CmuGetTagUserFollowStatusQuery(likedTagId, followedUserId, userId)).await()
    }

    override suspend fun queryGetTagFollowStatus(
        likedTagId: String,
        userId: String
    ): Response<CmuGetTagFollowStatusQuery.Data> {
        return appSyncClient.query(CmuGetTagFollowStatusQuery(likedTagId, userId)).await()
    }

    override suspend fun queryFollowTag(tagId: String, token: String?, userId: String): Response<CmuFollowTagMutation.Data> {
        // A null token becomes "", and the tag id and user id pass through unchanged.
        // queryCmuFollowTag calls this when isFollow is true.
        return appSyncClient.mutate(CmuFollowTagMutation(tagId, token ?: "", userId)).await()
    }

    override suspend fun queryFollowUser(followUserId: String, token: String?, userId: String): Response<CmuFollowUserMutation.Data> {
        // Used by both queryCmuFollowUser and mutationCmuFollowUser for the follow case.
        return appSyncClient.mutate(CmuFollowUserMutation(followUserId, token ?: "", userId)).await()
    }

    override suspend fun queryUnFollowTag(tagId: String, token: String?, userId: String): Response<CmuUnfollowTagMutation.Data> {
        // Unfollow side of the tag pair, with the same three arguments and token fallback as
        // queryFollowTag.
        return appSyncClient.mutate(CmuUnfollowTagMutation(tagId, token ?: "", userId)).await()
    }

    override suspend fun queryUnFollowUser(followUserId: String, token: String?, userId: String): Response<CmuUnfollowUserMutation.Data> {
        // Unfollow side used by queryCmuFollowUser and mutationCmuFollowUser when isFollow is
        // false.
        return appSyncClient.mutate(CmuUnfollowUserMutation(followUserId, token ?: "", userId)).await()
    }

    /** Follows or unfollows a tag; the tag name is not part of the mutation. */
    suspend fun queryCmuFollowTag(
        tagId: String,
        tagName: String,
        isFollow: Boolean,
        token: String?,
        userId: String
    ): Response<*> {
        // The two branches return different Response types, so the result is typed Response<*> and
        // callers must read the data themselves.
        return if (isFollow) queryFollowTag(tagId, token, userId) else queryUnFollowTag(tagId, token, userId)
    }

    /** Follows or unfollows a user; the user name is not part of the mutation. */
    suspend fun queryCmuFollowUser(
        followUserId: String,
        token: String?,
        userId: String,
        followUserName: String,
        isFollow: Boolean
    ): Response<*> {
        // Same branching as the tag version; it returns the raw Response of whichever mutation
        // ran.
        return if (isFollow) queryFollowUser(followUserId, token, userId) else queryUnFollowUser(followUserId, token, userId)
    }

    /** Follows or unfollows a user; "success" and "existed" both count as done. */
    suspend fun mutationCmuFollowUser(
        followUserId: String,
        token: String?,
        userId: String,
        followUserName: String,
        isFollow: Boolean
    ): FollowStatus {
        // The status string is read through safe calls, so a response with no data or no status
        // yields null here, which the check below treats as failure.
        val status = if (isFollow) {
            queryFollowUser(followUserId, token, userId).data?.followCommunityUser()?.status()
        } else {
            queryUnFollowUser(followUserId, token, userId).data?.unfollowCommunityUser()?.status()
        }
        // Example: following with status "existed" gives FollowUser and Success, while unfollowing
        // with a null status gives UnFollow and Fail. followUserName and followUserId are copied
        // into the result unchanged.
        return FollowStatus(
            if (isFollow) FollowStatus.FollowAction.FollowUser else FollowStatus.FollowAction.UnFollow,
            if (status == "success" || status == "existed") FollowStatus.Status.Success else FollowStatus.Status.Fail,
            followUserName,
            followUserId
        )
    }

    override suspend fun querySocialLinkUpdate(
        userId: String,
        token: String?,
        socialMedia: String
    ): Response<SocialLinkUpdateMutation.Data> {
        // socialMedia is sent as given after the user id and token, with a null token sent as "".
        return appSyncClient.mutate(SocialLinkUpdateMutation(userId, token ?: "", socialMedia)).await()
    }

    override suspend fun querySearchResultFragment(text: String): Response<CmuSearchResultFragmentQuery.Data> {
        // Sends only the search text and the reader id twice.
        return appSyncClient.query(CmuSearchResultFragmentQuery(text, readerUserId(), readerUserId())).await()
    }

    override suspend fun queryCmuSearchRelatedPostTagUserQuery(
        text: String,
        tagId: String,
        readerUserId: String
    ): Response<CmuSearchRelatedPostTagUserQuery.Data> {
        // readerUserId here is the parameter, so the caller chooses the reader id and preferences
        // are not read.
        return appSyncClient.query(CmuSearchRelatedPostTagUserQuery(text, tagId, readerUserId)).await()
    }

    override suspend fun querySearchMainTags(page: Int): Response<CmuSearchMainTagsQuery.Data> {
        // Only the page is sent; nothing from preferences is added.
        return appSyncClient.query(CmuSearchMainTagsQuery(page)).await()
    }

    override suspend fun querySearchTagDetail(mainTagId: String): Response<CmuSearchTagDetailQuery.Data?> {
        // Tag detail and its hot hashtags are two separate requests, each keyed only by the tag
        // id.
        return appSyncClient.query(CmuSearchTagDetailQuery(mainTagId)).await()
    }

    override suspend fun querySearchTagDetailHotHashTag(tagId: String): Response<CmuSearchTagDetailHotHashTagQuery.Data?> {
        return appSyncClient.query(CmuSearchTagDetailHotHashTagQuery(tagId)).await()
    }

    override suspend fun queryCmuSubmitReport(
        reasonId: String,
        reportItemId: String,
        userId: String,
        token: String,
        type: String
    ): Response<CmuPostDetailSubmitReportMutation.Data> {
        // Unlike most mutations here, the token is non-null and passed unchanged. The argument
        // order is reason, item, user, token, type.
        return appSyncClient.mutate(CmuPostDetailSubmitReportMutation(reasonId, reportItemId, userId, token, type)).await()
    }

    override suspend fun queryCmuGetReportListing(reasonType: String): Response<CmuGetReportListingQuery.Data> {
        // reasonType is the only variable and is sent unchanged.
        return appSyncClient.query(CmuGetReportListingQuery(reasonType)).await()
    }

    override suspend fun queryCmuHashTagDetail(
        tagId: String,
        checkStatusUserId: String?
    ): Response<CmuGetHashTagDetailQuery.Data> {
        // A null checkStatusUserId becomes "" before it is sent with the tag id.
        return appSyncClient.query(CmuGetHashTagDetailQuery(tagId, checkStatusUserId ?: "")).await()
    }

    override suspend fun queryCmuGetIsMerchantUser(userId: String): Response<CmuGetIsMerchantQuery.Data> {
        return appSyncClient.query(CmuGetIsMerchantQuery(userId)).await()
    }

    override suspend fun queryCmuGetUserInfoShareMessage(userId: String): Response<CmuWebViewFragmentQuery.Data> {
        // The user-info share message comes from the web-view fragment query, keyed only by user
        // id.
        return appSyncClient.query(CmuWebViewFragmentQuery(userId)).await()
    }

    override suspend fun queryCmuGetThemeMapShareMessage(themeId: String): Response<CmuGetThemeMapShareMessageQuery.Data> {
        // Theme counterpart of the share message above, keyed by theme id.
        return appSyncClient.query(CmuGetThemeMapShareMessageQuery(themeId)).await()
    }

    override suspend fun queryCmuGetUserInfoAndFollowedUser(userId: String): Response<CmuGetUserInfoAndFollowedUserQuery.Data> {
        return appSyncClient.query(CmuGetUserInfoAndFollowedUserQuery(userId)).await()
    }

    override suspend fun queryCmuBadgeListV2Query(userId: String): Response<CmuBadgeListV2Query.Data> {
        return appSyncClient.query(CmuBadgeListV2Query(userId)).await()
    }

    override suspend fun queryCmuSearchPostsByRecommendListId(
        page: Int,
        size: Int,
        recommendListId: String
    ): Response<CmuSearchCommunityPostByRecommendListIdQuery.Data?> {
        // The query's argument order is list id, size, page, reader id, which differs from this
        // method's page, size, list id. Keep that order when editing: page and size are both Ints,
        // so a swap would compile.
        return appSyncClient.query(CmuSearchCommunityPostByRecommendListIdQuery(recommendListId, size, page, readerUserId())).await()
    }

    override suspend fun queryCmuSearchPersonalizePosts(
        page: Int,
        size: Int,
        deviceId: String,
        lastExecuteDate: String,
        pageVisitCount: Int?
    ): Response<CmuSearchPersonalizePostsQuery.Data?> {
        // pageVisitCount is the only optional value and is wrapped with Input.fromNullable.
        // deviceId and lastExecuteDate are passed as given, next to the reader id.
        return appSyncClient.query(
            CmuSearchPersonalizePostsQuery(page, size, readerUserId(), deviceId, lastExecuteDate, Input.fromNullable(pageVisitCount))
        ).await()
    }

    override suspend fun queryCmuSearchRecommendPosts(
        page: Int,
        size: Int
    ): Response<CmuSearchRecommendCommunityPostsQuery.Data> {
        // Sends page and size, then the reader id in two slots.
        return appSyncClient.query(CmuSearchRecommendCommunityPostsQuery(page, size, readerUserId(), readerUserId())).await()
    }

    override suspend fun queryCmuSearchPostsForMainRiver(
        page: Int,
        size: Int
    ): Response<CmuSearchPostsForMainRiverQuery.Data> {
        // This query has a single reader slot, after page and size.
        return appSyncClient.query(CmuSearchPostsForMainRiverQuery(page, size, readerUserId())).await()
    }

    override suspend fun queryCmuSearchFunctionalSliderPosts(
        page: Int,
        pageSize: Int,
        tagId: String?
    ): Response<CmuSearchFunctionalSliderCommunityPostsQuery.Data?> {
        // A null tagId becomes "", and the reader id fills the last two arguments.
        return appSyncClient.query(
            CmuSearchFunctionalSliderCommunityPostsQuery(page, pageSize, tagId ?: "", readerUserId(), readerUserId())
        ).await()
    }

    override suspend fun queryCmuSearchCombinedListPosts(
        page: Int,
        size: Int,
        hasVideo: Boolean?,
        lastExecuteDate: String
    ): Response<CmuSearchCombinedListPostsQuery.Data?> {
        // A null hasVideo is sent as false, so callers that omit it send the same request as an
        // explicit false.
        return appSyncClient.query(
            CmuSearchCombinedListPostsQuery(page, size, readerUserId(), hasVideo ?: false, lastExecuteDate)
        ).await()
    }

    override suspend fun queryCmuSearchCombinedListPostsByWeighting(
        page: Int,
        size: Int,
        lastExecuteDate: String,
        pageVisitCount: Int?
    ): Response<CmuSearchCombinedListPostsByWeightingQuery.Data?> {
        // pageVisitCount is handled the same way as in the personalize query, but no device id is
        // sent.
        return appSyncClient.query(
            CmuSearchCombinedListPostsByWeightingQuery(page, size, readerUserId(), lastExecuteDate, Input.fromNullable(pageVisitCount))
        ).await()
    }

    override suspend fun queryCmuSearchPersonalizePostsV2(
        page: Int,
        size: Int,
        deviceId: String,
        lastExecuteDate: String,
        pageVisitCount: Int?
    ): Response<CmuSearchPersonalizePostsV2Query.Data?> {
        // V2 of the personalize query, with an identical argument list; the two differ only in the
        // generated query class.
        return appSyncClient.query(
            CmuSearchPersonalizePostsV2Query(page, size, readerUserId(), deviceId, lastExecuteDate, Input.fromNullable(pageVisitCount))
        ).await()
    }

    override suspend fun queryCmuSearchUnnoticedPosts(
        page: Int,
        size: Int,
        userId: String?
    ): Response<CmuSearchUnnoticedPostsQuery.Data> {
        // userId comes from the caller, with null sent as "", and no reader id from preferences is
        // added.
        return appSyncClient.query(CmuSearchUnnoticedPostsQuery(page, size, userId ?: "")).await()
    }

    override suspend fun queryCmuSearchCommunityPostNearBy(
        page: Int,
        lat: String?,
        lng: String?,
        tagId: String?
    ): Response<CmuSearchNearbyPostQuery.Data> {
        // The query takes tag, latitude, longitude, reader id and page, in that order. A null tag
        // or coordinate is sent as "", so coordinates stay strings end to end.
        return appSyncClient.query(CmuSearchNearbyPostQuery(tagId ?: "", lat ?: "", lng ?: "", readerUserId(), page)).await()
    }

    override suspend fun queryCmuSearchVideoPendingPosts(
        page: Int,
        userId: String?
    ): Response<CmuSearchVideoPendingPostsQuery.Data> {
        // Sends page first, then the caller's userId, with null sent as "".
        return appSyncClient.query(CmuSearchVideoPendingPostsQuery(page, userId ?: "")).await()
    }

    override suspend fun queryCmuSearchCommunityPostsByPostStatus(
        nextToken: Int,
        memberId: String,
        postStatus: String?,
        sortField: String,
        sortDirection: String
    ): Response<CmuSearchCommunityPostsByPostStatusQuery.Data> {
        // nextToken is an Int placed first. memberId comes from the caller and the reader id from
        // preferences, a null postStatus is sent as "", and the sort pair passes unchanged.
        return appSyncClient.query(
            CmuSearchCommunityPostsByPostStatusQuery(nextToken, memberId, readerUserId(), postStatus ?: "", sortField, sortDirection)
        ).await()
    }

    override suspend fun queryCmuSearchCommunityPostsByDistrict(
        page: Int,
        district: String,
        tagId: String,
        subDistrict: String?
    ): Response<CmuSearchCommunityPostByDistrictQuery.Data?> {
        // The query's order is district, sub-district, reader id, tag, page; a null subDistrict
        // becomes "".
        return appSyncClient.query(
            CmuSearchCommunityPostByDistrictQuery(district, subDistrict ?: "", readerUserId(), tagId, page)
        ).await()
    }

    override suspend fun queryCmuSearchCommunityPostsLatestPost(
        page: Int,
        pageAmount: Int,
        postOrderBy: String,
        postOrderByDirection: String,
        onlyWatchVideo: Boolean?,
        firstPageCallTime: String
    ): Response<CmuSearchCommunityLatestPostsQuery.Data?> {
        // A null onlyWatchVideo is sent as false, and firstPageCallTime passes unchanged. The
        // reader id fills two slots between the ordering fields and the video flag.
        return appSyncClient.query(
            CmuSearchCommunityLatestPostsQuery(
                page, pageAmount, postOrderBy, postOrderByDirection, readerUserId(), readerUserId(),
                onlyWatchVideo ?: false, firstPageCallTime
            )
        ).await()
    }

    override suspend fun queryCmuSearchGetKeyword(keyword: String): Response<CmuSearchGetKeywordQuery.Data> {
        // Sends only the keyword, with no user id.
        return appSyncClient.query(CmuSearchGetKeywordQuery(keyword)).await()
    }

    override suspend fun queryCmuSearchSimilarPosts(
        postId: String,
        page: Int,
        postType: String?,
        userId: String?
    ): Response<CmuSearchSimilarPostsQuery.Data?> {
        // The query takes page before postId, the reverse of this method's parameters. A null
        // postType or userId becomes "", and the reader id fills the third and fourth slots.
        return appSyncClient.query(
            CmuSearchSimilarPostsQuery(page, postId, readerUserId(), readerUserId(), postType ?: "", userId ?: "")
        ).await()
    }

    override suspend fun queryCmuSearchSimilarPostV2(
        postId: String,
        page: Int,
        postType: String?,
        userId: String?
    ): Response<CmuSearchSimilarPostsV2Query.Data?> {
        // Same arguments and fallbacks as queryCmuSearchSimilarPosts, sent to the V2 query.
        return appSyncClient.query(
            CmuSearchSimilarPostsV2Query(page, postId, readerUserId(), readerUserId(), postType ?: "", userId ?: "")
        ).await()
    }

    override suspend fun queryCmuSearchGetHashTag(
        keyword: String,
        pageNum: Int,
        size: Int,
        orderBy: String,
        orderDirection: String
    ): Response<CmuSearchGetHashTagQuery.Data?> {
        // All five search arguments pass through unchanged, and no user id is sent.
        return appSyncClient.query(CmuSearchGetHashTagQuery(keyword, pageNum, size, orderBy, orderDirection)).await()
    }

    override suspend fun queryCmuSearchFragment(tagName: String): Response<CmuSearchFragmentQuery.Data> {
        // The tag name is the search key, followed by the reader id twice.
        return appSyncClient.query(CmuSearchFragmentQuery(tagName, readerUserId(), readerUserId())).await()
    }

    override suspend fun querySearchMostLikedTags(page: Int): Response<CmuSearchMostLikedTagsQuery.Data?> {
        // This and the next two tag lists are keyed only by page.
        return appSyncClient.query(CmuSearchMostLikedTagsQuery(page)).await()
    }

    override suspend fun querySearchHotTags(page: Int): Response<CmuSearchHotTagsQuery.Data?> {
        return appSyncClient.query(CmuSearchHotTagsQuery(page)).await()
    }

    override suspend fun queryCreatePostHashTagV2(page: Int): Response<CmuCreatePostHashTagV2Query.Data?> {
        return appSyncClient.query(CmuCreatePostHashTagV2Query(page)).await()
    }

    override suspend fun queryCmuSearchCommentTemplateQuery(
        itemType: String,
        themeId: String?,
        page: Int,
        size: Int
    ): Response<CmuSearchContentTemplateQuery.Data> {
        // A null themeId is wrapped with Input.fromNullable instead of defaulting to "". itemType,
        // page and size pass unchanged.
        return appSyncClient.query(CmuSearchContentTemplateQuery(itemType, Input.fromNullable(themeId), page, size)).await()
    }

    override suspend fun queryCmuCreateBookmark(
        postId: String,
        userToken: String?,
        userInstanceID: String,
        date_create: String,
        image_url: String,
        title: String,
        post_type: String
    ): Response<CmuAddBookmarkMutation.Data> {
        // Only userToken may be null, and it becomes "". The date, image and title strings are
        // sent exactly as the caller formatted them.
        return appSyncClient.mutate(
            CmuAddBookmarkMutation(postId, userToken ?: "", userInstanceID, date_create, image_url, title, post_type)
        ).await()
    }

    override suspend fun queryCmuPostDetailSlider(
        tagId: String,
        page: Int
    ): Response<CmuPostDetailSliderQuery.Data?> {
        // The order is tag, reader id twice, then page last.
        return appSyncClient.query(CmuPostDetailSliderQuery(tagId, readerUserId(), readerUserId(), page)).await()
    }

    override suspend fun queryCmuGetDraftList(userId: String): Response<CmuGetDraftListQuery.Data?> {
        // Drafts are fetched by the caller's user id, not by readerUserId().
        return appSyncClient.query(CmuGetDraftListQuery(userId)).await()
    }

    override suspend fun queryCmuRemovePost(
        postId: String,
        communityAuthToken: String?,
        memberId: String
    ): Response<CmuRemovePostMutation.Data> {
        // A null communityAuthToken is sent as ""; postId and memberId pass unchanged.
        return appSyncClient.mutate(CmuRemovePostMutation(postId, communityAuthToken ?: "", memberId)).await()
    }

    override suspend fun queryCmuEditComment(
        commentId: String,
        token: String?,
        userId: String,
        content: String
    ): Response<CmuEditCommentMutation.Data> {
        // The order is comment, token, user, content; a null token becomes "".
        return appSyncClient.mutate(CmuEditCommentMutation(commentId, token ?: "", userId, content)).await()
    }

    override suspend fun queryCmuRemoveBookmark(
        itemId: String,
        token: String?,
        userId: String?
    ): Response<CmuRemoveBookmarkMutation.Data> {
        // Both token and userId fall back to "" when null.
        return appSyncClient.mutate(CmuRemoveBookmarkMutation(itemId, token ?: "", userId ?: "")).await()
    }

    override suspend fun queryCmuGetPostBookmarkStatus(postId: String): Response<CmuGetPostBookmarkStatusQuery.Data> {
        // Bookmark status is checked for the reader id from preferences, so a visitor sends "".
        return appSyncClient.query(CmuGetPostBookmarkStatusQuery(postId, readerUserId())).await()
    }

    override suspend fun queryCmuThemeLanding(
        page: Int,
        mainTagId: String?
    ): Response<CmuThemeLandingFragmentQuery.Data> {
        // A null mainTagId becomes "", followed by the reader id twice.
        return appSyncClient.query(CmuThemeLandingFragmentQuery(page, mainTagId ?: "", readerUserId(), readerUserId())).await()
    }

    override suspend fun queryCmuBookmarkListing(
        bookmarkUserId: String,
        page: Int
    ): Response<CmuGetBookmarkPostsByUserIdQuery.Data?> {
        // bookmarkUserId comes from the caller and is the only id sent.
        return appSyncClient.query(CmuGetBookmarkPostsByUserIdQuery(bookmarkUserId, page)).await()
    }

    override suspend fun queryCmuBookmarkListingByFolder(
        bookmarkUserId: String,
        bookmarkFolderId: String,
        page: Int
    ): Response<CmuGetPostFromBookmarkedFolderQuery.Data?> {
        // The folder id arrives as a String but the query needs an Int: "12" becomes 12, while ""
        // or any non-numeric text falls back to 0. The reader id from preferences goes before
        // page.
        return appSyncClient.query(
            CmuGetPostFromBookmarkedFolderQuery(bookmarkUserId, bookmarkFolderId.toIntOrNull() ?: 0, readerUserId(), page)
        ).await()
    }

    override suspend fun queryCreateCommunityPost(
        userId: String,
        userName: String,
        token: String,
        title: String,
        content: String,
        mainTags: List<String>,
        subTags: List<String>,
        contentTags: List<String>,
        media: String,
        price: Double,
        rating: Int,
        locationFullAddress: String,
        locationName: String,
        googlePlaceId: String,
        latitude: String,
        longitude: String,
        addressComponent: String,
        postStatus: String,
        postDate: String,
    ): Response<CreateCommunityPostMutation.Data> {
        // Every argument is forwarded in declaration order. Most are Strings, so swapping two
        // compiles but sends each value in the other's field; price is a Double and rating an Int.
        return appSyncClient.mutate(
            CreateCommunityPostMutation(
                userId, userName, token, title, content, mainTags, subTags, contentTags, media, price, rating,
                locationFullAddress, locationName, googlePlaceId, latitude, longitude, addressComponent, postStatus, postDate
            )
        ).await()
    }

    override suspend fun queryCreateCommunityPostWithoutRating(
        userId: String,
        userName: String,
        token: String,
        title: String,
        content: String,
        mainTags: List<String>,
        subTags: List<String>,
        contentTags: List<String>,
        media: String,
        price: Double,
        locationFullAddress: String,
        locationName: String,
        googlePlaceId: String,
        latitude: String,
        longitude: String,
        addressComponent: String,
        postStatus: String,
        postDate: String,
    ): Response<CreateCommunityPostWithoutRatingMutation.Data> {
        // Same forwarding as queryCreateCommunityPost without rating; the remaining arguments keep
        // the same relative order.
        return appSyncClient.mutate(
            CreateCommunityPostWithoutRatingMutation(
                userId, userName, token, title, content, mainTags, subTags, contentTags, media, price,
                locationFullAddress, locationName, googlePlaceId, latitude, longitude, addressComponent, postStatus, postDate
            )
        ).await()
    }

    override suspend fun queryUpdateCommunityPost(
        userId: String,
        token: String,
        title: String,
        postId: String,
        content: String,
        deleted: Boolean,
        addedMedia: String,
        deletedMediaIds: String,
        price: Double,
        rating: Int,
        locationFullAddress: String,
        locationName: String,
        googlePlaceId: String,
        latitude: String,
        longitude: String,
        addressComponent: String,
    ): Response<UpdateCommunityPostMutation.Data> {
        // First-version update: media changes are sent as addedMedia plus deletedMediaIds, and
        // there is no postStatus or postDate.
        return appSyncClient.mutate(
            UpdateCommunityPostMutation(
                userId, token, title, postId, content, deleted, addedMedia, deletedMediaIds, price, rating,
                locationFullAddress, locationName, googlePlaceId, latitude, longitude, addressComponent
            )
        ).await()
    }

    override suspend fun queryUpdateCommunityPostV2(
        userId: String,
        token: String,
        title: String,
        postId: String,
        content: String,
        deleted: Boolean,
        reCreateMedia: String,
        price: Double,
        rating: Int,
        locationFullAddress: String,
        locationName: String,
        googlePlaceId: String,
        latitude: String,
        longitude: String,
        addressComponent: String,
        postStatus: String,
        postDate: String,
    ): Response<UpdateCommunityPostV2Mutation.Data> {
        // The V2 update replaces the added/deleted media pair with one reCreateMedia string and
        // adds postStatus and postDate at the end.
        return appSyncClient.mutate(
            UpdateCommunityPostV2Mutation(
                userId, token, title, postId, content, deleted, reCreateMedia, price, rating,
                locationFullAddress, locationName, googlePlaceId, latitude, longitude, addressComponent, postStatus, postDate
            )
        ).await()
    }

    override suspend fun queryUpdateCommunityPostWithoutRating(
        userId: String,
        token: String,
        title: String,
        postId: String,
        content: String,
        deleted: Boolean,
        addedMedia: String,
        deletedMediaIds: String,
        price: Double,
        locationFullAddress: String,
        locationName: String,
        googlePlaceId: String,
        latitude: String,
        longitude: String,
        addressComponent: String,
    ): Response<UpdateCommunityPostMutationWithoutRatingMutation.Data> {
        // Like queryUpdateCommunityPost without rating, so price is followed directly by the
        // location fields.
        return appSyncClient.mutate(
            UpdateCommunityPostMutationWithoutRatingMutation(
                userId, token, title, postId, content, deleted, addedMedia, deletedMediaIds, price,
                locationFullAddress, locationName, googlePlaceId, latitude, longitude, addressComponent
            )
        ).await()
    }

    override suspend fun queryUpdateCommunityPostV2WithoutRating(
        userId: String,
        token: String,
        title: String,
        postId: String,
        content: String,
        deleted: Boolean,
        reCreateMedia: String,
        price: Double,
        locationFullAddress: String,
        locationName: String,
        googlePlaceId: String,
        latitude: String,
        longitude: String,
        addressComponent: String,
        postStatus: String,
        postDate: String,
    ): Response<UpdateCommunityPostV2MutationWithoutRatingMutation.Data> {
        // V2 update without rating: the same order as queryUpdateCommunityPostV2 with rating
        // removed.
        return appSyncClient.mutate(
            UpdateCommunityPostV2MutationWithoutRatingMutation(
                userId, token, title, postId, content, deleted, reCreateMedia, price,
                locationFullAddress, locationName, googlePlaceId, latitude, longitude, addressComponent, postStatus, postDate
            )
        ).await()
    }

    override suspend fun queryGetCommunityHideItems(
        userId: String,
        size: Int,
        lastEvaluatedKey: String?
    ): Response<CmuGetHidePostsQuery.Data> {
        // lastEvaluatedKey is wrapped with Input.fromNullable, so a null key reaches the query as
        // an Input instead of being replaced with "".
        return appSyncClient.query(CmuGetHidePostsQuery(userId, size, Input.fromNullable(lastEvaluatedKey))).await()
    }

    override suspend fun mutationCreateCommunityHideItem(
        memberId: String,
        authToken: String?,
        currentLoginUserName: String?,
        refId: String,
        type: String
    ): Response<CmuHidePostMutation.Data> {
        // Here the token and user name are wrapped as Input values and may stay null.
        // mutationShowHideItem and mutationDeleteCommunityHideItem instead send a null token as
        // "".
        return appSyncClient.mutate(
            CmuHidePostMutation(memberId, Input.fromNullable(authToken), Input.fromNullable(currentLoginUserName), refId, type)
        ).await()
    }

    override suspend fun mutationDeleteCommunityHideItem(
        userId: String,
        itemId: String,
        type: String,
        token: String?
    ): Response<CmuDeleteHidePostMutation.Data> {
        // The argument order is user, item, type, token.
        return appSyncClient.mutate(CmuDeleteHidePostMutation(userId, itemId, type, token ?: "")).await()
    }

    override suspend fun mutationShowHideItem(
        memberId: String,
        authToken: String?,
        refId: String,
        type: String
    ): Response<CmuShowHideItemMutation.Data> {
        // The order is memberId, token, refId, type; a null authToken becomes "".
        return appSyncClient.mutate(CmuShowHideItemMutation(memberId, authToken ?: "", refId, type)).await()
    }

    override suspend fun queryLevelPointItem(): Response<CmuLevelPointItemQuery.Data> {
        // This query takes no variables, so nothing about the reader is sent.
        return appSyncClient.query(CmuLevelPointItemQuery()).await()
    }

    override suspend fun queryCmuFollowEmpty(): Response<CmuFollowEmptyQuery.Data?> {
        // Sends only the reader id from preferences, so the request changes with the login state.
        return appSyncClient.query(CmuFollowEmptyQuery(readerUserId())).await()
    }

    override suspend fun queryCmuGetBadgesByUserId(userId: String): Response<CmuGetBadgesByUserIdQuery.Data?> {
        // This lookup and the next are keyed by a caller-supplied id: a user id here and a badge
        // id below.
        return appSyncClient.query(CmuGetBadgesByUserIdQuery(userId)).await()
    }

    override suspend fun queryCmuGetBadgeDetailById(badgeId: String): Response<CmuGetBadgeDetailByIdQuery.Data?> {
        return appSyncClient.query(CmuGetBadgeDetailByIdQuery(badgeId)).await()
    }

    override suspend fun queryCmuGetBadgesByUserIdGroupByTheme(
        userId: String,
        sort: String
    ): Response<CmuGetAllThemeBadgesQuery.Data> {
        // sort is passed unchanged together with the user id.
        return appSyncClient.query(CmuGetAllThemeBadgesQuery(userId, sort)).await()
    }

    override suspend fun mutationCmuWearCommunityBadge(
        badgeId: String,
        userId: String,
        token: String
    ): Response<CmuWearCommunityBadgeMutation.Data?> {
        // The token is non-null here and sent as given, as in queryCmuSubmitReport.
        return appSyncClient.mutate(CmuWearCommunityBadgeMutation(badgeId, userId, token)).await()
    }

    override suspend fun querySearchRecommendCommunityHashTagsQuery(userId: String): Response<SearchRecommendCommunityHashTagsQuery.Data> {
        // Sends only the caller's userId.
        return appSyncClient.query(SearchRecommendCommunityHashTagsQuery(userId)).await()
    }

    override suspend fun querySearchCommunityMainTagsQuery(
        callFrom: String,
        size: Int,
        page: Int
    ): Response<SearchCommunityMainTagsQuery.Data> {
        // Sends callFrom, size and page in that order, all as given.
        return appSyncClient.query(SearchCommunityMainTagsQuery(callFrom, size, page)).await()
    }

    override suspend fun querySearchCommunityTagDetail(tagId: String): Response<SearchCommunityTagDetailQuery.Data> {
        return appSyncClient.query(SearchCommunityTagDetailQuery(tagId)).await()
    }

    override suspend fun queryCmuSearchCommunityPostsByUserId(
        page: Int,
        userid: String
    ): Response<CmuSearchCommunityPostsByUserIdQuery.Data?> {
        // The caller's userid goes after page, then the reader id twice.
        return appSyncClient.query(CmuSearchCommunityPostsByUserIdQuery(page, userid, readerUserId(), readerUserId())).await()
    }

    override suspend fun queryCmuSearchCommunityPostsByUserFollowedTags(
        page: Int,
        userId: String?,
        perPage: Int
    ): Response<CmuSearchCommunityPostsByUserFollowedTagsQuery.Data?> {
        // A null userId becomes "", and perPage sits between it and the two reader-id slots.
        return appSyncClient.query(
            CmuSearchCommunityPostsByUserFollowedTagsQuery(page, userId ?: "", perPage, readerUserId(), readerUserId())
        ).await()
    }

    override suspend fun queryCmuMainLandingSearchFragment(page: Int): Response<CmuMainLandingSearchFragmentQuery.Data> {
        // Sends the page and the reader id twice.
        return appSyncClient.query(CmuMainLandingSearchFragmentQuery(page, readerUserId(), readerUserId())).await()
    }

    override suspend fun querySearchRelatedTags(
        page: Int,
        text: String
    ): Response<CmuSearchRelatedTagsQuery.Data> {
        // Related tags need only page and text; no reader id is sent.
        return appSyncClient.query(CmuSearchRelatedTagsQuery(page, text)).await()
    }

    override suspend fun queryGetUserSimInfo(userId: String): Response<CmuGetUserSimInfoQuery.Data> {
        return appSyncClient.query(CmuGetUserSimInfoQuery(userId)).await()
    }

    override suspend fun queryArticleDetailGetEndingPageCommunityPosts(
        page: Int,
        tagStr: String,
        aiTagStr: String
    ): Response<ArticleDetailGetEndingPageCommunityPostsQuery.Data> {
        // The tag and AI tag strings are passed as given, then the reader id twice.
        return appSyncClient.query(
            ArticleDetailGetEndingPageCommunityPostsQuery(page, tagStr, aiTagStr, readerUserId(), readerUserId())
        ).await()
    }

    override suspend fun queryLevel(userId: String): Response<CmUGetUserLevelQuery.Data> {
        return appSyncClient.query(CmUGetUserLevelQuery(userId)).await()
    }

    override suspend fun queryCmuGetMerchantInfo(userId: String): Response<CmuGetMerchantInfoQuery.Data> {
        // Merchant info is fetched by the caller's user id; the merchant flag itself comes from
        // queryCmuGetIsMerchantUser.
        return appSyncClient.query(CmuGetMerchantInfoQuery(userId)).await()
    }

    override suspend fun queryCmuPostDetailV2Fragment(postId: String, tagId: String): Response<CmuPostDetailV2FragmentQuery.Data> {
        // The V2 detail query is sent with the post id and a single reader-id slot.
        return appSyncClient.query(CmuPostDetailV2FragmentQuery(postId, readerUserId())).await()
    }

    override suspend fun queryCmuPostDetailCommentFragment(
        parentId: String,
        page: Int,
        size: Int
    ): Response<CmuGetCommentReplyByIdQuery.Data> {
        // Fetches replies under parentId; page and size are wrapped with Input.fromNullable, as in
        // queryCmuGetCommentByPostId.
        return appSyncClient.query(CmuGetCommentReplyByIdQuery(parentId, Input.fromNullable(page), Input.fromNullable(size))).await()
    }

    override suspend fun queryCmuPostDetailSearchPost(
        tagId: String,
        pinFirst: Boolean
    ): Response<CmuPostDetailFragmentSearchPostByTagQuery.Data> {
        // pinFirst is the last argument, after the tag and the reader id twice.
        return appSyncClient.query(CmuPostDetailFragmentSearchPostByTagQuery(tagId, readerUserId(), readerUserId(), pinFirst)).await()
    }

    override suspend fun queryThemeSelection(): Response<CmuThemeSelectionQuery.Data> {
        // This query takes no variables.
        return appSyncClient.query(CmuThemeSelectionQuery()).await()
    }
}
