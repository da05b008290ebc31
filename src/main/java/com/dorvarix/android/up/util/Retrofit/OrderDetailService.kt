/*
 * Declares the order endpoints: order info and receipt lookups that share one field set, and a PDF
 * download. Each returns Response<T>, so callers check the status themselves, and null redemId,
 * memberId, deviceId or auth values are dropped from the form.
 */
package com.dorvarix.android.up.util.Retrofit

import com.dorvarix.android.ul.ulifestyle.ecoupon.OrderDetail
import com.dorvarix.android.ul.ulifestyle.ecoupon.ReceiptDetail

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface OrderDetailService {
    @FormUrlEncoded
    @POST("paydollar/getOrderInfo")
    suspend fun getOrderInfo(
        @Field("redemId") redemId: String?,
        @Field("memberId") memberId: String?,
        @Field("deviceId") deviceId: String?,
        @Field("auth") auth: String?,
        @Field("clientKey") clientKey: String,
        @Field("apiVersionKey") apiVersionKey: String
    ): Response<OrderDetail>

    @FormUrlEncoded
    @POST("paydollar/getReceipt")
    suspend fun getReceipt(
        @Field("redemId") redemId: String?,
        @Field("memberId") memberId: String?,
        @Field("deviceId") deviceId: String?,
        @Field("auth") auth: String?,
        @Field("clientKey") clientKey: String,
        @Field("apiVersionKey") apiVersionKey: String
    ): Response<ReceiptDetail>

    /**
     * It posts to a caller-supplied URL, and without a Streaming annotation Retrofit buffers the
     * whole PDF in memory before returning the raw ResponseBody.
     */
    @FormUrlEncoded
    @POST
    suspend fun downloadPDF(
        @Url url: String,
        @Field("userId") userId: String?,
        @Field("deviceId") deviceId: String?,
        @Field("auth") auth: String?
    ): Response<ResponseBody>
}
