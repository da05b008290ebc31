/*
 * Wraps three referral endpoints in asynchronous Retrofit calls: fetching referral info, fetching
 * a member's referral code, and setting a referral code. Each method enqueues its call and reports
 * through a RepoCallback in one of three ways. A successful response with a body gives success, an
 * unsuccessful response or an empty body gives failure, and a call that cannot complete gives
 * no-network. The code get and set calls share an ApiService built once against one base URL. The
 * info call builds a new ApiService against a different base URL every time it runs.
 */
package com.dorvarix.android.up.ui.referral

import android.util.Log
import com.dorvarix.android.ul.ulifestyle.referral.ReferralGetInfoDetail
import com.dorvarix.android.ul.ulifestyle.referral.ReferralGetReferralCodeDetail
import com.dorvarix.android.ul.ulifestyle.referral.ReferralSetReferralCodeDetail
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.repository.RepoCallback
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReferralRepository {

    /**
     * getInstance caches into this per-object field. Repeated calls on the same object return one
     * instance, but separate ReferralRepository objects each create their own.
     */
    private var tvSectionRepository: ReferralRepository? = null
    private val apiService: ApiService
    private val retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(EpcApp.getContext())
    /**
     * This runs at construction, so every ReferralRepository, including one made by getInstance,
     * builds its service right away.
     */
    init{
        apiService = retrofitUtil.getRetrofit("https://member.portal.example/mobile-app/").create(ApiService::class.java)
    }

    fun getInstance(): ReferralRepository {
        if (tvSectionRepository == null) {
            tvSectionRepository = ReferralRepository()
        }
    return tvSectionRepository!!
    }

    fun callGetReferralInfoApi(
        apiVersionKey: String,
        clientKey: String,
        userId: String,
        email: String,
        loginType: String,
        socialAccountId: String,
        socialAccountToken: String,
        deviceId: String,
        auth: String,
        callback: RepoCallback<ReferralGetInfoDetail?>
    ) {
        // This is built on each invocation against its own base URL, so the info request never
        // goes through the shared apiService.
        val serviceContext: ApiService =
            retrofitUtil.getRetrofit("https://app05.portal.example/mobile-app/").create(ApiService::class.java)
        val call: Call<ReferralGetInfoDetail> = serviceContext.getReferralInfo(
            apiVersionKey, clientKey, userId, email, loginType, socialAccountId, socialAccountToken, deviceId, auth
        )
        call.enqueue(object : Callback<ReferralGetInfoDetail?> {
            override fun onFailure(call: Call<ReferralGetInfoDetail?>, t: Throwable) {
                // The log tag is the literal string "javaClass", not the class name.
                Log.i("javaClass", t.message.toString())
                // Retrofit calls onFailure when the request cannot complete, for example with no
                // connectivity or a conversion error. Callers see every such case as no network.
                callback.onNoNetworkResult()
            }

            override fun onResponse(call: Call<ReferralGetInfoDetail?>, response: Response<ReferralGetInfoDetail?>) {
                // A 2xx status with a null body falls through to onNetworkFailResult, the same as
                // a non-2xx status.
                if (response.isSuccessful()) {
                    val resp = response.body()
                    if (resp != null) {
                        callback.onNetworkSuccessResult(resp)
                        return
                    }
                }
                callback.onNetworkFailResult()
            }
        })
    }

    fun callGetReferralCodeApi(
        memberId: String,
        email: String,
        callback: RepoCallback<ReferralGetReferralCodeDetail?>
    ) {
        // memberId and email are passed through unchanged, and the version string and client key
        // are fixed literals.
        val call: Call<ReferralGetReferralCodeDetail> = apiService.getReferralCode(
            memberId, email, "ulapp-android-4.50.1",
            "CLIENT_KEY_PLACEHOLDER"
        )
        call.enqueue(object : Callback<ReferralGetReferralCodeDetail?> {
            override fun onFailure(call: Call<ReferralGetReferralCodeDetail?>, t: Throwable) {
                Log.i("javaClass", t.message.toString())
                callback.onNoNetworkResult()
            }

            override fun onResponse(
                call: Call<ReferralGetReferralCodeDetail?>,
                response: Response<ReferralGetReferralCodeDetail?>
            ) {
                if (response.isSuccessful()) {
                    val resp = response.body()
                    if (resp != null) {
                        callback.onNetworkSuccessResult(resp)
                        return
                    }
                }
                // This is reached for a non-2xx status or a missing body. Because the success path
                // returns early, the callback fires only once.
                callback.onNetworkFailResult()
            }
        })
    }

    fun callSetReferralCodeApi(
        memberId: String,
        email: String,
        referralCode: String,
        callback: RepoCallback<ReferralSetReferralCodeDetail?>
    ) {
        // The referral code goes last, after the fixed version and key, in the argument order
        // setReferralCode takes.
        val call: Call<ReferralSetReferralCodeDetail> = apiService.setReferralCode(
            memberId, email, "ulapp-android-4.50.1",
            "CLIENT_KEY_PLACEHOLDER", referralCode
        )
        call.enqueue(object : Callback<ReferralSetReferralCodeDetail?> {
            override fun onFailure(call: Call<ReferralSetReferralCodeDetail?>, t: Throwable) {
                Log.i("javaClass", t.message.toString())
                callback.onNoNetworkResult()
            }

            override fun onResponse(
                call: Call<ReferralSetReferralCodeDetail?>,
                response: Response<ReferralSetReferralCodeDetail?>
            ) {
                if (response.isSuccessful()) {
                    val resp = response.body()
                    if (resp != null) {
                        callback.onNetworkSuccessResult(resp)
                        return
                    }
                }
                // As in the other calls, this covers both an unsuccessful status and an empty
                // successful body.
                callback.onNetworkFailResult()
            }
        })
    }

}
