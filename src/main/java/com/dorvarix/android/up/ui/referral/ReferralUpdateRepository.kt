/*
 * Coroutine counterpart for the same three referral endpoints. Each suspend function calls a
 * ReferralService method and returns its result directly, with no callback and no status check.
 * Two services are built at construction, one per base URL: info requests use apiServiceContext
 * and the code requests use apiService. The result is null when the service field is null.
 * Exceptions from a service call are not caught here, so they reach the calling coroutine.
 */
package com.dorvarix.android.up.ui.referral

import com.dorvarix.android.ul.ulifestyle.referral.ReferralGetInfoDetail
import com.dorvarix.android.ul.ulifestyle.referral.ReferralGetReferralCodeDetail
import com.dorvarix.android.ul.ulifestyle.referral.ReferralSetReferralCodeDetail
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.util.Retrofit.ReferralService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil

class ReferralUpdateRepository {

    /**
     * As in ReferralRepository, the cached instance lives on each object, so only repeated calls
     * on the same object share it.
     */
    private var referralRepository: ReferralUpdateRepository? = null
    private var apiService: ReferralService? = null
    private var retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(EpcApp.getContext())
    private var apiServiceContext: ReferralService? = null


    init {
        apiService = retrofitUtil.getRetrofit("https://member.portal.example/mobile-app/").create(ReferralService::class.java)
        apiServiceContext = retrofitUtil.getRetrofit("https://app05.portal.example/mobile-app/").create(ReferralService::class.java)
    }

    fun getInstance(): ReferralUpdateRepository {
        if (referralRepository == null) {
            referralRepository = ReferralUpdateRepository()
        }
    return referralRepository!!
    }

    /**
     * Nullable memberId and email are passed on unchanged, with no check here.
     */
    suspend fun getReferralCodeApi(
        memberId: String?,
        email: String?,
    ): ReferralGetReferralCodeDetail? {
        return apiService?.getReferralCode(
            memberId, email,
            "ulapp-android-4.50.1",
            "CLIENT_KEY_PLACEHOLDER"
        )
    }

    suspend fun getReferralInfoApi(
        apiVersionKey: String?,
        clientKey: String?,
        userId: String?,
        email: String?,
        loginType: String?,
        socialAccountId: String?,
        socialAccountToken: String?,
        deviceId: String?,
        auth: String?,
    ): ReferralGetInfoDetail? {
        return apiServiceContext?.getReferralInfo(
            apiVersionKey, clientKey, userId, email, loginType, socialAccountId, socialAccountToken, deviceId, auth
        )
    }


    /**
     * Like getReferralCodeApi, this sends the fixed version string and client key, with the
     * referral code last.
     */
    suspend fun setReferralCodeApi(
        memberId: String?,
        email: String?,
        referralCode: String?
    ): ReferralSetReferralCodeDetail? {
        return apiService?.setReferralCode(
            memberId, email, "ulapp-android-4.50.1",
            "CLIENT_KEY_PLACEHOLDER", referralCode
        )
    }

}
