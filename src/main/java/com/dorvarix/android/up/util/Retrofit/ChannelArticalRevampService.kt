/*
 * Declares the Retrofit endpoints used around a single article or post: loading it, listing and
 * adding comments, adding and removing reactions, toggling a bookmark, and one reward list page.
 * Each suspend method becomes one HTTP request against the base URL of the Retrofit instance that
 * creates the service. GET calls put their arguments in the query string, and FormUrlEncoded POST
 * calls put them in a form body. Every method returns the converted body directly, so a non-2xx
 * reply is thrown to the calling coroutine as an HttpException rather than returned.
 */
package com.dorvarix.android.up.util.Retrofit

import com.dorvarix.android.ul.ulifestyle.ArticleInformation
import com.dorvarix.android.ul.ulifestyle.CommentList
import com.dorvarix.android.ul.ulifestyle.PostReaction
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ChannelArticalRevampService {

    /**
     * The query key is sent exactly as written, in lower case as signaturecodedetail, while the
     * other calls here send signatureCodeDetail, so changing either spelling changes what the
     * server receives.
     */
    @GET("ufbtdetail")
    suspend fun ufbtdetail(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String,
        @Query("id") id: String,
        @Query("signaturecodedetail") signaturecodedetail: String
    ): UlStandardDocument

    /**
     * All ten arguments are non-null Strings, so every key is always present, and Retrofit
     * URL-encodes each value, so a value containing & cannot split into extra parameters.
     */
    @GET("getpostinformations")
    suspend fun getpostinformations(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("articleId") articleId: String,
        @Query("clientKey") clientKey: String,
        @Query("deviceId") deviceId: String,
        @Query("email") email: String,
        @Query("fireBaseChannelName") fireBaseChannelName: String,
        @Query("signatureCodeDetail") signatureCodeDetail: String,
        @Query("postType") postType: String,
        @Query("ugc") ugc: String,
        @Query("userId") userId: String
    ): ArticleInformation

    /**
     * There is no Multipart annotation, so Retrofit posts the body as-is with the content type and
     * boundary that MultipartBody carries, and the caller builds every part.
     */
    @POST("ufbtdetail/deeplink")
    suspend fun deeplink(@Body body: MultipartBody): UlStandardDocument

    @GET("getpostcomment")
    suspend fun getpostcomment(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("articleId") articleId: String,
        @Query("clientKey") clientKey: String,
        @Query("email") email: String,
        @Query("fireBaseChannelName") fireBaseChannelName: String,
        @Query("signatureCodeDetail") signatureCodeDetail: String,
        @Query("postType") postType: String,
        @Query("ugc") ugc: String,
        @Query("userId") userId: String
    ): CommentList

    /**
     * It takes the same fields as getpostcomment plus comment, sent as a form body, and replies
     * with the same CommentList type as the read call.
     */
    @FormUrlEncoded
    @POST("addpostcomment")
    suspend fun addpostcomment(
        @Field("apiVersionKey") apiVersionKey: String,
        @Field("articleId") articleId: String,
        @Field("clientKey") clientKey: String,
        @Field("comment") comment: String,
        @Field("email") email: String,
        @Field("fireBaseChannelName") fireBaseChannelName: String,
        @Field("signatureCodeDetail") signatureCodeDetail: String,
        @Field("postType") postType: String,
        @Field("ugc") ugc: String,
        @Field("userId") userId: String
    ): CommentList

    /**
     * This call and deleteposreaction take identical fields and return PostReaction, and only the
     * path differs, so reactionId picks the reaction that is added or removed.
     */
    @FormUrlEncoded
    @POST("addpostreactions")
    suspend fun addpostreactions(
        @Field("apiVersionKey") apiVersionKey: String,
        @Field("articleId") articleId: String,
        @Field("clientKey") clientKey: String,
        @Field("email") email: String,
        @Field("fireBaseChannelName") fireBaseChannelName: String,
        @Field("signatureCodeDetail") signatureCodeDetail: String,
        @Field("postType") postType: String,
        @Field("reactionId") reactionId: String,
        @Field("ugc") ugc: String,
        @Field("userId") userId: String
    ): PostReaction

    @FormUrlEncoded
    @POST("deleteposreaction")
    suspend fun deleteposreaction(
        @Field("apiVersionKey") apiVersionKey: String,
        @Field("articleId") articleId: String,
        @Field("clientKey") clientKey: String,
        @Field("email") email: String,
        @Field("fireBaseChannelName") fireBaseChannelName: String,
        @Field("signatureCodeDetail") signatureCodeDetail: String,
        @Field("postType") postType: String,
        @Field("reactionId") reactionId: String,
        @Field("ugc") ugc: String,
        @Field("userId") userId: String
    ): PostReaction

    /**
     * It posts to the same udollar/rewardlist path as JetSoService.rewardList, without keyword or
     * withManualList, and sends page as decimal text, so 3 becomes page=3.
     */
    @FormUrlEncoded
    @POST("udollar/rewardlist")
    suspend fun rewardlistWithHeader(
        @Field("apiVersionKey") apiVersionKey: String,
        @Field("clientKey") clientKey: String,
        @Field("customSort") customSort: String,
        @Field("page") page: Int,
        @Field("tagId") tagId: String,
        @Field("type") type: String
    ): UdollarRewardList

    /**
     * The reply is an untyped Map built by the installed converter, so callers read its keys by
     * name without compile-time checks.
     */
    @FormUrlEncoded
    @POST("togglebookmark")
    suspend fun togglebookmark(
        @Field("apiVersionKey") apiVersionKey: String,
        @Field("articleId") articleId: String,
        @Field("clientKey") clientKey: String,
        @Field("deviceId") deviceId: String,
        @Field("email") email: String,
        @Field("postType") postType: String,
        @Field("signatureCodeDetail") signatureCodeDetail: String,
        @Field("ugc") ugc: String,
        @Field("userId") userId: String
    ): Map<String, Any>
}
