/*
 * Builds a Retrofit service once, at construction, from the shared RetrofitUtil and a fixed base
 * URL, and exposes one suspend call that fetches merchant tags.
 */
package com.dorvarix.android.up.ui.jetso.merchantListing.slider

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantTag
import com.dorvarix.android.up.util.Retrofit.MainContentService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil

class MerchantSliderRepository {

    private var retrofitUtil: RetrofitUtil =
        RetrofitUtil.getInstance(EpcApp.getContext())
    private var mainContentService: MainContentService? = null

    init {
        mainContentService = retrofitUtil.getRetrofit("https://app05.merchant-api.example/mobile-app/").create(
            MainContentService::class.java)
    }

    /**
     * Returns null only when the service was not created; any exception from the call reaches the
     * caller, which the view model catches.
     */
    suspend fun getMerchantTag(): List<MerchantTag>? {
        return mainContentService?.getMerchantTag("ulapp-android-4.50.1", "YOUR_APP_KEY")
    }

    companion object{
        /**
         * Each call builds a new repository, and so creates a new service.
         */
        fun getInstance(): MerchantSliderRepository{
            return MerchantSliderRepository()
        }
    }
}
