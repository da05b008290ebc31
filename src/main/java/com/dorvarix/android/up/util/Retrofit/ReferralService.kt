/*
 * Declares the referral endpoints for reading and setting a member's referral code and for loading
 * referral info. All three methods post form bodies and return the converted body, so a non-2xx
 * reply throws HttpException. Null nullable fields are left out of the form.
 */
package com.dorvarix.android.up.util.Retrofit

import com.dorvarix.android.ul.ulifestyle.referral.ReferralGetInfoDetail
import com.dorvarix.android.ul.ulifestyle.referral.ReferralGetReferralCodeDetail
import com.dorvarix.android.ul.ulifestyle.referral.ReferralSetReferralCodeDetail

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ReferralService {
    /**
     * apiVersionKey and clientKey are non-null and always sent, while memberId and email appear
     * only when not null.
     */
    @FormUrlEncoded
    @POST("getReferralCode")
    suspend fun getReferralCode(
        @Field("memberId") memberId: String?,
        @Field("email") email: String?,
        @Field("apiVersionKey") apiVersionKey: String,
        @Field("clientKey") clientKey: String
    ): ReferralGetReferralCodeDetail

    /**
     * A null referralCode is dropped from the form, so the request then carries only the identity
     * and key fields.
     */
    @FormUrlEncoded
    @POST("setReferralCode")
    suspend fun setReferralCode(
        @Field("memberId") memberId: String?,
        @Field("email") email: String?,
        @Field("apiVersionKey") apiVersionKey: String,
        @Field("clientKey") clientKey: String,
        @Field("referralCode") referralCode: String?
    ): ReferralSetReferralCodeDetail

    /**
     * Every field here is nullable, so the request sends only the fields the caller supplies.
     */
    @FormUrlEncoded
    @POST("getReferral/Info")
    suspend fun getReferralInfo(
        @Field("apiVersionKey") apiVersionKey: String?,
        @Field("clientKey") clientKey: String?,
        @Field("userId") userId: String?,
        @Field("email") email: String?,
        @Field("loginType") loginType: String?,
        @Field("socialAccountId") socialAccountId: String?,
        @Field("socialAccountToken") socialAccountToken: String?,
        @Field("deviceId") deviceId: String?,
        @Field("auth") auth: String?
    ): ReferralGetInfoDetail
}
