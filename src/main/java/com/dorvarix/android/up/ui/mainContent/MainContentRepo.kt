/*
 * Builds Retrofit clients for the content portal and wraps their list and slider requests for
 * callers. The init block creates both services from RetrofitUtil with the same base address, so
 * every method here depends on that setup having run. Document lists go through MainContentService
 * in suspend functions that return the parsed body. Slider requests go through
 * MainContentCallService and return an unexecuted Call that the caller must enqueue or execute.
 * Each wrapper fills the two leading query values itself and returns null only when its service
 * field is null.
 */
package com.dorvarix.android.up.ui.mainContent

import com.dorvarix.android.ul.ulifestyle.UlCombinedDocumentList
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.util.Retrofit.MainContentService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/*
* Data Layer
* */
class MainContentRepo {
    private var mainContentRepo: MainContentRepo? = null
    private var retrofitUtil: RetrofitUtil
    private var mainContentService: MainContentService? = null
    private var mainContentCallService: MainContentCallService? = null
    
    companion object{
        /**
         * Each call constructs a new repo, so the RetrofitUtil lookup and both service creations
         * run again every time.
         */
        fun getInstance() = MainContentRepo()
    }
    
    /**
     * Needs the application context from EpcApp to be available before the first repo is built.
     */
    init {
        retrofitUtil = RetrofitUtil.getInstance(EpcApp.getContext());
        mainContentService = retrofitUtil
            .getRetrofit("https://app05.content-portal.example/mobile-app/")
            .create(MainContentService::class.java)
        mainContentCallService = retrofitUtil
            .getRetrofit("https://app05.content-portal.example/mobile-app/")
            .create(MainContentCallService::class.java)
        
    }
    
    /**
     * Must be called from a coroutine; page is forwarded last, after the encrypted identifiers.
     */
    suspend fun mainMemberList(deviceId: String,
                               signatureCode: String, page: Int, encryptedEmail: String,
                               encryptedUserId: String): UlCombinedDocumentList?{
        // The return inside run exits the whole function with the service result, so the null
        // return below is reached only if the service was never created.
        mainContentService?.run {
            return mainMemberList("apiVersionKey=", "<API_VERSION_KEY>",
                deviceId, signatureCode, encryptedEmail, encryptedUserId, page)
        }
        return null
    }
    
    suspend fun mainList(deviceId: String, signatureCode: String, page: Int): UlCombinedDocumentList?{
        mainContentService?.run {
            return mainList("apiVersionKey=", "<API_VERSION_KEY>", deviceId, signatureCode, page)
        }
        return null
    }
    
    suspend fun bookMarkList(deviceId: String, signatureCode: String, page: Int,
                             encryptedEmail: String, encryptedUserId: String): UlCombinedDocumentList?{
        mainContentService?.run {
            return bookMarkList("apiVersionKey=", "<API_VERSION_KEY>", deviceId, signatureCode, encryptedEmail, encryptedUserId, page)
        }
        return null
    }
    
    
    /**
     * The arguments are reordered for the service as category, layout, then tagId, which matches
     * the query order declared in MainContentCallService.
     */
    fun articleHistoryList(deviceId: String, tagId: String, category: String, layout: String): Call<GeneralFunctionalSlider>?{
        mainContentCallService?.run {
            return articleHistoryList("apiVersionKey=", "<API_VERSION_KEY>", deviceId, category, layout, tagId)
        }
        return null
    }
    
    fun personalFunctionSliderList(deviceId: String, encryptEmail: String, encryptUserId: String): Call<GeneralFunctionalContainer>?{
        mainContentCallService?.run {
            return personalFuncSliderList("apiVersionKey=", "<API_VERSION_KEY>", deviceId, encryptEmail, encryptUserId)
        }
        return null
    }
    
    fun personalFuncSliderList(url: String, deviceId: String): Call<GeneralFunctionalSlider>?{
        mainContentCallService?.run {
            return personalFuncSliderList(url, "apiVersionKey=", "<API_VERSION_KEY>", deviceId)
        }
        return null
    }
}

/**
 * The slider requests in the Call form that the Java screens enqueue; the same paths and queries
 * as MainContentService, whose methods suspend.
 */
interface MainContentCallService {
    @GET("functionalslider")
    fun articleHistoryList(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String,
        @Query("deviceId") deviceId: String,
        @Query("category") category: String,
        @Query("layout") layout: String,
        @Query("tagId") tagId: String
    ): Call<GeneralFunctionalSlider>

    @GET("functionalslider/recommend/container")
    fun personalFuncSliderList(
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String,
        @Query("deviceId") deviceId: String,
        @Query("email") encryptEmail: String,
        @Query("userId") encryptUserId: String
    ): Call<GeneralFunctionalContainer>

    @GET
    fun personalFuncSliderList(
        @Url url: String,
        @Query("apiVersionKey") apiVersionKey: String,
        @Query("clientKey") clientKey: String,
        @Query("deviceId") deviceId: String
    ): Call<GeneralFunctionalSlider>
}
