/*
 * Wraps two Retrofit service interfaces in suspend functions for the calendar screens. One
 * interface serves the full page and the article and reward listings; the other toggles and reads
 * bookmarks. The init block gets a RetrofitUtil with the application context and creates both
 * services against the same base endpoint. Each method adds fixed client values to the caller's
 * arguments and returns the Retrofit Response, or null when the service field is null.
 */
package com.dorvarix.android.up.ui.calandar.calandarList

import com.dorvarix.android.ul.ulifestyle.UlStandardDocumentList
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.ui.calandar.calandarList.`object`.JetsoCalendarFullPageObject
import com.dorvarix.android.up.util.Retrofit.CalendarListViewService
import com.dorvarix.android.up.util.Retrofit.MainContentService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import retrofit2.Response

class CalendarListViewRepository {
    private var retrofitUtil: RetrofitUtil
    private var calendarListViewRepository: CalendarListViewRepository? = null
    private var calendarListViewService: CalendarListViewService? = null
    private var mainContentService: MainContentService? = null
    /**
     * Both services are created on every construction, including the repository each
     * CalendarListViewModel makes.
     */
    init {
        retrofitUtil = RetrofitUtil.getInstance(EpcApp.getContext());
        //自己設置 call function
        calendarListViewService = retrofitUtil.getRetrofit("https://api.portal.example/mobile-app/").create(CalendarListViewService::class.java)
        mainContentService = retrofitUtil.getRetrofit("https://api.portal.example/mobile-app/").create(MainContentService::class.java)
    }

    /**
     * The first call creates another repository and stores it in this instance's field; later
     * calls on the same instance return that stored one.
     */
    fun getInstance(): CalendarListViewRepository {
        if (calendarListViewRepository == null) {
            calendarListViewRepository = CalendarListViewRepository()
        }
        return calendarListViewRepository!!
    }

    /**
     * Because of the null-safe call, a missing service gives a null result instead of an
     * exception, which is why the view model checks with ?.
     */
    suspend fun getJetsoCalendarFullPage(postType: String): Response<JetsoCalendarFullPageObject>? = calendarListViewService?.getJetsoCalendarFullPage("ul-channel", "ulapp-android-4.50.1", postType)

    /**
     * page and size go to the service as strings, and a nullable tag is forwarded unchanged; the
     * other four arguments are fixed.
     */
    suspend fun getJetsoCalendarArticleListing(page: String, size: String, tag: String?): Response<UlStandardDocumentList>? = calendarListViewService?.getJetsoCalendarArticleListing(page, size, "ulapp-android-4.50.1", "APP_ADZ_ID_PLACEHOLDER", tag, "today")

    /**
     * Takes the same page and size strings as the article listing, but no tag.
     */
    suspend fun getJetsoCalendarRewardsListing(page: String, size: String): Response<UdollarRewardList>? = calendarListViewService?.getJetsoCalendarRewardsListing(page, size, "ulapp-android-4.50.1", "APP_ADZ_ID_PLACEHOLDER")

    /**
     * The return type is inferred from MainContentService.toggleBookMark and made nullable by ?.
     * here. Caller values sit between fixed values and a fixed "false", so their positions must
     * match the service declaration exactly.
     */
    suspend fun toggleBookMark(articleId: String,
                               deviceId: String,
                               email: String,
                               postType: String,
                               signatureCodeDetail: String,
                               userId: String) =
        mainContentService?.toggleBookMark("ulapp-android-4.50.1",
            articleId,
            "APP_ADZ_ID_PLACEHOLDER",
            deviceId,
            email,
            postType,
            signatureCodeDetail,
            "false",
            userId)
    /**
     * Takes the same arguments in the same order as toggleBookMark and forwards them the same way;
     * only the service method called differs.
     */
    suspend fun getBookMarkInfo(
        articleId: String,
        deviceId: String,
        email: String,
        postType: String,
        signatureCodeDetail: String,
        userId: String) =
        mainContentService?.getBookMarkInfo("ulapp-android-4.50.1",
            articleId,
            "APP_ADZ_ID_PLACEHOLDER",
            deviceId,
            email,
            postType,
            signatureCodeDetail,
            "false",
            userId)

}
