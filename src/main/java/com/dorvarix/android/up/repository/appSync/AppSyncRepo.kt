/*
 * Declares the suspend contract for the app's community GraphQL calls: each method takes plain
 * Kotlin values such as ids, page numbers, sizes, flags and an optional token, and returns an
 * Apollo Response wrapping the nested Data type of one query or mutation class from the model
 * package. Every member is a suspend function, so callers must invoke it from a coroutine or
 * another suspend function. How the arguments become operation variables is left to the
 * implementing class. The interface declares no properties, so it holds no shared state, and none
 * of its signatures forces an order between calls.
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
import com.apollographql.apollo.api.Response

/**
 * There are no default bodies, so an implementation must supply every method, overloads included.
 * The only behaviour fixed here is the default parameter values, and because Kotlin forbids an
 * overriding function from redeclaring defaults, the values written here are the ones every call
 * receives. The query prefix on a method name does not tell whether the result is a query or a
 * mutation type; the return type does.
 */
interface AppSyncRepo {
    /**
     * All four parameters are nullable Strings, so the signature accepts a call with every
     * argument null. The result wraps CmuAddShareMutation.Data.
     */
    suspend fun queryCMUCreateShare(
        itemId: String?,
        token: String?,
        type: String?,
        userId: String?
    ): Response<CmuAddShareMutation.Data>

    /**
     * page and isSelfCase have no defaults and must be passed on every call. The liked-tags and
     * liked-users searches below repeat this page, userId, isSelfCase shape.
     */
    suspend fun querySearchFollowerByUserId(
        page: Int,
        userId: String,
        isSelfCase: Boolean
    ): Response<CmuSearchFollowerByUserIdQuery.Data>

    suspend fun querySearchUserLikedTags(
        page: Int,
        userId: String,
        isSelfCase: Boolean
    ): Response<CmuSearchUserLikedTagsQuery.Data>

    /**
     * Overloads the three-parameter version with an extra type String, and both return
     * CmuSearchUserLikedTagsQuery.Data. Kotlin picks between them by argument count alone.
     */
    suspend fun querySearchUserLikedTags(
        page: Int,
        userId: String,
        isSelfCase: Boolean,
        type: String
    ): Response<CmuSearchUserLikedTagsQuery.Data>

    suspend fun querySearchUserLikedUsers(
        page: Int,
        userId: String,
        isSelfCase: Boolean
    ): Response<CmuSearchUserLikedUsersQuery.Data>

    /**
     * followerInfo and followeeInfo are adjacent non-null Strings, so swapping them still
     * compiles; named arguments keep them apart. The unfollow counterpart below takes the same
     * four parameters in the same order.
     */
    suspend fun mutationFollowMultiUser(
        followerInfo: String,
        followeeInfo: String,
        token: String?,
        userId: String
    ): Response<CmuFollowMultiUserMutation.Data>

    suspend fun mutationUnFollowMultiUser(
        followerInfo: String,
        followeeInfo: String,
        token: String?,
        userId: String
    ): Response<CmuUnFollowMultiUserMutation.Data>

    /**
     * queryCmuAddReaction and queryCmuAddVoting have identical parameter lists and both return
     * CmuAddReactionMutation.Data, so the caller reads the same result shape from either.
     */
    suspend fun queryCmuAddReaction(
        itemId: String,
        reactionId: String,
        token: String?,
        userId: String
    ): Response<CmuAddReactionMutation.Data>

    suspend fun queryCmuAddVoting(
        itemId: String,
        reactionId: String,
        token: String?,
        userId: String
    ): Response<CmuAddReactionMutation.Data>

    /**
     * This removal and queryCmuRemoveReaction both return CmuDeleteReactionMutation.Data and take
     * no reactionId, only the item id, token and user id.
     */
    suspend fun queryCmuRemoveVoting(
        itemId: String,
        token: String?,
        userId: String
    ): Response<CmuDeleteReactionMutation.Data>

    suspend fun queryCmuRemoveReaction(
        itemId: String,
        token: String?,
        userId: String
    ): Response<CmuDeleteReactionMutation.Data>

    /**
     * Only token and parentId are nullable. content, userId and itemId are also Strings, so a
     * positional call that misplaces parentId or itemId still type-checks.
     */
    suspend fun queryCmuCreateComment(
        content: String,
        token: String?,
        userId: String,
        parentId: String?,
        itemId: String
    ): Response<CmuCreateCommentMutation.Data>

    /**
     * page and size are both required with no defaults, unlike queryCmuSearchGetHashTag further
     * down, which defaults size to 10.
     */
    suspend fun queryCmuGetCommentByPostId(
        itemId: String,
        type: String,
        page: Int,
        size: Int
    ): Response<CmuGetCommentByIdQuery.Data>

    suspend fun queryCmuGetReactionList(
        itemId: String,
        userId: String,
        page: Int
    ): Response<CmuGetReactionUserListQuery.Data>

    suspend fun queryCmuGetReaction(
        itemId: String,
        userId: String
    ): Response<CmuGetPostReactionQuery.Data>

    /**
     * This method and queryCmuGetPostDetailByPostId take the same postId and tagId Strings and
     * return the same CmuPostDetailFragmentQuery.Data, so code reading the Data handles results
     * from either.
     */
    suspend fun queryCmuPostDetailFragment(
        postId: String,
        tagId: String
    ): Response<CmuPostDetailFragmentQuery.Data>

    suspend fun queryCmuGetPostDetailByPostId(
        postId: String,
        tagId: String
    ): Response<CmuPostDetailFragmentQuery.Data>

    /**
     * text, tagId and aiTag are three adjacent non-null Strings after page, so the compiler does
     * not catch a positional mix-up among them.
     */
    suspend fun querySearchRelatedPost(
        page: Int,
        text: String,
        tagId: String,
        aiTag: String
    ): Response<CmuSearchRelatedPostQuery.Data>

    suspend fun querySearchRelatedUser(
        page: Int,
        text: String,
        userIdCheckFollowed: String
    ): Response<CmuSearchRelatedUserQuery.Data>

    /**
     * userId is nullable here, so this landing call can be made without any user id.
     */
    suspend fun queryCmuMainLanding(page: Int, userId: String?): Response<CmuMainLandingFragmentQuery.Data>

    /**
     * The first user id is required while currentUserId may be null, so the two ids are not
     * interchangeable even though both are Strings.
     */
    suspend fun queryCmuProfileLanding(
        page: Int,
        userId: String,
        currentUserId: String?
    ): Response<CmuProfileLandingFragmentQuery.Data>

    suspend fun queryCmuPostListing(
        page: Int,
        tagId: String,
        subTagId: String
    ): Response<CmuPostListingFragmentQuery.Data>

    suspend fun queryCmuPostListingCombinedByTheme(
        page: Int,
        tagId: String
    ): Response<CmuSearchCombinedListPostsByThemeQuery.Data>

    /**
     * tagId and hours are nullable while page and size are required. hours is typed as a String
     * rather than a number, so callers pass its text form.
     */
    suspend fun queryCmuPostListingWithHashTag(
        tagId: String?,
        page: Int,
        size: Int,
        hours: String?
    ): Response<CmuPostListingWithHashTagQuery.Data>

    /**
     * The type argument is the nullable CmuBadgeUpgradeQuery.Data?, so the declared Data type
     * itself admits null. Several methods below use the same pattern, and callers of those need a
     * null check on the Data.
     */
    suspend fun queryCmuPointDetailQuery(userId: String): Response<CmuBadgeUpgradeQuery.Data?>

    /**
     * queryCmuHashTagList and queryCmuRecommendHashTagList take the same four parameters in the
     * same order but return different Data types. Switching a caller from one to the other changes
     * how it must read the result.
     */
    suspend fun queryCmuHashTagList(
        tagId: String?,
        checkStatusUserId: String?,
        readerUserId: String?,
        page: Int
    ): Response<CmuHashTagQuery.Data>

    suspend fun queryCmuRecommendHashTagList(
        tagId: String?,
        checkStatusUserId: String?,
        readerUserId: String?,
        page: Int
    ): Response<SearchRecommendPostsByHashTagQuery.Data>

    suspend fun queryCmuRecommendUsers(
        page: Int
    ): Response<CmuSearchRecommendUserQuery.Data>

    suspend fun queryCmuHotUsers(
        page: Int,
        size: Int
    ): Response<CmuHotUsersQuery.Data>

    suspend fun queryGetUserBasicStatusInfo(
        userId: String
    ): Response<CmuGetUserBasicStatusInfoQuery.Data>

    suspend fun queryGetUserLikedTagsList(
        userId: String
    ): Response<CmuGetUserLikedTagsListQuery.Data>

    suspend fun queryGetUserInfo(
        userId: String
    ): Response<CmuGetUserInfoQuery.Data>

    /**
     * followedUserId comes before userId, and queryGetTagUserFollowStatus below puts likedTagId in
     * front of both. All are Strings, so named arguments are what prevent a silent swap.
     */
    suspend fun queryGetUserFollowStatus(
        followedUserId: String,
        userId: String
    ): Response<CmuGetUserFollowStatusQuery.Data>

    suspend fun queryGetTagUserFollowStatus(
        likedTagId: String,
        followedUserId: String,
        userId: String
    ): Response<CmuGetTagUserFollowStatusQuery.Data>

    suspend fun queryGetTagFollowStatus(
        likedTagId: String,
        userId: String
    ): Response<CmuGetTagFollowStatusQuery.Data>

    /**
     * The four follow and unfollow methods here share one order: target id, nullable token, then a
     * non-null userId. Each returns its own mutation Data type.
     */
    suspend fun queryFollowTag(
        tagId: String,
        token: String?,
        userId: String
    ): Response<CmuFollowTagMutation.Data>

    suspend fun queryFollowUser(
        followUserId: String,
        token: String?,
        userId: String
    ): Response<CmuFollowUserMutation.Data>

    suspend fun queryUnFollowTag(
        tagId: String,
        token: String?,
        userId: String
    ): Response<CmuUnfollowTagMutation.Data>

    suspend fun queryUnFollowUser(
        followUserId: String,
        token: String?,
        userId: String
    ): Response<CmuUnfollowUserMutation.Data>

    /**
     * Here userId comes first and socialMedia last, a different order from the id, token, userId
     * order of the follow methods just above.
     */
    suspend fun querySocialLinkUpdate(
        userId: String,
        token: String?,
        socialMedia: String
    ): Response<SocialLinkUpdateMutation.Data>

    suspend fun querySearchResultFragment(text: String): Response<CmuSearchResultFragmentQuery.Data>

    suspend fun queryCmuSearchRelatedPostTagUserQuery(
        text: String,
        tagId: String,
        readerUserId: String
    ): Response<CmuSearchRelatedPostTagUserQuery.Data>

    suspend fun querySearchMainTags(page: Int): Response<CmuSearchMainTagsQuery.Data>

    suspend fun querySearchTagDetail(mainTagId: String): Response<CmuSearchTagDetailQuery.Data?>
    suspend fun querySearchTagDetailHotHashTag(tagId: String): Response<CmuSearchTagDetailHotHashTagQuery.Data?>

    /**
     * Unlike most mutations in this interface, token is a non-null String here. All five
     * parameters are Strings, so their order matters in positional calls.
     */
    suspend fun queryCmuSubmitReport(
        reasonId: String,
        reportItemId: String,
        userId: String,
        token: String,
        type: String
    ): Response<CmuPostDetailSubmitReportMutation.Data>

    suspend fun queryCmuGetReportListing(
        reasonType: String
    ): Response<CmuGetReportListingQuery.Data>

    suspend fun queryCmuHashTagDetail(
        tagId: String,
        checkStatusUserId: String?
    ): Response<CmuGetHashTagDetailQuery.Data>

    suspend fun queryCmuGetIsMerchantUser(userId: String): Response<CmuGetIsMerchantQuery.Data>

    /**
     * The user share-message method returns CmuWebViewFragmentQuery.Data, so code reading its
     * result must use that type's fields.
     */
    suspend fun queryCmuGetUserInfoShareMessage(userId: String): Response<CmuWebViewFragmentQuery.Data>
    suspend fun queryCmuGetThemeMapShareMessage(themeId: String): Response<CmuGetThemeMapShareMessageQuery.Data>
    suspend fun queryCmuGetUserInfoAndFollowedUser(userId: String): Response<CmuGetUserInfoAndFollowedUserQuery.Data>

    suspend fun queryCmuBadgeListV2Query(userId: String): Response<CmuBadgeListV2Query.Data>
    suspend fun queryCmuSearchPostsByRecommendListId(
        page: Int,
        size: Int,
        recommendListId: String
    ): Response<CmuSearchCommunityPostByRecommendListIdQuery.Data?>

    /**
     * lastExecuteDate has a default but pageVisitCount after it has none, so a caller relying on
     * the default must pass pageVisitCount by name, for example queryCmuSearchPersonalizePosts(0,
     * 20, id, pageVisitCount = 3). The weighting and V2 variants below follow the same pattern.
     */
    suspend fun queryCmuSearchPersonalizePosts(
        page: Int,
        size: Int,
        deviceId: String,
        lastExecuteDate: String = "",
        pageVisitCount: Int?
    ): Response<CmuSearchPersonalizePostsQuery.Data?>

    suspend fun queryCmuSearchRecommendPosts(
        page: Int,
        size: Int
    ): Response<CmuSearchRecommendCommunityPostsQuery.Data>

    suspend fun queryCmuSearchPostsForMainRiver(
        page: Int,
        size: Int
    ): Response<CmuSearchPostsForMainRiverQuery.Data>

    suspend fun queryCmuSearchFunctionalSliderPosts(
        page: Int,
        size: Int,
        tagId: String?
    ): Response<CmuSearchFunctionalSliderCommunityPostsQuery.Data?>

    /**
     * hasVideo is a nullable Boolean defaulting to true. Omitting it passes true, while passing
     * null explicitly gives the implementation a third value to handle.
     */
    suspend fun queryCmuSearchCombinedListPosts(
        page: Int,
        size: Int,
        hasVideo: Boolean? = true,
        lastExecuteDate: String = ""
    ): Response<CmuSearchCombinedListPostsQuery.Data?>

    suspend fun queryCmuSearchCombinedListPostsByWeighting(
        page: Int,
        size: Int,
        lastExecuteDate: String = "",
        pageVisitCount: Int?
    ): Response<CmuSearchCombinedListPostsByWeightingQuery.Data?>

    suspend fun queryCmuSearchPersonalizePostsV2(
        page: Int,
        size: Int,
        deviceId: String,
        lastExecuteDate: String = "",
        pageVisitCount: Int?
    ): Response<CmuSearchPersonalizePostsV2Query.Data?>

    suspend fun queryCmuSearchUnnoticedPosts(
        page: Int,
        size: Int,
        userId: String?
    ): Response<CmuSearchUnnoticedPostsQuery.Data>

    /**
     * lat and lng are nullable Strings rather than numbers, so callers supply coordinates as text
     * or pass null.
     */
    suspend fun queryCmuSearchCommunityPostNearBy(
        page: Int,
        lat: String?,
        lng: String?,
        tagId: String?
    ): Response<CmuSearchNearbyPostQuery.Data>

    suspend fun queryCmuSearchVideoPendingPosts(
        page: Int,
        userId: String?
    ): Response<CmuSearchVideoPendingPostsQuery.Data>

    /**
     * The parameter is spelled userid in lower case, and named-argument calls must use exactly
     * that spelling. sortBy and sort both default to empty Strings and can be left out together.
     */
    suspend fun queryCmuSearchCommunityPostsByPostStatus(
        page: Int,
        userid: String,
        postStatus: String?,
        sortBy: String = "",
        sort: String = ""
    ): Response<CmuSearchCommunityPostsByPostStatusQuery.Data>

    /**
     * district and tagId default to empty Strings, but subDistrict after them has no default. To
     * use either default the caller must name subDistrict, for example
     * queryCmuSearchCommunityPostsByDistrict(1, subDistrict = null).
     */
    suspend fun queryCmuSearchCommunityPostsByDistrict(
        page: Int,
        district: String = "",
        tagId: String = "",
        subDistrict: String?
    ): Response<CmuSearchCommunityPostByDistrictQuery.Data?>

    /**
     * Every parameter after size has a default. A call with only page and size therefore passes
     * empty sortBy and sort, hasVideo true and an empty endAt.
     */
    suspend fun queryCmuSearchCommunityPostsLatestPost(
        page: Int,
        size: Int,
        sortBy: String = "",
        sort: String = "",
        hasVideo: Boolean? = true,
        endAt: String = ""
    ): Response<CmuSearchCommunityLatestPostsQuery.Data?>

    suspend fun queryCmuSearchGetKeyword(keyword: String): Response<CmuSearchGetKeywordQuery.Data>

    /**
     * The similar-post search and queryCmuSearchSimilarPostV2 take identical parameters but return
     * different Data types, so moving to V2 changes only the result type a caller reads.
     */
    suspend fun queryCmuSearchSimilarPosts(
        postId: String,
        page: Int,
        postType: String?,
        userId: String?
    ): Response<CmuSearchSimilarPostsQuery.Data?>

    suspend fun queryCmuSearchSimilarPostV2(
        postId: String,
        page: Int,
        postType: String?,
        userId: String?
    ): Response<CmuSearchSimilarPostsV2Query.Data?>

    /**
     * size defaults to 10 and both sort Strings default to empty, so a call with only text and
     * page passes size 10 and empty sort values.
     */
    suspend fun queryCmuSearchGetHashTag(
        text: String,
        page: Int,
        size: Int = 10,
        sortBy: String = "",
        sort: String = ""
    ): Response<CmuSearchGetHashTagQuery.Data?>

    suspend fun queryCmuSearchFragment(tagName: String): Response<CmuSearchFragmentQuery.Data>

    suspend fun querySearchMostLikedTags(page: Int): Response<CmuSearchMostLikedTagsQuery.Data?>

    suspend fun querySearchHotTags(page: Int): Response<CmuSearchHotTagsQuery.Data?>

    suspend fun queryCreatePostHashTagV2(page: Int): Response<CmuCreatePostHashTagV2Query.Data?>

    suspend fun queryCmuSearchCommentTemplateQuery(
        itemType: String,
        themeId: String?,
        page: Int,
        size: Int
    ): Response<CmuSearchContentTemplateQuery.Data>

    /**
     * All seven parameters are Strings and only token is nullable. itemDate, mediaUrl, title and
     * mediaType sit next to one another, so named arguments are the simplest way to keep them in
     * place.
     */
    suspend fun queryCmuCreateBookmark(
        itemId: String,
        token: String?,
        userId: String,
        itemDate: String,
        mediaUrl: String,
        title: String,
        mediaType: String
    ): Response<CmuAddBookmarkMutation.Data>

    suspend fun queryCmuPostDetailSlider(
        tagId: String,
        page: Int
    ): Response<CmuPostDetailSliderQuery.Data?>

    suspend fun queryCmuGetDraftList(userId: String): Response<CmuGetDraftListQuery.Data?>

    suspend fun queryCmuRemovePost(
        postId: String,
        token: String?,
        userId: String
    ): Response<CmuRemovePostMutation.Data>

    suspend fun queryCmuEditComment(
        commentId: String,
        token: String?,
        userId: String,
        content: String
    ): Response<CmuEditCommentMutation.Data>

    /**
     * userId is nullable here, unlike queryCmuCreateBookmark and queryCmuRemovePost, which require
     * it.
     */
    suspend fun queryCmuRemoveBookmark(
        itemId: String,
        token: String?,
        userId: String?
    ): Response<CmuRemoveBookmarkMutation.Data>

    suspend fun queryCmuGetPostBookmarkStatus(postId: String): Response<CmuGetPostBookmarkStatusQuery.Data>

    suspend fun queryCmuThemeLanding(
        page: Int,
        mainTagId: String?
    ): Response<CmuThemeLandingFragmentQuery.Data>

    suspend fun queryCmuBookmarkListing(
        bookmarkUserId: String,
        page: Int
    ): Response<CmuGetBookmarkPostsByUserIdQuery.Data?>

    suspend fun queryCmuBookmarkListingByFolder(
        bookmarkUserId: String,
        bookmarkFolderId: String,
        page: Int
    ): Response<CmuGetPostFromBookmarkedFolderQuery.Data?>

    /**
     * Differs from queryCreateCommunityPostWithoutRating only by the rating Int, and token is
     * non-null in both. Tags arrive as three separate String lists, while media, coordinates and
     * addressComponent are single Strings, so any structure they carry must already be packed into
     * text.
     */
    suspend fun queryCreateCommunityPost(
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
    ): Response<CreateCommunityPostMutation.Data>

    suspend fun queryCreateCommunityPostWithoutRating(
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
    ): Response<CreateCommunityPostWithoutRatingMutation.Data>

    /**
     * The first update version describes media changes with two Strings, addedMedia and
     * deletedMediaIds. The V2 version below replaces them with one reCreateMedia String and adds
     * postStatus and postDate. Each version has a WithoutRating twin that drops only the rating
     * Int.
     */
    suspend fun queryUpdateCommunityPost(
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
    ): Response<UpdateCommunityPostMutation.Data>

    suspend fun queryUpdateCommunityPostV2(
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
    ): Response<UpdateCommunityPostV2Mutation.Data>

    suspend fun queryUpdateCommunityPostWithoutRating(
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
    ): Response<UpdateCommunityPostMutationWithoutRatingMutation.Data>

    suspend fun queryUpdateCommunityPostV2WithoutRating(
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
    ): Response<UpdateCommunityPostV2MutationWithoutRatingMutation.Data>

    /**
     * Unlike the other listing methods, this takes no page Int. It takes a size and a nullable
     * lastEvaluatedKey String instead.
     */
    suspend fun queryGetCommunityHideItems(
        userId: String,
        size: Int,
        lastEvaluatedKey: String?
    ): Response<CmuGetHidePostsQuery.Data>

    /**
     * The three hide-item mutations order their parameters differently. Create puts token second
     * and adds a nullable userName, delete puts token last, and show puts token second with no
     * userName. Because all are Strings, a positional call copied from one order into another
     * still compiles.
     */
    suspend fun mutationCreateCommunityHideItem(
        userId: String,
        token: String?,
        userName: String?,
        itemId: String,
        type: String
    ): Response<CmuHidePostMutation.Data>

    suspend fun mutationDeleteCommunityHideItem(
        userId: String,
        itemId: String,
        type: String,
        token: String?
    ): Response<CmuDeleteHidePostMutation.Data>

    suspend fun mutationShowHideItem(
        userId: String,
        token: String?,
        itemId: String,
        type: String
    ): Response<CmuShowHideItemMutation.Data>

    /**
     * Together with queryCmuFollowEmpty and queryThemeSelection, this is one of the three methods
     * here that take no parameters.
     */
    suspend fun queryLevelPointItem(): Response<CmuLevelPointItemQuery.Data>
    suspend fun queryCmuFollowEmpty(): Response<CmuFollowEmptyQuery.Data?>
    suspend fun queryCmuGetBadgesByUserId(userId: String): Response<CmuGetBadgesByUserIdQuery.Data?>
    suspend fun queryCmuGetBadgeDetailById(badgeId: String): Response<CmuGetBadgeDetailByIdQuery.Data?>
    /**
     * sort is a required String here, unlike the search methods where sort defaults to an empty
     * String.
     */
    suspend fun queryCmuGetBadgesByUserIdGroupByTheme(
        userId: String,
        sort: String
    ): Response<CmuGetAllThemeBadgesQuery.Data>

    /**
     * token is non-null and the Data type argument is nullable, so callers need a token up front
     * and a null check on the result.
     */
    suspend fun mutationCmuWearCommunityBadge(badgeId: String, userId: String, token: String):Response<CmuWearCommunityBadgeMutation.Data?>

    suspend fun querySearchRecommendCommunityHashTagsQuery(userId: String): Response<SearchRecommendCommunityHashTagsQuery.Data>
    /**
     * callFrom and size both have defaults and sit before the required page, so page must be
     * passed by name whenever a default is used. For example,
     * querySearchCommunityMainTagsQuery(page = 0) passes an empty callFrom and size 100.
     */
    suspend fun querySearchCommunityMainTagsQuery(
        callFrom: String = "",
        size: Int = 100,
        page: Int
    ): Response<SearchCommunityMainTagsQuery.Data>

    suspend fun querySearchCommunityTagDetail(tagId: String): Response<SearchCommunityTagDetailQuery.Data>

    /**
     * The lower-case userid spelling applies here too, so named calls must write userid.
     */
    suspend fun queryCmuSearchCommunityPostsByUserId(
        page: Int,
        userid: String
    ): Response<CmuSearchCommunityPostsByUserIdQuery.Data?>

    /**
     * userId is nullable and size is required. The order page, userId, size differs from
     * queryCmuSearchUnnoticedPosts (page, size, userId), but the middle types differ, so copying
     * one positional call into the other fails to compile rather than swapping values.
     */
    suspend fun queryCmuSearchCommunityPostsByUserFollowedTags(
        page: Int,
        userId: String?,
        size: Int
    ): Response<CmuSearchCommunityPostsByUserFollowedTagsQuery.Data?>

    suspend fun queryCmuMainLandingSearchFragment(page: Int): Response<CmuMainLandingSearchFragmentQuery.Data>

    suspend fun querySearchRelatedTags(
        page: Int,
        text: String
    ): Response<CmuSearchRelatedTagsQuery.Data>

    suspend fun queryGetUserSimInfo(userId: String): Response<CmuGetUserSimInfoQuery.Data>
    /**
     * tagStr and aiTagStr are two adjacent non-null Strings after page, so only their order tells
     * them apart in a positional call.
     */
    suspend fun queryArticleDetailGetEndingPageCommunityPosts(page: Int, tagStr: String, aiTagStr: String): Response<ArticleDetailGetEndingPageCommunityPostsQuery.Data>

    suspend fun queryLevel(userId: String): Response<CmUGetUserLevelQuery.Data>
    suspend fun queryCmuGetMerchantInfo(userId: String):Response<CmuGetMerchantInfoQuery.Data>
    suspend fun queryCmuPostDetailV2Fragment(postId: String, tagId: String): Response<CmuPostDetailV2FragmentQuery.Data>
    /**
     * Takes a parentId with a required page and size and returns CmuGetCommentReplyByIdQuery.Data,
     * a different result type from queryCmuGetCommentByPostId, which takes an itemId and a type.
     */
    suspend fun queryCmuPostDetailCommentFragment(parentId: String, page: Int, size: Int): Response<CmuGetCommentReplyByIdQuery.Data>
    /**
     * pinFirst is a required Boolean with no default, so every call must state it explicitly.
     */
    suspend fun queryCmuPostDetailSearchPost(tagId: String, pinFirst: Boolean): Response<CmuPostDetailFragmentSearchPostByTagQuery.Data>
    suspend fun queryThemeSelection(): Response<CmuThemeSelectionQuery.Data>
}
