/*
 * Declares the app's Retrofit endpoints for listings, article details, search, community posts and
 * reactions, merchant and reward data, member records and media uploads, so each method maps one
 * HTTP request to one parsed model. Relative paths resolve against the base URL of the Retrofit
 * instance that creates the proxy, while methods taking an @Url argument send the request to that
 * string instead. Suspend methods that return a model throw on a non-2xx status, methods that
 * return Response leave the status check to the caller, and methods that return Call send nothing
 * until executed or enqueued. Many calls repeat apiVersionKey, clientKey and deviceId, so callers
 * supply them on every request.
 */
package com.dorvarix.android.up.util.Retrofit

import com.dorvarix.android.ul.ulifestyle.ArticleInformation
import com.dorvarix.android.ul.ulifestyle.CommentList
import com.dorvarix.android.ul.ulifestyle.PostReaction
import com.dorvarix.android.ul.ulifestyle.UlCombinedDocumentList
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.live.LiveChatTicket
import com.dorvarix.android.ul.ulifestyle.live.LiveChatViewCount
import com.dorvarix.android.ul.ulifestyle.search.CombineSearchResult
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Advertisement
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.JetSoCalendar
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.MiniProgram
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UFunEventModelPayload
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarFullPayload
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.up.data.model.member.IncomeEducation
import com.dorvarix.android.up.data.model.member.MemberDetails
import com.dorvarix.android.up.data.network.models.CampaignResult
import com.dorvarix.android.up.data.network.models.ImageRekognition
import com.dorvarix.android.up.data.network.models.LLMLimit
import com.dorvarix.android.up.data.network.models.TopBookmarkItem
import com.dorvarix.android.up.data.network.models.community.GeneratePostTitleModel
import com.dorvarix.android.up.data.network.models.community.PutToStageMakerAPIModel
import com.dorvarix.android.up.data.network.models.jetso.RedeemedRewardResult
import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.model.CmuBanner
import com.dorvarix.android.up.model.MerchantListingM
import com.dorvarix.android.up.model.RecommenderAPIModel
import com.dorvarix.android.up.model.StatusPayload
import com.dorvarix.android.up.ui.community.postCreate.`object`.EditorAssets
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.model.CustomAssetContent
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.CeTemplateModel
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantTag
import com.dorvarix.android.up.ui.jetso.newMerchantPage.model.MerchantPin
import com.dorvarix.android.up.ui.placeDB.landingV2.`object`.ImageSwiperViewResponse
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Has no hand-written implementation: Retrofit.create builds a proxy from these annotations. A
 * relative path such as "ads" is resolved against the base URL, so the base URL must end in a
 * slash for the path to be appended rather than replace its last segment.
 */
interface MainContentService {
    /**
     * Sends no query parameters of its own, and the JSON body is converted straight into a list.
     */
    @GET("ads")
    suspend fun ads(): List<Advertisement>

    /**
     * Shares the functionalslider path with getFunctionalSliderByParam, videoFunctionalSlider and
     * the video and short-video slider methods. They differ only in the query parameters they
     * send, so changing this parameter list leaves them untouched.
     */
    @GET("functionalslider")
    suspend fun articleHistoryList(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String,
        @Query("deviceId") deviceId: String,
        @Query("category") category: String,
        @Query("layout") layout: String,
        @Query("tagId") tagId: String
    ): GeneralFunctionalSlider

    @GET
    suspend fun bookMarkList(
        @Url baseUrl: String,
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String,
        @Query("deviceId") deviceId: String,
        @Query("email") email: String,
        @Query("userId") userId: String,
        @Query("page") page: Int
    ): UlCombinedDocumentList

    /**
     * Appends only the version and client keys to the caller's full URL.
     */
    @GET
    suspend fun campaignList(
        @Url baseUrl: String,
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String
    ): UlCombinedDocumentList

    @POST
    suspend fun campaignSubmit(
        @Url url: String,
        @Body body: MultipartBody
    ): CampaignResult

    /**
     * Every String argument is nullable, and Retrofit leaves a null query value out of the URL.
     * autoPlay is always sent, as "true" or "false".
     */
    @GET("standardmodel")
    suspend fun channelArticle(
        @Query("signaturecodedetail") signatureCodeDetail: String?,
        @Query("id") id: String?,
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("autoplay") autoPlay: Boolean,
        @Query("userId") userId: String?,
        @Query("deviceId") deviceId: String?
    ): ArticleModelV2

    /**
     * Suspends for the article model: Retrofit hands a suspend call's return type to its
     * converters, which build a model, not a Flow; a caller that wants a Flow wraps this call in one.
     */
    @GET("standardmodel")
    suspend fun channelArticleWithFlow(
        @Query("signaturecodedetail") signatureCodeDetail: String,
        @Query("id") id: String,
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("autoplay") autoPlay: Boolean,
        @Query("userId") userId: String,
        @Query("deviceId") deviceId: String
    ): ArticleModelV2

    /**
     * The value passed as name is sent as communityTagId. The response is wrapped in
     * StatusPayload, unlike communityBanner, which calls the same path but parses into a different
     * model.
     */
    @GET("community/banner")
    suspend fun cmuBanner(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String,
        @Query("communityTagId") name: String,
        @Query("section") section: String
    ): StatusPayload<List<CmuBanner>>

    /**
     * Every argument is non-null, so all seven parameters are always sent. For example, page 2
     * with size 20 adds page=2&size=20 next to the search text.
     */
    @GET("combineSearch/contents")
    suspend fun combineSearch(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("searchtext") searchText: String,
        @Query("sort") sort: String,
        @Query("type") type: String,
        @Query("aiTag") aiTag: String
    ): CombineSearchResult

    /**
     * Same community/banner path as cmuBanner without clientKey or communityTagId, parsed as
     * ImageSwiperViewResponse.
     */
    @GET("community/banner")
    suspend fun communityBanner(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("section") section: String
    ): ImageSwiperViewResponse

    /**
     * Returns Response, so an HTTP error does not throw. The caller checks isSuccessful, and
     * body() can be null on failure. Null arguments, including a null autoPlay, are left out of
     * the query.
     */
    @GET("ufbtdetail/deeplink")
    suspend fun deeplink(
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("clientKey") clientKey: String?,
        @Query("pattern") pattern: String?,
        @Query("autoplay") autoPlay: Boolean?,
        @Query("userId") userId: String?,
        @Query("deviceId") deviceId: String?
    ): Response<UlStandardDocument>

    /**
     * Fetches a container model rather than a single slider, keyed only by version and device.
     */
    @GET("functionalslider/community/explore/container")
    suspend fun getCommunityExploreContainer(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("deviceId") deviceId: String
    ): GeneralFunctionalContainer

    /**
     * Every map entry becomes one query parameter, so callers decide the full parameter set at
     * runtime.
     */
    @GET("functionalslider")
    suspend fun getFunctionalSliderByParam(@QueryMap map: Map<String, String>?): GeneralFunctionalSlider

    /**
     * Takes a complete URL, usually one already carrying its query, and wraps the result in
     * Response so failures come back without throwing.
     */
    @GET
    suspend fun getFunctionalSliderByUrl(@Url url: String): Response<GeneralFunctionalSlider>

    /**
     * Takes no arguments.
     */
    @GET("llm/limit")
    suspend fun getLLMLimit(): LLMLimit

    /**
     * The body is a bare JSON array of strings.
     */
    @GET("gethotsearch/llm")
    suspend fun getLLMHotSearchSuggestionList(): List<String>

    /**
     * Both arguments are nullable and are dropped from the URL when null.
     */
    @GET("functionalslider/ranking/container")
    suspend fun getSearchMultipleRankingTitle(
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("deviceId") deviceId: String?
    ): GeneralFunctionalContainer

    /**
     * Requests the container behind the personal menu for one userId.
     */
    @GET("functionalslider/personalMenu/container")
    suspend fun getUserMenuData(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String,
        @Query("userId") userId: String
    ): GeneralFunctionalContainer

    /**
     * Returns the tag list directly, so a non-2xx status surfaces as an exception in the calling
     * coroutine.
     */
    @GET("getMerchantTag")
    suspend fun getMerchantTag(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String
    ): List<MerchantTag>

    /**
     * Same version and client keys as getMerchantTag, parsed into a single MerchantPin object.
     */
    @GET("getMerchantPins")
    suspend fun getMerchantPin(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String
    ): MerchantPin

    @POST
    fun getPreSignedUrl(
        @Url url: String,
        @Body body: Map<String, Any>,
        @Query("auth") auth: String
    ): Call<HashMap<String, Any>>

    /**
     * Sends the same request as getPreSignedUrl but suspends and returns the parsed map directly,
     * throwing on a non-2xx status.
     */
    @POST
    suspend fun getPreSignedUrl_V2(
        @Url url: String,
        @Body body: Map<String, Any>,
        @Query("auth") auth: String
    ): HashMap<String, Any>

    /**
     * Blocking-or-callback Call variant. The string map is the whole JSON body, and no query
     * parameters are added.
     */
    @POST
    fun getS3SignedUrl(
        @Url url: String,
        @Body body: HashMap<String, String>
    ): Call<HashMap<String, String>>

    /**
     * Suspending counterpart of getS3SignedUrl with an identical request.
     */
    @POST
    suspend fun getS3SignedUrl_V2(
        @Url url: String,
        @Body body: HashMap<String, String>
    ): HashMap<String, String>

    /**
     * The whole URL, query included, comes from the caller.
     */
    @GET
    suspend fun getSearchFunctionalSlider(@Url url: String): GeneralFunctionalSlider

    /**
     * The model is serialized as the JSON body, and the reply is a list of generated title
     * entries.
     */
    @POST
    suspend fun getGeneratePostTitle(@Url url: String, @Body body: PutToStageMakerAPIModel): List<GeneratePostTitleModel>

    /**
     * Form-encoded POST whose body carries the single aisid field, sent to a path resolved against
     * the base URL.
     */
    @FormUrlEncoded
    @POST("ajax/get/cp-str.do")
    suspend fun getDFPAudience(@Field("aisid") aisid: String): String

    /**
     * Downloads an asset description from a caller-supplied URL and parses it into EditorAssets.
     */
    @GET
    suspend fun getEditorAssets(@Url url: String): EditorAssets

    /**
     * The response is a JSON array of domain strings.
     */
    @GET
    suspend fun getEmailDomainList(@Url url: String): List<String>

    /**
     * Sends the same identifying keys that toggleBookMark posts as form fields. The result is an
     * untyped map, so callers read values by key and cast them.
     */
    @GET("getpostbookmarkinfos")
    suspend fun getBookMarkInfo(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("articleId") articleId: String,
        @Query("clientKey") clientKey: String,
        @Query("deviceId") deviceId: String,
        @Query("email") email: String,
        @Query("postType") postType: String,
        @Query("signatureCodeDetail") signatureCodeDetail: String,
        @Query("ugc") ugc: String,
        @Query("userId") userId: String
    ): Map<String, Any>

    /**
     * Fetches JSON for custom editor assets from a full URL.
     */
    @GET
    suspend fun getCeSdkJsonAssets(@Url url: String): CustomAssetContent

    /**
     * The articleId, postType, ugc and signatureCodeDetail set here identifies the post in the
     * same way as the matching add and delete calls below. Returns Response so errors can be
     * inspected.
     */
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
    ): Response<CommentList>

    /**
     * Same parameter set as getpostcomment plus deviceId, returning the post's information model.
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
    ): Response<ArticleInformation>

    /**
     * Reads reactions with the same keys as getpostinformations. addpostreactions and
     * deleteposreaction return the same PostReaction type.
     */
    @GET("getpostreactions")
    suspend fun getpostreactions(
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
    ): Response<PostReaction>

    /**
     * Sends each map entry as a query parameter appended to the given URL.
     */
    @GET
    suspend fun miniProgramListWithOutHeader(
        @Url url: String,
        @QueryMap map: Map<String, String>
    ): List<MiniProgram>

    /**
     * Same URL-plus-map pattern as miniProgramListWithOutHeader, parsed as a functional slider.
     */
    @GET
    suspend fun functionalSliderWithOutHeader(
        @Url url: String,
        @QueryMap map: Map<String, String>
    ): GeneralFunctionalSlider

    /**
     * Same URL-plus-map pattern, parsed as a list of bookmark items.
     */
    @GET
    suspend fun topBookmarkItemListWithOutHeader(
        @Url url: String,
        @QueryMap map: Map<String, String>
    ): List<TopBookmarkItem>

    /**
     * Each map entry becomes a form field in the POST body instead of a query parameter.
     */
    @FormUrlEncoded
    @POST
    suspend fun redeemedRewardResultWithOutHeaderPost(
        @Url url: String,
        @FieldMap map: Map<String, String>
    ): RedeemedRewardResult

    /**
     * Same URL-plus-map pattern, parsed as a combined document list.
     */
    @GET
    suspend fun ulCombinedDocumentListWithOutHeader(
        @Url url: String,
        @QueryMap map: Map<String, String>
    ): UlCombinedDocumentList

    /**
     * The path "." resolves to the base URL's own directory. Which resource answers depends
     * entirely on the base URL of the Retrofit instance that built this proxy.
     */
    @FormUrlEncoded
    @POST(".")
    suspend fun rewardListWithNotHeader(@FieldMap map: Map<String, String>): UdollarRewardList

    /**
     * The value passed as layout is sent as the userId query parameter. The reply is a string
     * array wrapped in Response.
     */
    @GET("gethotsearch")
    suspend fun hotSearch(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String,
        @Query("userId") layout: String
    ): Response<ArrayList<String>>

    /**
     * Call variant: the caller must execute or enqueue it, and the string map is the JSON body.
     */
    @POST
    fun imageRekognition(
        @Url url: String,
        @Body body: HashMap<String, String>
    ): Call<HashMap<String, String>>

    /**
     * Suspending counterpart of imageRekognition with the same URL and body.
     */
    @POST
    suspend fun imageRekognition_V2(
        @Url url: String,
        @Body body: HashMap<String, String>
    ): HashMap<String, String>

    /**
     * The body maps each key to a list of strings, and the reply is one ImageRekognition per
     * returned entry.
     */
    @POST
    suspend fun batchImageRekognition(
        @Url url: String,
        @Body body: HashMap<String, List<String>>
    ): List<ImageRekognition>

    /**
     * Sends both keys as form fields rather than in the URL.
     */
    @FormUrlEncoded
    @POST("informationList")
    suspend fun informationList(
        @Field("apiVersionKey") apiVersionKey: String,
        @Field("clientKey") clientKey: String
    ): IncomeEducation

    /**
     * Nullable arguments are dropped when null, so the server may receive fewer than three
     * parameters.
     */
    @GET("functionalslider/jetso/container")
    suspend fun jetSoContainer(
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("deviceId") deviceId: String?,
        @Query("clientKey") clientKey: String?
    ): GeneralFunctionalContainer

    /**
     * Same path as jetSoContainer with an extra callFromPage value that is also omitted when null.
     */
    @GET("functionalslider/jetso/container")
    suspend fun jetSoContainerForCmu(
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("deviceId") deviceId: String?,
        @Query("callFromPage") callFromPage: String?,
        @Query("clientKey") clientKey: String?
    ): GeneralFunctionalContainer

    /**
     * The version and client keys are appended to whatever query the caller's URL already has.
     */
    @GET
    suspend fun jetSoCalendar(
        @Url url: String,
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String
    ): JetSoCalendar

    /**
     * All eleven form fields are non-null and always present in the body. Returns Response so a
     * rejected ticket request can be inspected without an exception.
     */
    @FormUrlEncoded
    @POST("livechat/ticket")
    suspend fun liveChatRoomTicket(
        @Field("apiVersionKey") apiVersionKey: String,
        @Field("clientKey") clientKey: String,
        @Field("email") email: String,
        @Field("loginType") loginType: String,
        @Field("deviceId") deviceId: String,
        @Field("userId") userId: String,
        @Field("videoId") videoId: String,
        @Field("signaturecodedetail") signaturecodedetail: String,
        @Field("socialAccountId") socialAccountId: String,
        @Field("socialAccountToken") socialAccountToken: String,
        @Field("auth") auth: String
    ): Response<LiveChatTicket>

    /**
     * aisId goes out as an HTTP request header, not a query parameter, while the caller supplies
     * the full URL.
     */
    @GET
    suspend fun liveChatViewCount(
        @Url url: String,
        @Header("aisId") aisId: String
    ): LiveChatViewCount

    /**
     * Pages through the listing for one signaturecode, and page is sent as a number.
     */
    @GET("ufbtlisting")
    suspend fun mainList(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String,
        @Query("deviceId") deviceId: String,
        @Query("signaturecode") signaturecode: String,
        @Query("page") page: Int
    ): UlCombinedDocumentList

    /**
     * The encrypted email and user id travel as the email and userId parameters. firstArticleId is
     * sent along with the page, and the result comes back in Response.
     */
    @GET
    suspend fun mainListWithUrl(
        @Url url: String,
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String,
        @Query("deviceId") deviceId: String,
        @Query("email") encryptedEmail: String,
        @Query("userId") encryptedUserId: String,
        @Query("firstArticleId") firstArticleId: String,
        @Query("page") page: Int
    ): Response<UlCombinedDocumentList>

    /**
     * Every String is nullable and left out when null, while page is always sent.
     */
    @GET("ufbtMemberListing")
    suspend fun mainMemberList(
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("clientKey") clientKey: String?,
        @Query("deviceId") deviceId: String?,
        @Query("signaturecode") signaturecode: String?,
        @Query("email") encryptedEmail: String?,
        @Query("userId") encryptedUserId: String?,
        @Query("page") page: Int
    ): UlCombinedDocumentList

    /**
     * Form fields keep these values out of the URL, and any null argument is left out of the body.
     */
    @FormUrlEncoded
    @POST("memberDetails")
    suspend fun memberDetails(
        @Field("apiVersionKey") apiVersionKey: String?,
        @Field("clientKey") clientKey: String?,
        @Field("email") email: String?,
        @Field("loginType") loginType: String?,
        @Field("memberId") memberId: String?,
        @Field("password") password: String?
    ): MemberDetails

    /**
     * isHot is sent as "true" or "false". Every argument is non-null, so all eight parameters are
     * always present.
     */
    @GET("getMerchantList")
    suspend fun merchantList(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String,
        @Query("name") name: String,
        @Query("isHot") isHot: Boolean,
        @Query("size") size: Int,
        @Query("page") page: Int,
        @Query("tagId") tagId: String,
        @Query("sortBy") sortBy: String
    ): List<MerchantListingM>

    /**
     * Fixed-path counterpart of miniProgramListWithOutHeader.
     */
    @GET("miniProgramList")
    suspend fun miniProgramList(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String
    ): List<MiniProgram>

    /**
     * The value passed as category is sent as email, and layout is sent as userId. This overload
     * targets a caller-given URL and parses a slider, while the one below uses a fixed path and
     * parses a container.
     */
    @GET
    suspend fun personalFuncSliderList(
        @Url baseUrl: String,
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String,
        @Query("deviceId") deviceId: String,
        @Query("email") category: String,
        @Query("userId") layout: String
    ): GeneralFunctionalSlider

    @GET("functionalslider/recommend/container")
    suspend fun personalFuncSliderList(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String,
        @Query("deviceId") deviceId: String,
        @Query("email") category: String,
        @Query("userId") layout: String
    ): GeneralFunctionalContainer

    /**
     * The model is the JSON body, and the reply is read as a plain String.
     */
    @POST
    suspend fun pushRecommenderHistory(
        @Url url: String,
        @Body body: RecommenderAPIModel
    ): String

    /**
     * Also posts to "." and so reaches the base URL itself. page is always sent, and the nullable
     * fields are dropped when null.
     */
    @FormUrlEncoded
    @POST(".")
    suspend fun rewardList(
        @Field("apiVersionKey") apiVersionKey: String?,
        @Field("clientKey") clientKey: String?,
        @Field("customSort") customSort: String?,
        @Field("page") page: Int,
        @Field("tagId") tagId: String?
    ): UdollarRewardList

    /**
     * Targets udollar/rewardlist explicitly and adds a type field that rewardList does not send.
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
    ): Response<UdollarRewardList>

    /**
     * category and tagId default to null, so a call that omits them through named arguments sends
     * only page, apiVersionKey and deviceId, with page itself left out when null.
     */
    @GET("functionalslider")
    suspend fun shortVideoListingBottomSheetDescFunctionalSlider(
        @Query("category") category: String? = null,
        @Query("page") page: String?,
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("deviceId") deviceId: String,
        @Query("tagId") tagId: String? = null
    ): GeneralFunctionalSlider

    /**
     * size is required, while category, tagId, type, layout and searchType default to null and are
     * omitted unless given.
     */
    @GET("functionalslider")
    suspend fun shortVideoListingFunctionalSlider(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("deviceId") deviceId: String,
        @Query("category") category: String? = null,
        @Query("tagId") tagId: String? = null,
        @Query("page") page: String?,
        @Query("size") size: String,
        @Query("type") type: String? = null,
        @Query("layout") layout: String? = null,
        @Query("searchType") searchType: String? = null
    ): GeneralFunctionalSlider

    /**
     * Posts the same keys that getBookMarkInfo sends as query parameters. The untyped map reply is
     * read by key.
     */
    @FormUrlEncoded
    @POST("togglebookmark")
    suspend fun toggleBookMark(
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

    /**
     * All nine form fields are nullable, and any null one is absent from the body.
     */
    @FormUrlEncoded
    @POST("udollar/getUdollarEventsList")
    suspend fun getUFunEvent(
        @Field("apiVersionKey") apiVersionKey: String?,
        @Field("clientKey") clientKey: String?,
        @Field("auth") auth: String?,
        @Field("deviceId") deviceId: String?,
        @Field("email") email: String?,
        @Field("loginType") loginType: String?,
        @Field("socialAccountId") socialAccountId: String?,
        @Field("socialAccountToken") socialAccountToken: String?,
        @Field("userId") userId: String?
    ): UFunEventModelPayload

    /**
     * Non-null fields mean all nine are always sent. A non-2xx status throws instead of returning
     * a payload.
     */
    @FormUrlEncoded
    @POST("udollar/balance")
    suspend fun ud_balance(
        @Field("apiVersionKey") apiVersionKey: String,
        @Field("auth") auth: String,
        @Field("clientKey") clientKey: String,
        @Field("deviceId") deviceId: String,
        @Field("email") email: String,
        @Field("loginType") loginType: String,
        @Field("socialAccountId") socialAccountId: String,
        @Field("socialAccountToken") socialAccountToken: String,
        @Field("userId") userId: String
    ): UdollarFullPayload

    /**
     * Adds eventId to the ud_balance fields and returns Response so the caller can check the
     * status of the earn request.
     */
    @FormUrlEncoded
    @POST("udollar/earn")
    suspend fun ud_earn(
        @Field("apiVersionKey") apiVersionKey: String?,
        @Field("auth") auth: String?,
        @Field("clientKey") clientKey: String?,
        @Field("deviceId") deviceId: String?,
        @Field("email") email: String?,
        @Field("loginType") loginType: String?,
        @Field("eventId") eventId: String?,
        @Field("socialAccountId") socialAccountId: String?,
        @Field("socialAccountToken") socialAccountToken: String?,
        @Field("userId") userId: String?
    ): Response<UdollarFullPayload>

    /**
     * autoPlay is nullable here, so it is left out when null, unlike the non-null Boolean in
     * channelArticle.
     */
    @GET("ufbtdetail")
    suspend fun ufbtdetail(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String,
        @Query("id") id: String,
        @Query("signaturecodedetail") signaturecodedetail: String,
        @Query("autoplay") autoPlay: Boolean?
    ): Response<UlStandardDocument>

    /**
     * page is always sent, and each nullable filter is dropped when null.
     */
    @GET("ufbtsearch")
    suspend fun ufbtsearch(
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("clientKey") clientKey: String?,
        @Query("page") page: Int,
        @Query("searchtext") searchtext: String?,
        @Query("searchtype") searchtype: String?,
        @Query("contentType") contentType: String?,
        @Query("aiTag") aiTag: String?
    ): UlCombinedDocumentList

    /**
     * The caller's URL already carries the search terms, and only the keys and page are appended.
     */
    @GET
    suspend fun ufbtsearchWithUrl(
        @Url url: String,
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String,
        @Query("page") page: Int
    ): UlCombinedDocumentList

    /**
     * Relative path with a prebuilt multipart body whose own content type, including the boundary,
     * is used.
     */
    @POST("uploadProfilePic")
    suspend fun uploadProfilePic(@Body body: MultipartBody): Map<String, Any>

    /**
     * PUTs the raw body to the given URL. Call<Void> discards the response body, so success can
     * only be judged from the status code.
     */
    @PUT
    fun uploadImage(
        @Url url: String,
        @Body image: RequestBody
    ): Call<Void>

    /**
     * Suspending version of uploadImage. Response<Void> exposes the status without throwing on
     * failure.
     */
    @PUT
    suspend fun uploadImage_V2(
        @Url url: String,
        @Body image: RequestBody
    ): Response<Void>

    /**
     * Same raw PUT as uploadImage; the RequestBody's own content type tells the server what it
     * carries.
     */
    @PUT
    fun uploadVideo(
        @Url url: String,
        @Body requestBody: RequestBody
    ): Call<Void>

    /**
     * Suspending video upload returning Response<Void> for the status check.
     */
    @PUT
    suspend fun uploadVideo_V2(
        @Url url: String,
        @Body requestBody: RequestBody
    ): Response<Void>

    /**
     * Map-driven like getFunctionalSliderByParam, but returns Response so an error status does not
     * throw.
     */
    @GET("functionalslider")
    suspend fun videoFunctionalSlider(@QueryMap map: Map<String, String>): Response<GeneralFunctionalSlider>

    /**
     * Same reply shape as hotSearch, keyed by memberId instead.
     */
    @GET("gethotsearch/video")
    suspend fun videoHotSearch(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String,
        @Query("memberId") memberId: String
    ): Response<ArrayList<String>>

    /**
     * Of the two overloads with this name, only this one sends clientKey, layout,
     * videoMainCategory and authorId. The nullable values default to null and are then omitted.
     */
    @GET("functionalslider")
    suspend fun videoListingFunctionalSlider(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String,
        @Query("deviceId") deviceId: String,
        @Query("layout") layout: String,
        @Query("videoMainCategory") videoMainCategory: String?,
        @Query("category") category: String? = null,
        @Query("tagId") tagId: String? = null,
        @Query("page") page: String?,
        @Query("size") size: String,
        @Query("type") type: String? = null,
        @Query("authorId") authorId: String? = null
    ): GeneralFunctionalSlider

    /**
     * Of the two overloads, only this one sends searchType. Every argument is required
     * positionally, with no defaults.
     */
    @GET("functionalslider")
    suspend fun videoListingFunctionalSlider(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("deviceId") deviceId: String,
        @Query("category") category: String,
        @Query("type") type: String,
        @Query("tagId") tagId: String,
        @Query("searchType") searchType: String?,
        @Query("page") page: String?,
        @Query("size") size: String
    ): GeneralFunctionalSlider

    /**
     * All four values are non-null and always sent.
     */
    @GET("functionalslider")
    suspend fun videoMenuFunctionalSlider(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String,
        @Query("layout") layout: String,
        @Query("category") category: String
    ): GeneralFunctionalSlider

    /**
     * Sends tagId, category and type together with layout, so each series request names one tag.
     */
    @GET("functionalslider")
    suspend fun videoSeriesFunctionalSlider(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String,
        @Query("deviceId") deviceId: String,
        @Query("layout") layout: String,
        @Query("tagId") tagId: String,
        @Query("category") category: String,
        @Query("type") type: String
    ): GeneralFunctionalSlider

    /**
     * Only the version key is sent, and the response is parsed into the template model.
     */
    @GET("community/video/template")
    suspend fun getTemplate(
        @Query("apiVersionKey") apiVersionKey: String
    ): CeTemplateModel

    /**
     * Returns Response wrapping an untyped map, so the caller checks both the status and the keys
     * it needs.
     */
    @FormUrlEncoded
    @POST("community/updateCommunityUserStatus")
    suspend fun updateCommunityUserStatus(
        @Field("apiVersionKey") apiVersionKey: String,
        @Field("clientKey") clientKey: String,
        @Field("memberId") memberId: String,
        @Field("communityUserStatus") communityUserStatus: String
    ): Response<Map<String, Any>>

    /**
     * Every map entry becomes one form field, so the caller controls which member fields the
     * request carries.
     */
    @FormUrlEncoded
    @POST("updateMemberDetails")
    suspend fun updateMemberDetails(@FieldMap map: Map<String, String>): MemberDetails

    /**
     * Posts the comment text with the same identifying fields as getpostcomment, and the reply is
     * the comment list wrapped in Response.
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
    ): Response<CommentList>

    /**
     * reactionId names the reaction being added, and the other fields identify the post and user
     * as in getpostreactions.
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
    ): Response<PostReaction>

    /**
     * Same field set as addpostreactions, with reactionId naming the reaction to remove, and the
     * result wrapped in Response.
     */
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
    ): Response<PostReaction>
}
