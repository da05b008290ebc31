/*
 * Wraps a Retrofit service that fetches reward lists, events, function containers, U-dollar
 * transaction history, the gift box and bookmarks. The property initializers and init block fetch
 * the app context, build a Retrofit client for a fixed base URL and create the service. Each
 * suspend method passes its arguments to one service call, adding fixed version and key strings
 * where needed. If the service was never created, the method returns null. The reward-list methods
 * let exceptions reach the caller, while the other methods turn failures into null.
 */
package com.dorvarix.android.up.repository

import android.content.Context

import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarTransactionHistory
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.ui.jetso.mission.model.UDollarPayload
import com.dorvarix.android.up.ui.jetso.mission.model.UDollarPayloadNoSection
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.JetSoService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ULEncryptUtil

import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

class JetSoRepo {

    companion object {
        /**
         * Builds a new repository on every call, so each caller repeats the Retrofit and service
         * setup done in init.
         */
        fun getInstance(): JetSoRepo {
            return JetSoRepo()
        }
    }

    private var jetSoRepo: JetSoRepo? = null
    /**
     * Property initializers run before the init block, so context and retrofitUtil are set by the
     * time init uses them.
     */
    private val context: Context = EpcApp.getContext()
    private val retrofitUtil: RetrofitUtil? = RetrofitUtil.getInstance(context)
    private var jetSoService: JetSoService? = null
    private var ulEncryptUtil: ULEncryptUtil? = null
    private var preferencesUtils: PreferencesUtils? = null

    init {
        // If RetrofitUtil.getInstance gave null, retrofit and jetSoService stay null, and every
        // method below returns null without a network call.
        val retrofit = retrofitUtil?.getRetrofit("https://app05.service.example/mobile-app/")
        jetSoService = retrofit?.create(JetSoService::class.java)
        ulEncryptUtil = ULEncryptUtil.getInstance(context)
        preferencesUtils = PreferencesUtils.getInstance(context)
    }

    /**
     * The map and baseUrl are forwarded unchanged, with no version or key string added, and any
     * exception reaches the caller.
     */
    suspend fun getRewardListWithNoHeader(map: Map<String, String>, baseUrl: String) : Response<UdollarRewardList>? {
        return jetSoService?.rewardListWithNotHeader(baseUrl, map)
    }

    /**
     * Arguments are positional, and most are Strings, so a swapped filter would still compile and
     * send the wrong value.
     */
    suspend fun getRewardList(customSort: String?, page: Int, tagId: String?, type: String?, keyword: String?, withManualList: String?) : Response<UdollarRewardList>? {
        return jetSoService?.rewardList("ulapp-android-4.50.1", "YOUR_APP_KEY", customSort, page, tagId, type, keyword, withManualList)
    }

    /**
     * Same request shape as getRewardList, but filtered by merchantId, and exceptions also
     * propagate.
     */
    suspend fun getMerchantRewardList(customSort: String?, page: Int, merchantId: String?) : Response<UdollarRewardList>? {
        return jetSoService?.merchantRewardList("ulapp-android-4.50.1", "YOUR_APP_KEY", customSort, page, merchantId)
    }

    /**
     * Any exception other than cancellation, including network failure, becomes null, so callers cannot tell failure from
     * a missing service.
     */
    suspend fun getEventsBySection(userId: String?, email: String?, deviceId: String?, auth: String?) : Response<UDollarPayload>? {
        try {
            return jetSoService?.getEventsBySection("ulapp-android-4.50.1", userId, email, "normal", deviceId, auth)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
    }

    suspend fun getEventsWithOutHeader(url: String, map: Map<String, String>) : UDollarPayloadNoSection? {
        try {
            // The method returns the parsed body rather than a Response, so an HTTP error arrives
            // only as an exception and ends up as null.
            return jetSoService?.getEventsWithOutHeader(url, map)
        } catch (e: Exception) {
            return null
        }
    }

    suspend fun getJetSoFuncContainer(map: Map<String, String>) : Response<List<FuncContainerItem>>? {
        try {
            return jetSoService?.jetSoFuncContainer(map)
        } catch (e: Exception) {
            return null
        }
    }

    suspend fun udTransaction(auth: String?, deviceId: String?, encryptEmail: String?, loginType: String?, socialAccountId: String?, socialAccountToken: String?, encryptUserId: String?) : Response<UdollarTransactionHistory>? {
        try {
            // Seven caller values sit between the fixed version and key strings, so their order
            // must match the service method's parameter order.
            return jetSoService?.udTransaction("ulapp-android-4.50.1",
                auth, "YOUR_APP_KEY", deviceId, encryptEmail, loginType, socialAccountId, socialAccountToken, encryptUserId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
    }

    suspend fun getGiftBox() : GeneralFunctionalSlider? {
        try {
            // All six arguments are fixed, so every call sends the same request, and any failure
            // yields null.
            return jetSoService?.getGiftBox("ulapp-android-4.50.1", "rewardHorizontal", "giftBox", "1", "0", "rewardList")
        } catch (e: Exception) {
            return null
        }
    }

    suspend fun getBookmark(apiVersionKey: String?, userId: String?, email: String?, deviceId: String?, page: Int) : UdollarRewardList? {
        try {
            // apiVersionKey comes from the caller instead of the fixed version string used above,
            // and page is forwarded unchanged.
            return jetSoService?.getBookmark(apiVersionKey, userId, email, deviceId, page)
        } catch (e: Exception) {
            return null
        }
    }

}
