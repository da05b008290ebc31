/*
 * Fetches one merchant's detail over HTTP: construction builds a JetSoService from the shared
 * RetrofitUtil, and getMerchantDetail forwards the id with two fixed credential arguments.
 */
package com.dorvarix.android.up.ui.jetso.merchantProfile

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.ui.jetso.merchantProfile.`object`.MerchantDetail
import com.dorvarix.android.up.util.Retrofit.JetSoService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import retrofit2.Response

class MerchantProfileRepository() {
    companion object {
        /**
         * Builds a new repository on every call rather than reusing one.
         */
        fun getInstance(): MerchantProfileRepository {
            return MerchantProfileRepository()
        }
    }

    private var retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(EpcApp.getContext())
    private var jetSoService: JetSoService? = retrofitUtil.getRetrofit("https://app05.sample-host.example/api/")
                                                          .create(JetSoService::class.java);

    /**
     * Returns null when the service is null; on an error status the Response body is null.
     */
    suspend fun getMerchantDetail(merchantId :String): Response<MerchantDetail>? {
        return jetSoService?.getMerchantDetail("YOUR_APP_ID",  "YOUR_API_KEY", merchantId)
    }
}
