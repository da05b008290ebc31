/*
 * Loads the data for a slider cell in the container list. It prefixes the container item's
 * relative API paths with the host, splits each URL into a base URL and a parameter map, and calls
 * the repositories. A shared flow loads a generic functional slider and replays the result to its
 * subscribers. callSliderApiLogic instead branches on the container's layout type, adds device and
 * login parameters and builds a GeneralFunctionalSlider. Both paths leave results in public fields
 * such as hasCalledApi, userBalance and rewardPersonalMenuStatus, and every path reads
 * containerItem, which must be set before any call or collection.
 */
package com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel

import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.data.network.models.jetso.RedeemedRewardResult
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.repository.JetSoRepo
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.ui.general.mainList.adapter.model.toDataM
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerLayoutType
import com.dorvarix.android.up.ui.jetso.mission.model.Event
import com.dorvarix.android.up.ui.jetso.mission.model.UDollarPayloadNoSection
import com.dorvarix.android.up.util.ModelConverterForSliderItem
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

class JetSoSliderViewModel : BaseCellViewModel() {
    var isShowJetSoFooter = false
    var jetSoFunctionalSlider: GeneralFunctionalSlider? = null
    var noDataGoneView = true
    var isShowHeader = true
    var goJetSoMainPage = true
    var callFromPage = ""
    var merchantID: String = ""
    var isJetSoRankFromArticle = false
    /**
     * Set to true by the flow as soon as its body starts, before the request finishes, so it stays
     * true even when that request throws; callSliderApiLogic never sets it.
     */
    var hasCalledApi = false
    var displayType = ""
    /**
     * Stays -1 until a mission-list load, which also writes -1 back when the response, payload or
     * balance is missing.
     */
    var userBalance = -1
    /**
     * Holds one of "NonLogin", "HaveReward" or "NonReward", written only by the two member-reward
     * branches of callSliderApiLogic.
     */
    var rewardPersonalMenuStatus = "NonLogin"

    /**
     * These helpers are created once for each instance from the application context, and the
     * reward branches reuse deviceId for every request.
     */
    private val retrofitUtil = RetrofitUtil.getInstance(EpcApp.getContext())
    private val deviceId = SystemUtils.getUUID(EpcApp.getContext())
    private val ulEncryptUtil = ULEncryptUtil.getInstance(EpcApp.getContext())

    override fun getContainerType() =
        "com.dorvarix.android.up.ui.general.viewHolder.container.JetSoSliderContainer"

    /**
     * Reads the merchantId query parameter from the load-more landing page path, and stores an
     * empty string when the map is null or has no such key.
     */
    fun genMerchantID() {
        val merchantApi = containerItem?.loadMoreLandingPageApi
        val merchantUrl = "https://app.example" + merchantApi

        val merchantUrlParamsMap =
            RetrofitUtil.getInstance(EpcApp.getContext())
                .getUrlParamsMap(merchantUrl)

        this.merchantID = merchantUrlParamsMap?.get("merchantId") ?: ""
    }

    fun genDisplayType() {
        displayType = containerItem?.sliderItemsCategory ?: ""
    }

    /**
     * containerItem is read inside the flow body, so it only needs to be set before the first
     * collection and not when this property is built. WhileSubscribed starts the request when the
     * first collector arrives and cancels it when the last one leaves. replay = 1 hands the last
     * slider to collectors that arrive later.
     */
    val jetSoFunctionalSliderFlow = flow {
        hasCalledApi = true
        val url = "https://app.example" + containerItem?.functionalSliderApi

        val urlNoParams = RetrofitUtil.getInstance(EpcApp.getContext())
            .getBaseUrlWithOutParams(url)

        val urlParamsMap =
            RetrofitUtil.getInstance(EpcApp.getContext())
                .getUrlParamsMap(url)

        // The slider is stored in jetSoFunctionalSlider before it is emitted, so code that reads
        // the field afterwards sees the same object.
        jetSoFunctionalSlider = MainContentRepo().functionalSliderWithOutHeader(urlNoParams, urlParamsMap)
        emit(jetSoFunctionalSlider)
    }.shareIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        replay = 1,
    )


    /**
     * Any exception thrown inside, other than cancellation, is swallowed and the method returns
     * null, so callers see a failure the same way as an empty result.
     */
    override suspend fun callSliderApiLogic(): GeneralFunctionalSlider? {
        try {
            // The login state is read once here, and every branch below uses this single snapshot.
            val catchLoginStatusObj = getCatchLoginStatusObj

            val safeUrl = "https://app.example" + containerItem?.functionalSliderApi

            val safeApiBaseUrlNoParams = retrofitUtil.getBaseUrlWithOutParams(safeUrl)
            // This map already holds the query parameters from the path, and the branches add
            // their own entries to it before sending it.
            val safeApiParams = retrofitUtil.getUrlParamsMap(safeUrl)

            // Safe Member Info extraction
            val encryptMemberId = catchLoginStatusObj.getMemberInfo?.encryptMemberId ?: ""
            val encryptEmail = catchLoginStatusObj.getMemberInfo?.encryptEmail ?: ""
            val loginType = catchLoginStatusObj.getMemberInfo?.loginType ?: ""
            val auth = catchLoginStatusObj.getMemberInfo?.authtoken ?: ""

            // A null containerItem or layoutType matches no constant, so it falls through to the
            // generic else request.
            when (containerItem?.layoutType) {
                ContainerLayoutType.JETSO_CALENDAR.layoutType -> {
                    // The calendar request gets the full URL with its query rather than the split
                    // pair, and a null response still gives a one-element list holding null.
                    val response = MainContentRepo().jetSoCalendar(safeUrl)
                    return GeneralFunctionalSlider().apply {
                        this.layoutType = this@JetSoSliderViewModel.containerItem?.layoutType
                        containerResponseList = mutableListOf(response?.toDataM())
                    }
                }

                ContainerLayoutType.JETSO_MISSION_LIST.layoutType -> {
                    var response: UDollarPayloadNoSection? = null
                    var result: GeneralFunctionalSlider? = null

                    // deviceId is always sent, while the encrypted member fields go only to
                    // logged-in users, each defaulting to an empty string.
                    safeApiParams["deviceId"] = deviceId
                    if (catchLoginStatusObj.checkHasLogged) {
                        safeApiParams["userId"] = encryptMemberId
                        safeApiParams["loginType"] = loginType
                        safeApiParams["auth"] = auth
                        safeApiParams["email"] = encryptEmail
                    }

                    response = JetSoRepo().getEventsWithOutHeader(
                        safeApiBaseUrlNoParams,
                        safeApiParams,
                    )

                    userBalance = response?.payload?.balance ?: -1

                    result = GeneralFunctionalSlider().apply {
                        this.layoutType = this@JetSoSliderViewModel.containerItem?.layoutType
                        // A null response, payload or events list leaves containerResponseList
                        // null rather than empty.
                        containerResponseList = response?.payload?.events as MutableList<Event>?
                    }

                    return result
                }

                ContainerLayoutType.MEMBER_REDEEMED_REWARD_NON_LOGIN.layoutType -> {
                    var result: GeneralFunctionalSlider? = null

                    safeApiParams["apiVersionKey"] = "ulapp-android-4.50.1"
                    safeApiParams["clientKey"] = "YOUR_CLIENT_KEY"
                    safeApiParams["deviceId"] = deviceId
                    if (catchLoginStatusObj.checkHasLogged) {
                        safeApiParams["userId"] = encryptMemberId
                        safeApiParams["loginType"] = loginType
                        safeApiParams["auth"] = auth
                        safeApiParams["email"] = encryptEmail
                    }

                    // The status is "NonLogin" even when the user is logged in, and the member
                    // parameters above are still sent in that case.
                    rewardPersonalMenuStatus = "NonLogin"

                    val nonLoginSliderRequest =
                        MainContentRepo().functionalSliderWithOutHeader(
                            safeApiBaseUrlNoParams,
                            safeApiParams,
                        )

                    result = nonLoginSliderRequest

                    return result
                }

                ContainerLayoutType.MEMBER_REDEEMED_REWARD.layoutType -> {
                    var response: RedeemedRewardResult? = null
                    var emptyResponse: GeneralFunctionalSlider? = null

                    safeApiParams["apiVersionKey"] = "ulapp-android-4.50.1"
                    safeApiParams["clientKey"] = "YOUR_CLIENT_KEY"
                    safeApiParams["deviceId"] = deviceId

                    if (catchLoginStatusObj.checkHasLogged) {
                        safeApiParams["userId"] = encryptMemberId
                        safeApiParams["loginType"] = loginType
                        safeApiParams["auth"] = auth
                        safeApiParams["email"] = encryptEmail
                    }

                    // For example, if the user is logged in and the payload has three entries, the
                    // status becomes "HaveReward" and the slider gets three items. If the user is
                    // logged in but the response is null or the payload is empty, the code falls
                    // through to the landing-page request below. If the user is not logged in, it
                    // returns the plain slider request.
                    if (catchLoginStatusObj.checkHasLogged) {
                        response =
                            MainContentRepo().redeemedRewardResultWithOutHeaderPost(
                                safeApiBaseUrlNoParams,
                                safeApiParams,
                            )

                        if (response != null) {
                            // Only a present but empty payload counts as "no reward"
                            if (response.payload?.size != 0) {
                                // With a null payload, size evaluates to null, which is not 0, so
                                // this path is taken and sliderItems ends up null.
                                rewardPersonalMenuStatus = "HaveReward"

                                emptyResponse =
                                    GeneralFunctionalSlider().apply {
                                        this.layoutType = containerItem?.layoutType
                                        sliderItems =
                                            response.payload?.map { with(ModelConverterForSliderItem) { it.toSliderItem() } }
                                    }

                                return emptyResponse
                            }
                        }
                    } else {
                        rewardPersonalMenuStatus = "NonLogin"

                        val nonLoginSliderRequest =
                            MainContentRepo().functionalSliderWithOutHeader(
                                safeApiBaseUrlNoParams,
                                safeApiParams,
                            )

                        emptyResponse = nonLoginSliderRequest

                        return emptyResponse
                    }

                    // This point is reached only by a logged-in user whose reward response was
                    // null or had an empty payload.
                    rewardPersonalMenuStatus = "NonReward"

                    val newSafeUrl =
                        "https://app.example" + containerItem?.loadMoreLandingPageApi
                    val newApiBaseUrlNoParams = retrofitUtil.getBaseUrlWithOutParams(newSafeUrl)
                    // A fresh map is built from the landing-page path, so the version, client and
                    // device keys must be added again.
                    val newApiParams = retrofitUtil.getUrlParamsMap(newSafeUrl)

                    newApiParams["apiVersionKey"] = "ulapp-android-4.50.1"
                    newApiParams["clientKey"] = "YOUR_CLIENT_KEY"

                    newApiParams["deviceId"] = deviceId
                    if (catchLoginStatusObj.checkHasLogged) {
                        newApiParams["userId"] = encryptMemberId
                        newApiParams["loginType"] = loginType
                        newApiParams["auth"] = auth
                        newApiParams["email"] = encryptEmail
                    }

                    val loadMoreLandingPageRequest =
                        MainContentRepo().functionalSliderWithOutHeader(
                            newApiBaseUrlNoParams,
                            newApiParams,
                        )

                    emptyResponse = loadMoreLandingPageRequest

                    return emptyResponse
                }

                else -> {
                    val repo = MainContentRepo()
                    // Only the parameters already in the path are sent, with no deviceId or member
                    // fields.
                    return repo.functionalSliderWithOutHeader(
                        safeApiBaseUrlNoParams,
                        safeApiParams,
                    )
                }
            }
        } catch (e: Exception) {
            // Rethrowing lets coroutine cancellation reach the caller instead of turning into a
            // null result.
            if (e is CancellationException) throw e

        }
        // Every branch of the when returns, so this line runs only after a non-cancellation
        // exception has been caught.
        return null
    }
}
