/*
 * Fetches e-coupon, redeemed-reward and reward listing data from a remote service through one
 * Retrofit JetSoService that is built once per instance. Each suspend method switches to the
 * injected IO dispatcher and builds its request from stored preferences and a device id from
 * SystemUtils. It hands the Retrofit call to getResultOrNull and returns that value as a
 * FetchDataResult. Member id and email always go through ULEncryptUtil before they are sent, and
 * the reward list call sends no user identity at all.
 */
package com.dorvarix.android.up.data.network

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.coupon.CouponList
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.getResultOrNull
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model.RedeemedRewardDetail
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.model.RedeemedRewardList
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.JetSoService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ULEncryptUtil

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

// Class with suspend functions that execute Retrofit calls

@Singleton
class JetsoRemoteDataSource @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val retrofitUtil: RetrofitUtil,
    private val uLEncryptUtil: ULEncryptUtil,
    private val preferencesUtils: PreferencesUtils
) {
    private val gsonToString = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
    private val prettyPrint: Gson = GsonBuilder().setPrettyPrinting().create()
    /**
     * Built during construction, so every fetch method shares this one service and its base URL.
     */
    private var jetsoService: JetSoService = retrofitUtil.getRetrofit("https://app05.mobile-api.example/mobile-app/").create(JetSoService::class.java)

    suspend fun fetchECouponList(eCouponType: String?, context: Context?): FetchDataResult<CouponList> {
        // Runs the network call on the injected dispatcher, so callers can invoke this from the
        // main thread.
        return withContext(ioDispatcher) {
            getResultOrNull {
                // Each key is written once here, except that the social fields depend on the login
                // type below.
                val parameters = HashMap<String, String>()
                parameters.put("apiVersionKey", "ulapp-android-4.50.1")
                parameters.put("auth", preferencesUtils.authToken)
                parameters.put("clientKey", "YOUR_CLIENT_KEY")

                // The device id is computed again on every call from the supplied context.
                val uuid = SystemUtils.getUUID(context)
                parameters.put("deviceId", uuid)


                parameters.put("email", uLEncryptUtil.getEncryptContent(preferencesUtils.email))
                // Only these four labels set a filter; null or any other label adds no filter key,
                // and the request is still sent.
                when (eCouponType) {
                    "可使用" -> parameters.put("filter", "available")
                    "已兌換" -> parameters.put("filter", "used")
                    "待生效" -> parameters.put("filter", "soon")
                    "已失效" -> parameters.put("filter", "others")
                }
                parameters.put("loginType", preferencesUtils.loginType)
                // With loginType "general" the social account fields are left out; any other
                // value, such as a social login, adds both.
                if (preferencesUtils.loginType != "general") {
                    parameters.put("socialAccountId",preferencesUtils.socialAcountId)
                    parameters.put("socialAccountToken", preferencesUtils.socialAcountToken)
                }
                // Sent encrypted, the same way as the email above.
                parameters.put("userId", uLEncryptUtil.getEncryptContent(preferencesUtils.memberId))

                jetsoService.couponList(parameters)
            }
        }
    }
    suspend fun fetchRedeemedRewardList(context: Context?): FetchDataResult<RedeemedRewardList> =
        withContext(ioDispatcher) {
            getResultOrNull {
                // The arguments are positional, so their order must match the getInvoices
                // declaration: version key, client key, encrypted member id, encrypted email,
                // device id, auth token.
                jetsoService.getInvoices(
                    "ulapp-android-4.50.1",
                    "YOUR_CLIENT_KEY",
                    uLEncryptUtil.getEncryptContent(preferencesUtils.memberId),
                    uLEncryptUtil.getEncryptContent(preferencesUtils.email),
                    SystemUtils.getUUID(context),
                    preferencesUtils.authToken
                )
            }
        }
    suspend fun fetchRewardList(
        customSort: String?,
        page: Int,
        tagId: String?,
        type: String?,
        keyword: String?,
        withManualList: String?
    ): FetchDataResult<UdollarRewardList> {
        return withContext(ioDispatcher) {
            getResultOrNull {
                // The nullable filters and the page number are forwarded as given, with no
                // defaults or checks here.
                jetsoService.rewardListResult(
                    "ulapp-android-4.50.1",
                    "YOUR_CLIENT_KEY",
                    customSort,
                    page,
                    tagId,
                    type,
                    keyword,
                    withManualList
                )
            }
        }
    }

    suspend fun fetchRedeemRewardDetail(
            invoiceId: Int,
            context: Context?
    ): FetchDataResult<RedeemedRewardDetail> {
        return withContext(ioDispatcher) {
            getResultOrNull {
                // Sends the same identity arguments as fetchRedeemedRewardList, with invoiceId
                // added last to select one invoice.
                jetsoService.getInvoicesDetail(
                    "ulapp-android-4.50.1",
                    "YOUR_CLIENT_KEY",
                    uLEncryptUtil.getEncryptContent(preferencesUtils.memberId),
                    uLEncryptUtil.getEncryptContent(preferencesUtils.email),
                    SystemUtils.getUUID(context),
                    preferencesUtils.authToken,
                    invoiceId
                )
            }
        }
    }
}
