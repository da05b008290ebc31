/*
 * Declares the Retrofit endpoints for U-dollar reward lists, bookmarks, transactions, events,
 * coupons, merchants, function sliders and redeemed invoices. Methods that return Response<T> give
 * the caller the status code and error body without throwing on a non-2xx reply. Methods that
 * return the bare type throw HttpException on such a reply. Nullable String fields are left out of
 * the form or query when null, while non-null Int fields such as page are always sent.
 */
package com.dorvarix.android.up.util.Retrofit

import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarTransactionHistory
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.coupon.CouponList
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model.RedeemedRewardDetail
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.model.RedeemedRewardList
import com.dorvarix.android.up.ui.jetso.merchantProfile.`object`.MerchantDetail
import com.dorvarix.android.up.ui.jetso.mission.model.UDollarPayload
import com.dorvarix.android.up.ui.jetso.mission.model.UDollarPayloadNoSection

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface JetSoService {

    /**
     * Response wrapping lets the caller inspect isSuccessful and code() itself, and a null
     * merchantId removes that field from the form entirely.
     */
    @FormUrlEncoded
    @POST("udollar/rewardlist/merchant")
    suspend fun merchantRewardList(
        @Field("apiVersionKey") apiVersionKey: String?,
        @Field("clientKey") clientKey: String?,
        @Field("customSort") customSort: String?,
        @Field("page") page: Int,
        @Field("merchantId") merchantId: String?
    ): Response<UdollarRewardList>

    /**
     * rewardListResult and rewardList post identical fields to the same path and differ only in
     * error handling: this one throws HttpException on a non-2xx reply, and rewardList returns it
     * wrapped.
     */
    @FormUrlEncoded
    @POST("udollar/rewardlist")
    suspend fun rewardListResult(
        @Field("apiVersionKey") apiVersionKey: String?,
        @Field("clientKey") clientKey: String?,
        @Field("customSort") customSort: String?,
        @Field("page") page: Int,
        @Field("tagId") tagId: String?,
        @Field("type") type: String?,
        @Field("keyword") keyword: String?,
        @Field("withManualList") withManualList: String?
    ): UdollarRewardList

    @FormUrlEncoded
    @POST("udollar/rewardlist")
    suspend fun rewardList(
        @Field("apiVersionKey") apiVersionKey: String?,
        @Field("clientKey") clientKey: String?,
        @Field("customSort") customSort: String?,
        @Field("page") page: Int,
        @Field("tagId") tagId: String?,
        @Field("type") type: String?,
        @Field("keyword") keyword: String?,
        @Field("withManualList") withManualList: String?
    ): Response<UdollarRewardList>

    /**
     * The Url parameter replaces the base-relative path, so the request goes to whatever absolute
     * or relative URL the caller passes, and the form body comes entirely from the map's entries.
     */
    @FormUrlEncoded
    @POST
    suspend fun rewardListWithNotHeader(
        @Url baseUrl: String,
        @FieldMap map: Map<String, String>
    ): Response<UdollarRewardList>

    /**
     * This is a GET, so page and the user fields travel in the query string, and a null userId,
     * email or deviceId is omitted rather than sent empty.
     */
    @GET("udollar/rewardlist/bookmark")
    suspend fun getBookmark(
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("userId") userId: String?,
        @Query("email") email: String?,
        @Query("deviceId") deviceId: String?,
        @Query("page") page: Int
    ): UdollarRewardList

    /**
     * auth and the social account fields are optional form fields, and any that are null are not
     * sent, so the server sees only the ones the caller supplies.
     */
    @FormUrlEncoded
    @POST("udollar/transaction")
    suspend fun udTransaction(
        @Field("apiVersionKey") apiVersionKey: String?,
        @Field("auth") auth: String?,
        @Field("clientKey") clientKey: String?,
        @Field("deviceId") deviceId: String?,
        @Field("email") email: String?,
        @Field("loginType") loginType: String?,
        @Field("socialAccountId") socialAccountId: String?,
        @Field("socialAccountToken") socialAccountToken: String?,
        @Field("userId") userId: String?
    ): Response<UdollarTransactionHistory>

    @FormUrlEncoded
    @POST("udollar/events/section")
    suspend fun getEventsBySection(
        @Field("apiVersionKey") apiVersionKey: String?,
        @Field("userId") userId: String?,
        @Field("email") email: String?,
        @Field("loginType") loginType: String?,
        @Field("deviceId") deviceId: String?,
        @Field("auth") auth: String?
    ): Response<UDollarPayload>

    /**
     * Every key and value in the map becomes one form field, and the field set is left to the
     * caller.
     */
    @FormUrlEncoded
    @POST("coupon/list")
    suspend fun couponList(
        @FieldMap map: HashMap<String, String>
    ): CouponList

    @GET("getMerchantDetail")
    suspend fun getMerchantDetail(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String,
        @Query("id") id: String
    ): Response<MerchantDetail>


    /**
     * Unlike the other list calls, page is a String here, so the caller formats it, and every
     * value is non-null, so all six keys are always sent.
     */
    @GET("functionalslider")
    suspend fun getGiftBox(
        @Query(value = "apiVersionKey") apiVersionKey: String,
        @Query(value = "layout") layout: String,
        @Query(value = "searchType") searchType: String,
        @Query(value = "customSort") customSort: String,
        @Query(value = "page") page: String,
        @Query(value = "category") category: String
    ): GeneralFunctionalSlider

    /**
     * It posts to a caller-supplied URL with a caller-built form, in the same way as
     * rewardListWithNotHeader, but replies with the UDollarPayloadNoSection type.
     */
    @FormUrlEncoded
    @POST
    suspend fun getEventsWithOutHeader(
        @Url url: String,
        @FieldMap map: Map<String, String>
    ): UDollarPayloadNoSection

    @FormUrlEncoded
    @POST("udollar/invoices")
    suspend fun getInvoices(
        @Field("apiVersionKey") apiVersionKey: String,
        @Field("clientKey") clientKey: String,
        @Field("userId") userId: String,
        @Field("email") email: String,
        @Field("deviceId") deviceId: String,
        @Field("auth") auth: String
    ): RedeemedRewardList

    /**
     * invoiceId is an Int, so it is always present and sent as decimal text, for example 42
     * becomes invoiceId=42.
     */
    @FormUrlEncoded
    @POST("udollar/invoice/detail")
    suspend fun getInvoicesDetail(
        @Field("apiVersionKey") apiVersionKey: String,
        @Field("clientKey") clientKey: String,
        @Field("userId") userId: String,
        @Field("email") email: String,
        @Field("deviceId") deviceId: String,
        @Field("auth") auth: String,
        @Field("invoiceId") invoiceId: Int
    ): RedeemedRewardDetail

    /**
     * Each map entry becomes one query parameter, and the reply is a list wrapped in Response, so
     * an empty list and an HTTP error can be told apart.
     */
    @GET("functionalslider/jetso/container")
    suspend fun jetSoFuncContainer(
        @QueryMap map: Map<String, String>
    ): Response<List<FuncContainerItem>>

}
