/*
 * Declares the Retrofit calls for bookmarks and bookmark folders, all as suspend functions. Every
 * path resolves against the client's base URL except getAllBookMarkList, which takes a full URL.
 * Reads send query parameters, the toggle sends form fields, and folder changes send a
 * BookmarkRequestModel body. Calls returning Response<T> hand non-2xx replies to the caller to
 * check, while calls returning a bare type or Map throw HttpException on them. Any null query or
 * form value is left out of the request.
 */
package com.dorvarix.android.up.util.Retrofit

import com.dorvarix.android.ul.ulifestyle.UlCombinedDocumentList
import com.dorvarix.android.ul.ulifestyle.UlStandardDocumentList
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.BookmarkGlobalResponse
import com.dorvarix.android.up.ui.placeDB.landing.response.GetItemByTagResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface BookmarkService {

    /**
     * Form-encoded POST carrying the same identity fields as getBookMarkInfo plus thumbnail. The
     * reply is an untyped Map, so callers read its keys by name and cast the values.
     */
    @FormUrlEncoded
    @POST("togglebookmark")
    suspend fun toggleBookMark(
        @Field("apiVersionKey") apiVersionKey: String?,
        @Field("clientKey") clientKey: String?,
        @Field("articleId") articleId: String?,
        @Field("deviceId") deviceId: String?,
        @Field("email") email: String?,
        @Field("postType") postType: String?,
        @Field("signatureCodeDetail") signatureCodeDetail: String?,
        @Field("ugc") ugc: String?,
        @Field("userId") userId: String?,
        @Field("thumbnail") thumbnail: String?
    ): Map<String, Any>

    /**
     * baseUrl replaces the path, so the caller supplies the endpoint. page is a non-null Int and
     * is always sent, while the other queries drop out when null.
     */
    @GET
    suspend fun getAllBookMarkList(
        @Url baseUrl: String?,
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("clientKey") clientKey: String?,
        @Query("deviceId") deviceId: String?,
        @Query("email") email: String?,
        @Query("userId") userId: String?,
        @Query("page") page: Int
    ): UlCombinedDocumentList

    /**
     * Query counterpart of toggleBookMark, without thumbnail; it also returns an untyped Map.
     */
    @GET("getpostbookmarkinfos")
    suspend fun getBookMarkInfo(
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("clientKey") clientKey: String?,
        @Query("articleId") articleId: String?,
        @Query("deviceId") deviceId: String?,
        @Query("email") email: String?,
        @Query("postType") postType: String?,
        @Query("signatureCodeDetail") signatureCodeDetail: String?,
        @Query("ugc") ugc: String?,
        @Query("userId") userId: String?,
    ): Map<String, Any>

    /**
     * The Kotlin parameter is named encryptedUserId, but it is sent under the query key userId,
     * the same key the other calls use.
     */
    @GET("folder/listFolders")
    suspend fun listFolders(
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("clientKey") clientKey: String?,
        @Query("deviceId") deviceId: String?,
        @Query("userId") encryptedUserId: String?
    ): Response<BookmarkGlobalResponse>

    /**
     * Same queries as listFolders plus articleId and type, with the same BookmarkGlobalResponse
     * reply.
     */
    @GET("folder/listFoldersWithBookmarkStatus")
    suspend fun listFoldersWithBookmarkStatus(
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("clientKey") clientKey: String?,
        @Query("deviceId") deviceId: String?,
        @Query("userId") userId: String?,
        @Query("articleId") articleId: String?,
        @Query("type") type: String?
    ): Response<BookmarkGlobalResponse>

    /**
     * The five POSTs from here to unBookmarkInFolder all take a BookmarkRequestModel. The caller
     * fills the fields each call needs, and the prefilled apiVersionKey and clientKey go along
     * unless they are overwritten.
     */
    @POST("folder/createFolder")
    suspend fun createFolder(
        @Body body: BookmarkRequestModel,
    ): Response<BookmarkGlobalResponse>

    @POST("folder/deleteFolder")
    suspend fun deleteFolder(
        @Body body: BookmarkRequestModel,
    ): Response<BookmarkGlobalResponse>

    @POST("folder/updateFolder")
    suspend fun updateFolder(
        @Body body: BookmarkRequestModel,
    ): Response<BookmarkGlobalResponse>

    @POST("folder/bookmarkToFolder")
    suspend fun bookmarkToFolder(
        @Body body: BookmarkRequestModel,
    ): Response<BookmarkGlobalResponse>

    @POST("folder/unBookmarkInFolder")
    suspend fun unBookmarkInFolder(
        @Body body: BookmarkRequestModel,
    ): Response<BookmarkGlobalResponse>

    /**
     * The four getBookmarked…ByFolderId calls take the same seven queries and differ only in path
     * and reply type. page and size are nullable Ints, so passing null leaves them out of the URL.
     */
    @GET("folder/getBookmarkedArticleByFolderId")
    suspend fun getBookmarkedArticleByFolderId(
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("clientKey") clientKey: String?,
        @Query("userId") userId: String?,
        @Query("folderId") folderId: Int?,
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("deviceId") deviceId: String?
    ): Response<UlStandardDocumentList>

    @GET("folder/getBookmarkedPlaceByFolderId")
    suspend fun getBookmarkedPlaceByFolderId(
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("clientKey") clientKey: String?,
        @Query("userId") userId: String?,
        @Query("folderId") folderId: Int?,
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("deviceId") deviceId: String?
    ): Response<GetItemByTagResponse>

    @GET("folder/getBookmarkedRewardByFolderId")
    suspend fun getBookmarkedRewardByFolderId(
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("clientKey") clientKey: String?,
        @Query("userId") userId: String?,
        @Query("folderId") folderId: Int?,
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("deviceId") deviceId: String?
    ): Response<UdollarRewardList>

    /**
     * Unlike the other three folder listings, this one is typed as BookmarkGlobalResponse rather
     * than a document, place or reward list.
     */
    @GET("folder/getBookmarkedCommunityPostIdsByFolderId")
    suspend fun getBookmarkedCommunityPostIdsByFolderId(
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("clientKey") clientKey: String?,
        @Query("userId") userId: String?,
        @Query("folderId") folderId: Int?,
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("deviceId") deviceId: String?
    ): Response<BookmarkGlobalResponse>

    /**
     * Lists bookmarked places without a folderId. apiVersionKey is a non-null String here, so the
     * compiler rejects null for it.
     */
    @GET("place/getBookmarkedPlace")
    suspend fun getAllBookmarkedPlace(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String?,
        @Query("userId") userId: String?,
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("deviceId") deviceId: String?,
    ): Response<GetItemByTagResponse>

    /**
     * Reward bookmarks send email instead of clientKey, and page is a non-null Int that is always
     * sent.
     */
    @GET("udollar/rewardlist/bookmark")
    suspend fun getAllBookmarkedReward(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("userId") userId: String?,
        @Query("email") email: String?,
        @Query("deviceId") deviceId: String?,
        @Query("page") page: Int
    ): Response<UdollarRewardList>

    /**
     * Fetches one folder by folderId, using the usual identity queries.
     */
    @GET("folder/getFolder")
    suspend fun getFolder(
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("clientKey") clientKey: String?,
        @Query("userId") userId: String?,
        @Query("folderId") folderId: Int?,
        @Query("deviceId") deviceId: String?,
    ): Response<BookmarkGlobalResponse>
}
