/*
 * Wraps one Retrofit service interface in suspend functions, each calling a single endpoint for
 * feeds, search, bookmarks, reactions, comments, rewards, video sliders or merchants. Each method
 * passes fixed version and client key values along with the caller's data, and most turn any
 * caught Exception into null, so callers get the same null for a failed request and for a missing
 * service. The instance fields are built once from the application context when the repository is
 * constructed and are shared by all methods. Some methods also read the login state from
 * preferencesUtils to attach a member id. Two methods differ in shape: one returns a Flow, and
 * another turns a callback-based Call into a suspend result through a second service interface.
 */
package com.dorvarix.android.up.repository

import android.util.Log

import com.dorvarix.android.ul.ulifestyle.ArticleInformation
import com.dorvarix.android.ul.ulifestyle.CommentList
import com.dorvarix.android.ul.ulifestyle.PostReaction
import com.dorvarix.android.ul.ulifestyle.UlCombinedDocumentList
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.ulifestyle.live.LiveChatTicket
import com.dorvarix.android.ul.ulifestyle.live.LiveChatViewCount
import com.dorvarix.android.ul.ulifestyle.search.CombineSearchResult
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Advertisement
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.JetSoCalendar
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.MiniProgram
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UFunEventModelPayload
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarFullPayload
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.data.network.models.LLMLimit
import com.dorvarix.android.up.data.network.models.TopBookmarkItem
import com.dorvarix.android.up.data.network.models.jetso.RedeemedRewardResult
import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.model.CmuBanner
import com.dorvarix.android.up.model.MerchantListingM
import com.dorvarix.android.up.model.StatusPayload
import com.dorvarix.android.up.ui.jetso.newMerchantPage.model.MerchantPin
import com.dorvarix.android.up.ui.placeDB.landingV2.`object`.ImageSwiperViewResponse
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.MainContentService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainContentRepo {

    private var mainContentRepo: MainContentRepo? = null

    /**
     * Obtained from the application context at construction. It also builds the second service
     * that getVideoSearchResultByKeyWord creates on each call, so both paths share whatever client
     * setup RetrofitUtil applies.
     */
    var retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(EpcApp.getContext())
    /**
     * Read by getDeeplinkUFBTDetail, getChannelArticle and getChannelArticleWithFlow to decide
     * whether a member id goes with the request. Login state is checked at call time, not at
     * construction.
     */
    var preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(EpcApp.getContext())
    /**
     * Captured once per instance. Only the deeplink, channel article and search ranking calls read
     * it. Other methods take a deviceId parameter that shadows this field inside their bodies.
     */
    var deviceId: String? = SystemUtils.getUUID(EpcApp.getContext())
    /**
     * Built eagerly when the repository is constructed. It is declared nullable, so each method
     * reaches it through a safe call; if it were null, a method would return null without sending
     * any request.
     */
    private var mainContentService: MainContentService? = retrofitUtil.getRetrofit("https://app05.newsfeed.example/mobile-app/").create(MainContentService::class.java)

    companion object {
        // Builds a fresh repository on each call, and the shown code keeps nothing between calls.
        // Each caller therefore gets its own service proxy and its own copy of deviceId, and the
        // application context must already be available when this runs.
        fun getInstance(): MainContentRepo {
            return MainContentRepo()
        }
    }

    /**
     * Shows the shape most methods here share: delegate to the service, and if it throws, return
     * null instead of propagating. For endpoints typed with a plain body, Retrofit throws on a
     * non-2xx reply, so an HTTP error also comes back from this method as null.
     */
    suspend fun ads(): List<Advertisement>? {
        return try {
            mainContentService?.ads()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The aisid argument goes to the service unchanged. A failed lookup returns null, which
     * callers cannot tell apart from an empty answer from the service.
     */
    suspend fun getDFPAudience(aisid: String): String?{
        return try {
            mainContentService?.getDFPAudience(aisid)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Sends the member identity along with the paging values. This overload takes page before the
     * two encrypted values, while the overload further down takes them before page. Both forward
     * to the same service call, so callers must match the argument order of the overload they
     * pick.
     */
    suspend fun mainMemberList(deviceId: String, signatureCode: String, page: Int, encryptedEmail: String, encryptedUserId: String): UlCombinedDocumentList? {
        return try {
            mainContentService?.mainMemberList(
                apiVersionKey = "ulapp-android-4.50.1",
                clientKey = "YOUR_CLIENT_KEY",
                deviceId = deviceId,
                signaturecode = signatureCode,
                encryptedEmail = encryptedEmail,
                encryptedUserId = encryptedUserId,
                page = page)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Sends only the fixed version and client key values, with no device or member data.
     */
    suspend fun miniProgramList(): List<MiniProgram>? {
        return try {
            mainContentService?.miniProgramList(
                apiVersionKey = "ulapp-android-4.50.1",
                clientKey = "YOUR_CLIENT_KEY")
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The same feed as mainMemberList but without email or user id, so the request carries only
     * device, signature and page.
     */
    suspend fun mainList(
        deviceId: String,
        signatureCode: String,
        page: Int
    ): UlCombinedDocumentList? {
        return try {
            mainContentService?.mainList(
                apiVersionKey = "ulapp-android-4.50.1",
                clientKey = "YOUR_CLIENT_KEY",
                deviceId = deviceId,
                signaturecode = signatureCode,
                page = page)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Fetches suggestions and optionally reorders them. A failed or null result stays null
     * whatever the flag.
     */
    suspend fun getLLMHotSearchSuggestionList(enableShuffleList: Boolean): List<String>? {
        var result = try {
            mainContentService?.getLLMHotSearchSuggestionList()
        } catch (e: Exception) {
            null
        }
        // shuffled returns a new randomly ordered list, so two calls on the same data can differ:
        // ["a","b","c"] may come back as ["c","a","b"]. With the flag off, the service order is
        // kept.
        if (enableShuffleList) {
            result = result?.shuffled()
        }

        return result
    }

    /**
     * Takes no arguments; the result is whatever LLMLimit the service returns, or null on any
     * thrown exception.
     */
    suspend fun getLLMLimit(): LLMLimit? {
        return try {
            mainContentService?.getLLMLimit()
        } catch (e: Exception) {
            null
        }
    }
    /**
     * Second overload of mainMemberList, with email and userId before page. It sends these values
     * under the encryptedEmail and encryptedUserId names, so callers should pass already encrypted
     * strings.
     */
    suspend fun mainMemberList(
        deviceId: String,
        signatureCode: String,
        email: String,
        userId: String,
        page: Int
    ): UlCombinedDocumentList? {
        return try {
            mainContentService?.mainMemberList(
                apiVersionKey = "ulapp-android-4.50.1",
                clientKey = "YOUR_CLIENT_KEY",
                deviceId = deviceId,
                signaturecode = signatureCode,
                encryptedEmail = email,
                encryptedUserId = userId,
                page = page
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns the full Retrofit Response, not just the body, so a non-2xx reply reaches the caller
     * as a Response to check rather than as null. url selects the endpoint, and firstArticleId is
     * forwarded with the paging values.
     */
    suspend fun mainListWithUrl(
        url: String,
        deviceId: String,
        email: String,
        userId: String,
        firstArticleId: String,
        page: Int
    ): Response<UlCombinedDocumentList>? {
        return try {
            mainContentService?.mainListWithUrl(
                url = url,
                apiVersionKey = "ulapp-android-4.50.1",
                clientKey = "YOUR_CLIENT_KEY",
                deviceId = deviceId,
                encryptedEmail = email,
                encryptedUserId = userId,
                firstArticleId = firstArticleId,
                page = page
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The base URL comes from the caller, and the encrypted email and user id are sent under the
     * service's email and userId parameters.
     */
    suspend fun bookMarkList(
        baseUrl: String,
        deviceId: String,
        page: Int,
        encryptedEmail: String,
        encryptedUserId: String
    ): UlCombinedDocumentList? {
        return try {
            mainContentService?.bookMarkList(
                baseUrl = baseUrl,
                apiVersionKey = "ulapp-android-4.50.1",
                clientKey = "YOUR_CLIENT_KEY",
                deviceId = deviceId,
                email = encryptedEmail,
                userId = encryptedUserId,
                page = page
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Forwards tagId, category and layout by name, so the order of the parameters here does not
     * have to match the service's order.
     */
    suspend fun articleHistoryList(
        deviceId: String,
        tagId: String,
        category: String,
        layout: String
    ): GeneralFunctionalSlider? {
        return try {
            mainContentService?.articleHistoryList(
                apiVersionKey = "ulapp-android-4.50.1",
                clientKey = "YOUR_CLIENT_KEY",
                deviceId = deviceId,
                category = category,
                layout = layout,
                tagId = tagId
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Calls the service's personalFuncSliderList without a base URL and gets a container back. The
     * overload below passes a URL and gets a single slider instead.
     */
    suspend fun personalFunctionSliderList(
        deviceId: String,
        encryptEmail: String,
        encryptUserId: String
    ):  GeneralFunctionalContainer? {
        return try {
            mainContentService?.personalFuncSliderList(
                apiVersionKey = "ulapp-android-4.50.1",
                clientKey = "YOUR_CLIENT_KEY",
                deviceId = deviceId,
                category = encryptEmail,
                layout = encryptUserId)
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Same service method name as personalFunctionSliderList, but with an explicit base URL and a
     * GeneralFunctionalSlider result.
     */
    suspend fun personalFuncSliderList(
        url: String,
        deviceId: String,
        encryptEmail: String,
        encryptUserId: String
    ):  GeneralFunctionalSlider?{
        return try {
            mainContentService?.personalFuncSliderList(
                baseUrl = url,
                apiVersionKey = "ulapp-android-4.50.1",
                clientKey = "YOUR_CLIENT_KEY",
                deviceId = deviceId,
                category = encryptEmail,
                layout = encryptUserId)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The map is sent as given, with no version or client key added, so the caller must put in
     * every query value the endpoint needs. This holds for the other WithOutHeader methods below
     * as well.
     */
    suspend fun functionalSliderWithOutHeader(url: String, map: Map<String, String>):  GeneralFunctionalSlider?{
        return try {
            mainContentService?.functionalSliderWithOutHeader(url, map)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The only WithOutHeader method that records its failure. It logs through LoggerUtil under the
     * functionalSliderWithOutHeaderPost tag before returning null.
     */
    suspend fun redeemedRewardResultWithOutHeaderPost(url: String, map: Map<String, String>):  RedeemedRewardResult?{
        return try {
            mainContentService?.redeemedRewardResultWithOutHeaderPost(url, map)
        } catch (e: Exception) {
            LoggerUtil.devInfoLogger("functionalSliderWithOutHeaderPost", "functionalSliderWithOutHeaderPost $e")
            null
        }
    }

    /**
     * Passes url and map through unchanged; a thrown exception gives null and is not logged.
     */
    suspend fun miniProgramListWithOutHeader(url: String, map: Map<String, String>):  List<MiniProgram>?{
        return try {
            mainContentService?.miniProgramListWithOutHeader(url, map )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same pass-through shape, returning the list of TopBookmarkItem.
     */
    suspend fun topBookmarkItemListWithOutHeader(url: String, map: Map<String, String>):  List<TopBookmarkItem>?{
        return try {
            mainContentService?.topBookmarkItemListWithOutHeader(url, map)
        } catch (e: Exception) {
            null
        }
    }
    /**
     * Delegates to the service's ulCombinedDocumentListWithOutHeader; the doubled suffix exists
     * only in this wrapper's name.
     */
    suspend fun ulCombinedDocumentListWithOutHeaderWithOutHeader(url: String, map: Map<String, String>):  UlCombinedDocumentList?{
        return try {
            mainContentService?.ulCombinedDocumentListWithOutHeader(url, map)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * ugc is fixed to "false". The result is an untyped map, so callers must cast each value they
     * read.
     */
    suspend fun getBookMarkInfo(
        articleId: String,
        deviceId: String,
        email: String,
        postType: String,
        signatureCodeDetail: String,
        userId: String
    ): Map<String, Any>? {
        return try {
            mainContentService?.getBookMarkInfo(apiVersionKey = "ulapp-android-4.50.1",
                articleId = articleId,
                clientKey = "YOUR_CLIENT_KEY",
                deviceId = deviceId,
                email = email,
                postType = postType,
                signatureCodeDetail =  signatureCodeDetail,
                ugc = "false",
                userId = userId)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Takes exactly the same arguments as getBookMarkInfo and fixes ugc the same way. This lets a
     * screen reuse one set of identity values for both the lookup and the toggle.
     */
    suspend fun toggleBookMark(
        articleId: String,
        deviceId: String,
        email: String,
        postType: String,
        signatureCodeDetail: String,
        userId: String
    ): Map<String, Any>? {
        return try {
            mainContentService?.toggleBookMark(
                apiVersionKey = "ulapp-android-4.50.1",
                articleId = articleId,
                clientKey = "YOUR_CLIENT_KEY",
                deviceId = deviceId,
                email = email,
                postType = postType,
                signatureCodeDetail = signatureCodeDetail,
                ugc = "false",
                userId = userId)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Arguments go by position, so their order must follow the service method's parameter order:
     * url, version, client key, page.
     */
    suspend fun searchListWithURL(url: String, page: Int): UlCombinedDocumentList? {
        return try {
            mainContentService?.ufbtsearchWithUrl(url, "ulapp-android-4.50.1", "YOUR_CLIENT_KEY", page)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * contentType defaults to null and aiTag to an empty string, and both are forwarded as they
     * are. Callers that omit them still send both slots.
     */
    suspend fun searchList(searchText: String, searchType: String, page: Int,contentType: String? = null,aiTag:String = ""): UlCombinedDocumentList? {
        return try {
            mainContentService?.ufbtsearch("ulapp-android-4.50.1", "YOUR_CLIENT_KEY",page, searchText, searchType, contentType,aiTag)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * pageSize defaults to 10 and is passed by name in its own position, while the rest stay
     * positional. The call sends no client key, only the version value.
     */
    suspend fun combineSearch(searchText: String, sortBy: String, contentType: String, page: Int,pageSize:Int = 10, aiTag: String = ""): CombineSearchResult? {
        return try {
            mainContentService?.combineSearch("ulapp-android-4.50.1", page, size=pageSize,searchText, sortBy, contentType,aiTag)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Sends the version and a fixed "place_landing" argument; no caller input is involved.
     */
    suspend fun communityBanner(): ImageSwiperViewResponse? {
        return try {
            mainContentService?.communityBanner("ulapp-android-4.50.1","place_landing")
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Returns the raw Response, so the caller sees HTTP status and body; only a thrown exception
     * gives null.
     */
    suspend fun videoHotSearch(userId: String): Response<ArrayList<String>>?{
        return try {
            mainContentService?.videoHotSearch("ulapp-android-4.50.1", "YOUR_CLIENT_KEY",userId)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The map is the whole query apart from what the service interface adds itself; no version or
     * client key is added here.
     */
    suspend fun videoFunctionalSlider(map: Map<String, String>): Response<GeneralFunctionalSlider>?{
        return try {
            mainContentService?.videoFunctionalSlider(map)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same arguments as videoHotSearch but a different service method.
     */
    suspend fun hotSearchTapList(userId: String): Response<ArrayList<String>>?{
        return try {
            mainContentService?.hotSearch("ulapp-android-4.50.1", "YOUR_CLIENT_KEY",userId)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Normalises a deeplink and asks the service to resolve it to a document, attaching member and
     * device identity.
     */
    suspend fun getDeeplinkUFBTDetail(pattern: String?, enableAutoPlay: Boolean?): Response<UlStandardDocument>? {
        // A null pattern becomes an empty string, and the if below is skipped, so the request is
        // still sent.
        var str = pattern ?: ""

        // Strip the scheme so only the deeplink path is sent
        if (pattern != null) {
            str = if (pattern.startsWith("https://") || pattern.startsWith("Https://") || pattern.startsWith("HTTPS://")) {
                str.substring("https://".length)
            }else if (pattern.startsWith("http://") || pattern.startsWith("Http://") || pattern.startsWith("HTTP://")) {
                str.substring("http://".length)
            }else if (pattern.startsWith("ulapp://")) {
                str.removePrefix("ulapp://")
            }else if (pattern.startsWith("fbulapp://")) {
                str.removePrefix("fbulapp://")
            }else{
                str
            }
        }

        // The member id is sent only when the user is logged in; otherwise null is sent. The
        // device id is the field captured at construction, not a parameter.
        val memberId = if (preferencesUtils.isLogin) preferencesUtils.memberId else null

        return try {
            mainContentService?.deeplink("ulapp-android-4.50.1", "YOUR_CLIENT_KEY", str, enableAutoPlay, memberId , deviceId )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Fetches one document by id, passing signaturecodedetail and enableAutoPlay by position.
     */
    suspend fun getUFBTDetail(id: String, signaturecodedetail: String, enableAutoPlay: Boolean?): Response<UlStandardDocument>?{
        return try {
            mainContentService?.ufbtdetail("ulapp-android-4.50.1", "YOUR_CLIENT_KEY", id, signaturecodedetail,enableAutoPlay)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * ugc is fixed to "false" and the arguments are passed by name. The Response is returned so
     * the caller can check status before reading the body.
     */
    suspend fun getInformation(
        articleID: String,
        deviceID: String,
        email: String,
        firebaseChannelName:String,
        signaturecodedetail:String,
        postType: String,
        userID: String
    ): Response<ArticleInformation>? {
        return try {
            mainContentService?.getpostinformations(
                apiVersionKey = "ulapp-android-4.50.1",
                articleId = articleID,
                clientKey = "YOUR_CLIENT_KEY",
                deviceId = deviceID,
                email = email,
                fireBaseChannelName = firebaseChannelName,
                signatureCodeDetail = signaturecodedetail,
                postType = postType,
                ugc = "false",
                userId = userID,
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same identity arguments as getInformation but without deviceId. ugc is again fixed to
     * "false".
     */
    suspend fun getComment(
        articleId: String,
        email: String,
        firebaseChannelName:String,
        signaturecodedetail:String,
        postType: String,
        userID: String
    ): Response<CommentList>? {
        return try {
            mainContentService?.getpostcomment(
                apiVersionKey = "ulapp-android-4.50.1",
                articleId = articleId,
                clientKey = "YOUR_CLIENT_KEY",
                email = email,
                fireBaseChannelName = firebaseChannelName,
                signatureCodeDetail = signaturecodedetail,
                postType = postType,
                ugc = "false",
                userId = userID,
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Unlike most methods here, logs the exception with Log.d before returning null.
     */
    suspend fun getPostReaction(
        articleId: String,
        email: String,
        firebaseChannelName:String,
        signaturecodedetail:String,
        postType: String,
        userID: String,
        deviceId:String
    ): Response<PostReaction>? {
        return try {
            mainContentService?.getpostreactions(
                apiVersionKey = "ulapp-android-4.50.1",
                articleId = articleId,
                clientKey = "YOUR_CLIENT_KEY",
                email = email,
                deviceId = deviceId,
                fireBaseChannelName = firebaseChannelName,
                signatureCodeDetail = signaturecodedetail,
                postType = postType,
                ugc = "false",
                userId = userID,
            )
        } catch (e: Exception) {
            Log.d("MainContentRepo", "error: $e")
            null
        }
    }



    /**
     * Every query value is fixed: custom sort "1", first page, and "all" for both tag and type.
     * Callers can only get that first page through this method.
     */
    suspend fun getRewardListWithHeader(): Response<UdollarRewardList>? {
        return try {
            mainContentService?.rewardlistWithHeader(
                apiVersionKey = "ulapp-android-4.50.1",
                clientKey = "YOUR_CLIENT_KEY",
                customSort = "1",
                page = 0,
                tagId = "all",
                type = "all",
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * preCurrentReactionId is sent as reactionId; a failure is logged with Log.d before returning
     * null.
     */
    suspend fun addPostReactions(
        articleId: String,
        email: String,
        firebaseChannelName:String,
        signaturecodedetail:String,
        postType: String,
        userID: String,
        preCurrentReactionId: String
    ): Response<PostReaction>? {
        return try {
            mainContentService?.addpostreactions(
                apiVersionKey = "ulapp-android-4.50.1",
                articleId = articleId,
                clientKey = "YOUR_CLIENT_KEY",
                email = email,
                fireBaseChannelName = firebaseChannelName,
                signatureCodeDetail = signaturecodedetail,
                postType = postType,
                reactionId = preCurrentReactionId,
                ugc = "false",
                userId = userID,
            )
        } catch (e: Exception) {
            Log.d("MainContentRepo", "error: $e")
            null
        }
    }

    /**
     * Mirrors addPostReactions argument for argument but calls the delete endpoint, and it does
     * not log on failure.
     */
    suspend fun removePostReactions(
        articleId: String,
        email: String,
        firebaseChannelName:String,
        signaturecodedetail:String,
        postType: String,
        userID: String,
        preCurrentReactionId: String
    ): Response<PostReaction>? {
        return try {
            mainContentService?.deleteposreaction(
                apiVersionKey = "ulapp-android-4.50.1",
                articleId = articleId,
                clientKey = "YOUR_CLIENT_KEY",
                email = email,
                fireBaseChannelName = firebaseChannelName,
                signatureCodeDetail = signaturecodedetail,
                postType = postType,
                reactionId = preCurrentReactionId,
                ugc = "false",
                userId = userID,
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The comment text goes through unchanged, together with the fixed ugc "false".
     */
    suspend fun addPostComment(
        articleId: String,
        comment: String,
        email: String,
        firebaseChannelName:String,
        signaturecodedetail:String,
        postType: String,
        userID: String,
    ): Response<CommentList>? {
        return try {
            mainContentService?.addpostcomment(
                apiVersionKey = "ulapp-android-4.50.1",
                articleId = articleId,
                clientKey = "YOUR_CLIENT_KEY",
                comment = comment,
                email = email,
                fireBaseChannelName = firebaseChannelName,
                signatureCodeDetail = signaturecodedetail,
                postType = postType,
                ugc = "false",
                userId = userID,
            )
        } catch (e: Exception) {
            null
        }
    }


    /**
     * socialAccountId and socialAccountToken are nullable and forwarded as they are, so accounts
     * without social login can call this with nulls.
     */
    suspend fun udEarn(
        authToken: String,
        deviceId: String,
        encryptEmail:String,
        loginType:String,
        eventId:String,
        socialAccountId:String?,
        socialAccountToken:String?,
        encryptUserId:String
    ): Response<UdollarFullPayload>? {
        return try {
            mainContentService?.ud_earn(
                apiVersionKey = "ulapp-android-4.50.1",
                auth = authToken,
                clientKey = "YOUR_CLIENT_KEY",
                deviceId =deviceId,
                email =encryptEmail,
                loginType =loginType,
                eventId =  eventId,
                socialAccountId=socialAccountId,
                socialAccountToken=socialAccountToken,
                userId=encryptUserId
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * url picks the endpoint; the version and client key are added by position after it.
     */
    suspend fun jetSoCalendar(url: String): JetSoCalendar?{
        return try {
            mainContentService?.jetSoCalendar(url, "ulapp-android-4.50.1", "YOUR_CLIENT_KEY")
        } catch (e: Exception) {
            null
        }
    }

    /**
     * All nine caller values are forwarded by name, including the auth token and social account
     * pair, which are non-null here.
     */
    suspend fun getLiveChatRoomTicket(
        userId: String,
        email:String,
        loginType:String,
        deviceId:String,
        videoId:String,
        signatureCodeDetail:String,
        socialAccountId: String,
        socialAccountToken:String,
        authToken:String
    ): Response<LiveChatTicket>? {
        return try {
            mainContentService?.liveChatRoomTicket(
                apiVersionKey = "ulapp-android-4.50.1",
                clientKey = "YOUR_CLIENT_KEY",
                email =  email,
                loginType = loginType,
                deviceId = deviceId,
                userId = userId,
                videoId = videoId,
                signaturecodedetail = signatureCodeDetail,
                socialAccountId = socialAccountId,
                socialAccountToken = socialAccountToken,
                auth = authToken)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Only url and aisId are sent; there is no version or client key.
     */
    suspend fun getLiveChatViewCount(url: String, aisId: String):LiveChatViewCount?{
        return try {
            mainContentService?.liveChatViewCount(url, aisId)
        } catch (e: Exception) {
            null
        }
    }
    /**
     * Returns the Response so the caller can tell an HTTP error from a thrown exception, which
     * gives null.
     */
    suspend fun getFunctionalSliderByUrl(url: String): Response<GeneralFunctionalSlider>?{
        return try {
            mainContentService?.getFunctionalSliderByUrl(url)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * category and layout are both fixed to "videoSeries"; only tagId, type and device vary.
     */
    suspend fun getVideoSeriesFunctionalSlider(deviceId: String, tagId: String, type: String): GeneralFunctionalSlider?{
        return try {
            mainContentService?.videoSeriesFunctionalSlider(
                apiVersionKey = "ulapp-android-4.50.1",
                clientKey = "YOUR_CLIENT_KEY",
                deviceId = deviceId,
                category = "videoSeries",
                tagId = tagId,
                layout = "videoSeries",
                type = type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Page size is fixed at "12" and authorId is null. This separates it from the KOL variant,
     * which uses the same service method.
     */
    suspend fun getVideoListingFunctionalSlider(deviceId: String, videoMainCategory: String, tagId: String, page: String, type: String?): GeneralFunctionalSlider?{
        return try {
            mainContentService?.videoListingFunctionalSlider(
                apiVersionKey = "ulapp-android-4.50.1",
                clientKey = "YOUR_CLIENT_KEY",
                deviceId = deviceId,
                category = "videoListing",
                videoMainCategory = videoMainCategory,
                layout = "videoListing",
                tagId = tagId,
                page = page,
                size = "12",
                type = type,
                authorId = null
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The parameter map may be null and is passed through unchanged.
     */
    suspend fun getFunctionalSliderByParam(param: Map<String, String>?): GeneralFunctionalSlider?{
        return try {
            mainContentService?.getFunctionalSliderByParam(param)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Sends no client key, unlike the long video listing. Page size is fixed at "12" and layout at
     * "videoListing".
     */
    suspend fun getShortVideoListingFunctionalSlider(deviceId: String, tagId: String, searchType: String, type: String, page: String): GeneralFunctionalSlider?{
        return try {
            mainContentService?.shortVideoListingFunctionalSlider(
                apiVersionKey = "ulapp-android-4.50.1",
                deviceId = deviceId,
                layout = "videoListing",
                tagId = tagId,
                page = page,
                size = "12",
                type = type,
                searchType = searchType,
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Always asks for page "0" in the "videoSeriesDetail" category, so only the first page of the
     * description can be fetched here.
     */
    suspend fun getShortVideoListingDescFunctionSlider(tagId: String, deviceId: String):GeneralFunctionalSlider?{
        return try {
            mainContentService?.shortVideoListingBottomSheetDescFunctionalSlider(
                category = "videoSeriesDetail",
                page = "0",
                apiVersionKey= "ulapp-android-4.50.1",
                deviceId = deviceId,
                tagId = tagId
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reuses the video listing endpoint with type "author" and authorId set, while
     * videoMainCategory and tagId are null. For example, page "1" asks for the second page of 12
     * items if the service counts pages from zero.
     */
    suspend fun getVideoListingFunctionalSliderForKOL(deviceId: String, authorId: String, page: String): GeneralFunctionalSlider?{
        return try {
            mainContentService?.videoListingFunctionalSlider(
                apiVersionKey = "ulapp-android-4.50.1",
                clientKey = "YOUR_CLIENT_KEY",
                deviceId = deviceId,
                category = "videoListing",
                videoMainCategory = null,
                layout = "videoListing",
                tagId = null,
                page = page,
                size = "12",
                type = "author",
                authorId = authorId
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Takes no input; category and layout are both fixed to "videoMenu".
     */
    suspend fun getVideoMenuFunctionalSlider(): GeneralFunctionalSlider?{
        return try {
            mainContentService?.videoMenuFunctionalSlider(
                apiVersionKey = "ulapp-android-4.50.1",
                clientKey = "YOUR_CLIENT_KEY",
                category = "videoMenu",
                layout = "videoMenu"
            )
        } catch (e: Exception) {
            null
        }
    }
    /**
     * The social account pair is nullable here, so it matches udEarn rather than getUDBalance.
     */
    suspend fun getUFunEvent(auth:String,deviceId:String,email:String,loginType:String,socialAccountId:String?,socialAccountToken:String?,userId:String): UFunEventModelPayload?{
        return try {
            mainContentService?.getUFunEvent(
                apiVersionKey = "ulapp-android-4.50.1",
                clientKey = "YOUR_CLIENT_KEY",
                auth = auth,
                deviceId = deviceId,
                email =  email,
                loginType=loginType,
                socialAccountId=socialAccountId,
                socialAccountToken=socialAccountToken,
                userId=userId
            )
        } catch (e: Exception) {
            null
        }
    }
    /**
     * The caller supplies the base URL; only the version and client key are added.
     */
    suspend fun getCampaignList(baseUrl:String): UlCombinedDocumentList?{
        return try {
            mainContentService?.campaignList(
                baseUrl = baseUrl,
                apiVersionKey = "ulapp-android-4.50.1",
                clientKey = "YOUR_CLIENT_KEY"
            )
        } catch (e: Exception) {
            null
        }
    }
    /**
     * Same identity fields as getUFunEvent, but the social account pair is non-null, so callers
     * must supply strings.
     */
    suspend fun getUDBalance(auth:String,deviceId:String,email:String,loginType:String,socialAccountId:String,socialAccountToken:String,userId:String): UdollarFullPayload?{
        return try {
            mainContentService?.ud_balance(
                apiVersionKey = "ulapp-android-4.50.1",
                auth = auth,
                clientKey = "YOUR_CLIENT_KEY",
                deviceId = deviceId,
                email =  email,
                loginType=loginType,
                socialAccountId=socialAccountId,
                socialAccountToken=socialAccountToken,
                userId=userId
            )
        } catch (e: Exception) {
            null
        }
    }
    /**
     * Positional order is version, deviceId, client key. deviceId may be null and is passed on as
     * null.
     */
    suspend fun jetSoContainer(deviceId:String?): GeneralFunctionalContainer?{
        return try {
            mainContentService?.jetSoContainer("ulapp-android-4.50.1", deviceId, "YOUR_CLIENT_KEY")
        } catch (e: Exception) {
            null
        }
    }
    /**
     * All filters are sent by name; size and page control paging.
     */
    suspend fun merchantList(name:String,isHot:Boolean, size:Int,page:Int,tagId :String, sortBy:String): List<MerchantListingM>?{
        return try {
            mainContentService?.merchantList(
                apiVersionKey = "ulapp-android-4.50.1",
                clientKey = "YOUR_CLIENT_KEY",
                name = name,
                isHot = isHot,
                size = size,
                page = page,
                tagId = tagId,
                sortBy = sortBy
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Like jetSoContainer, but with callFromPage inserted before the client key.
     */
    suspend fun getJetSoContainerForCmu(callFromPage: String, deviceId:String?): GeneralFunctionalContainer?{
        return try {
            mainContentService?.jetSoContainerForCmu("ulapp-android-4.50.1", deviceId, callFromPage, "YOUR_CLIENT_KEY")
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The result is wrapped in StatusPayload, so the caller reads the banner list from that
     * wrapper.
     */
    suspend fun getCmuBanner(communityTagId: String, section: String): StatusPayload<List<CmuBanner>>? {
        return try {
            mainContentService?.cmuBanner("ulapp-android-4.50.1", "YOUR_CLIENT_KEY", communityTagId, section)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The login check is inside the try block, so an exception while reading preferences also
     * gives null. The field deviceId is sent.
     */
    suspend fun getChannelArticle(signatureCodeDetail:String?,id: String?, enableAutoPlay: Boolean): ArticleModelV2?{
        return try {
            val memberId = if (preferencesUtils.isLogin) preferencesUtils.memberId else null
            mainContentService?.channelArticle(signatureCodeDetail,id,"ulapp-android-4.50.1",enableAutoPlay,memberId,deviceId)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns a cold Flow, so the request runs only when the flow is collected, and again on each
     * collection. On failure the flow ends without emitting anything, so a collector sees no value
     * rather than a null.
     */
    suspend fun getChannelArticleWithFlow(signatureCodeDetail:String?,id: String?, enableAutoPlay: Boolean): Flow<ArticleModelV2?> = flow {
        val res = try {
            val memberId = if (preferencesUtils.isLogin) preferencesUtils.memberId else null
            mainContentService?.channelArticle(signatureCodeDetail,id,"ulapp-android-4.50.1",enableAutoPlay,memberId,deviceId)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a collector's cancellation stops the flow instead
            // of being swallowed like other errors.
            throw e
        } catch (e:java.lang.Exception){
            // Ends the flow body early, so emit is never reached on failure.
            return@flow
        }
        // Runs only after a call without exceptions. A null service still emits null here, which
        // differs from the no-emission failure path.
        emit(res)
    }

   /**
    * Turns a callback-based Call into a suspend result, and it never returns null. Both an HTTP
    * error with no body and a transport failure resume with an empty list. So callers cannot tell
    * "no matches" from "request failed".
    */
   suspend fun getVideoSearchResultByKeyWord(page : String,keyWord:String): List<SliderItem> {
        return suspendCancellableCoroutine { continuation ->
            val map = HashMap<String, String>().apply {
                put("category", "videoListing")
                put("tagId", keyWord)
                put("layout", "videoListing")
                // Page size here is 20, unlike the 12 used by the other video listing calls.
                put("size", "20")
                put("page", page)
                put("searchType", "keyword")
                put("apiVersionKey", "ulapp-android-4.50.1")
                put("clientKey", "YOUR_CLIENT_KEY")
            }
            Log.i("test", "getVideoSearchResultByKeyWord ::: $page")
            // Builds a separate ApiService on each call from the same base as mainContentService.
            // This gives an enqueue-able Call instead of a suspend function.
            val call = retrofitUtil.getRetrofit("https://app05.newsfeed.example/mobile-app/").create(ApiService::class.java)
                .videoFunctionalSlider(map)
            call.enqueue(object : Callback<GeneralFunctionalSlider> {
                override fun onResponse(call: Call<GeneralFunctionalSlider>, response: Response<GeneralFunctionalSlider>) {
                    // body() is null for non-2xx replies, so those also yield an empty list.
                    continuation.resume(response.body()?.sliderItems ?: emptyList())
                }

                override fun onFailure(call: Call<GeneralFunctionalSlider>, t: Throwable) {
                    // A transport failure is reported as an empty list, never as an exception.
                    continuation.resume(emptyList())
                }
            })
        }
    }

    /**
     * Uses the field deviceId captured at construction, not a parameter.
     */
    suspend fun getSearchMultipleRankingTitle(): GeneralFunctionalContainer?{
        return try {
            mainContentService?.getSearchMultipleRankingTitle("ulapp-android-4.50.1",deviceId)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * path is forwarded unchanged to the service.
     */
    suspend fun getSearchFunctionalSlider(path: String): GeneralFunctionalSlider?{
        return try {
            mainContentService?.getSearchFunctionalSlider(path)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Sends only the version and client key values; a thrown exception gives null.
     */
    suspend fun getMerchantPins(): MerchantPin?{
        return try {
            mainContentService?.getMerchantPin("ulapp-android-4.50.1", "YOUR_CLIENT_KEY")
        } catch (e: Exception) {
            null
        }
    }
}
