/*
 * Declares three suspend Retrofit GETs: one returns a full-page calendar object, and two return
 * paged listings, one of articles and one of rewards. All three return Response<T>, so non-2xx
 * replies reach the caller instead of throwing, and null query values are omitted.
 */
package com.dorvarix.android.up.util.Retrofit

import com.dorvarix.android.ul.ulifestyle.UlStandardDocumentList
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.up.ui.calandar.calandarList.`object`.JetsoCalendarFullPageObject

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CalendarListViewService  {
    @GET("getJetsoCalendarFullPage")
    suspend fun getJetsoCalendarFullPage(
        @Query("signatureCode") signatureCode: String?,
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("postType") postType: String?
    ): Response<JetsoCalendarFullPageObject>


    /**
     * page and size are Strings here rather than Ints, so callers format the numbers themselves.
     * tag and pinType are sent only on this article listing, not on the rewards listing below.
     */
    @GET("getJetsoCalendarArticleListing")
    suspend fun getJetsoCalendarArticleListing(
        @Query("page") page: String?,
        @Query("size") size: String?,
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("clientKey") clientKey: String?,
        @Query("tag") tag: String?,
        @Query("pinType") pinType: String?
    ): Response<UlStandardDocumentList>


    @GET("getJetsoCalendarRewardsListing")
    suspend fun getJetsoCalendarRewardsListing(
        @Query("page") page: String?,
        @Query("size") size: String?,
        @Query("apiVersionKey") apiVersionKey: String?,
        @Query("clientKey") clientKey: String?,
    ): Response<UdollarRewardList>

}
