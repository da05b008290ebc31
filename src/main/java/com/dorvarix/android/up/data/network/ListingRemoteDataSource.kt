/*
 * Fetches a user's menu data from the listing backend, running the Retrofit call on the injected
 * dispatcher and wrapping the outcome through getResultOrNull. The service is created once per
 * instance against a fixed base URL, and Singleton scope lets the injector share that one instance
 * and its client.
 */
package com.dorvarix.android.up.data.network

import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.getResultOrNull
import com.dorvarix.android.up.util.Retrofit.MainContentService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class ListingRemoteDataSource @Inject constructor(private val ioDispatcher: CoroutineDispatcher){
    private val dummyUrl : String = "https://app05.listing-api.example/listing-app/"
    var deviceId: String? = SystemUtils.getUUID(EpcApp.getContext())
    var mainContentService: MainContentService =
        RetrofitUtil.getRetrofit(dummyUrl, RetrofitUtil.getOkHttpClient()).create(
            MainContentService::class.java
        )
    /**
     * withContext moves the call onto ioDispatcher, so callers may invoke this from the main
     * thread; only userId changes from one request to the next.
     */
    suspend fun getUserMenuData(userId: String) : FetchDataResult<GeneralFunctionalContainer> = withContext(ioDispatcher){
        getResultOrNull {mainContentService.getUserMenuData("ulapp-android-4.50.1", "APP_KEY_PLACEHOLDER", userId)}
    }
}
