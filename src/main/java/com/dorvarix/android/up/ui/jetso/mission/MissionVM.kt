/*
 * Loads data for a mission screen and publishes it through two LiveData fields. getHeaderData
 * fetches a transaction history for the header. getListingData fetches event sections and a slider
 * container in parallel, then genAdapterDataList flattens them into maps that MissionAdapter reads
 * by "itemType" and an optional "itemData". Both methods run in viewModelScope, read login state
 * and credentials from preferencesUtils, and pass the email and member id through ulEncryptUtil
 * before calling JetSoRepo. Failures are caught and become a null header or an empty list instead
 * of propagating.
 */
package com.dorvarix.android.up.ui.jetso.mission

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarTransactionHistory
import com.dorvarix.android.up.repository.JetSoRepo
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.JetSoSliderViewModel
import com.dorvarix.android.up.ui.jetso.mission.adapter.MissionAdapter
import com.dorvarix.android.up.ui.jetso.mission.model.UDollarPayload
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ULEncryptUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MissionVM @Inject constructor(val preferencesUtils: PreferencesUtils, val ulEncryptUtil: ULEncryptUtil) : ViewModel() {

    /**
     * Created here rather than injected, so each MissionVM constructs its own repository instance.
     */
    internal val missionRepo = JetSoRepo()
    /**
     * Each entry holds an "itemType" constant from MissionAdapter and, for some types, an
     * "itemData" payload, in the order genAdapterDataList builds.
     */
    val missionAdapterDataListLiveData = MutableLiveData<List<Map<String, Any>>>()
    /**
     * Null means no header: the user is logged out, the request failed, or the login type matched
     * no branch.
     */
    val missionHeaderLiveData = MutableLiveData<UdollarTransactionHistory?>()

    fun getHeaderData(deviceId: String) {
        viewModelScope.launch {
            var missionTransactionResponse: UdollarTransactionHistory? = null
            try {
                val loginType = preferencesUtils.loginType
                val authToken = preferencesUtils.authToken
                val encryptEmail = ulEncryptUtil.getEncryptContent(preferencesUtils.email)
                val memberId = ulEncryptUtil.getEncryptContent(preferencesUtils.memberId)
                // Logins are compared ignoring case. Facebook and Google logins also send the
                // stored social id and token, while "general" sends nulls for them. Any other
                // login type matches no branch, so the response stays null.
                when {
                    loginType.equals("facebook", true) || loginType.equals("google", true) -> {
                        val accountId = preferencesUtils.socialAcountId
                        val token = preferencesUtils.socialAcountToken
                        missionTransactionResponse = missionRepo.udTransaction(authToken, deviceId, encryptEmail, loginType, socialAccountId = accountId, socialAccountToken = token, encryptUserId = memberId)?.body()
                    }
                    loginType.equals("general", true) -> {
                        missionTransactionResponse = missionRepo.udTransaction(authToken, deviceId, encryptEmail, loginType, socialAccountId = null, socialAccountToken = null, encryptUserId = memberId)?.body()
                    }
                }
            } catch (exception: Exception) {
                // Returning after posting null skips the login check below when the request or the
                // credential reads throw.
                withContext(Dispatchers.Main) {
                    missionHeaderLiveData.value = null
                }
                return@launch
            }
            try {
                // Login state is checked after the request, so a response is discarded if the
                // preference reports the user as logged out.
                val isLogin = preferencesUtils.isLogin
                if (isLogin) {
                    withContext(Dispatchers.Main) {
                        missionHeaderLiveData.value = missionTransactionResponse
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        missionHeaderLiveData.value = null
                    }
                }
            } catch (exception: Exception) {
                withContext(Dispatchers.Main) {
                    missionHeaderLiveData.value = null
                }
            }
        }
    }

    fun getListingData(deviceId: String) {
        viewModelScope.launch {
            try {
                // Logged-out users still get the request, sent with empty strings for id, email
                // and token.
                var userId = ""
                var email = ""
                var auth = ""

                val isLogin = preferencesUtils.isLogin

                if (isLogin) {
                    userId = ulEncryptUtil.getEncryptContent(preferencesUtils.memberId)
                    email = ulEncryptUtil.getEncryptContent(preferencesUtils.email)
                    auth = preferencesUtils.authToken
                }


                // Both requests run concurrently as children of this coroutine. Each one catches
                // its own exception and yields null, so a failure in one cancels neither the other
                // nor the parent.
                val eventListRequest = async {
                    try {
                        missionRepo.getEventsBySection(userId, email, deviceId, auth)
                    } catch (exception: Exception) {
                        null
                    }
                }

                val sliderRequest = async {
                    try {
                        missionRepo.getJetSoFuncContainer(mutableMapOf("apiVersionKey" to "ulapp-android-4.50.1", "deviceId" to deviceId, "clientKey" to "YOUR_CLIENT_KEY", "callFromPage" to "missionList"))
                    } catch (exception: Exception) {
                        null
                    }
                }
                // A null response reaches genAdapterDataList as a null payload, which leaves only
                // the header, share, slider and slider footer rows.
                val eventListResponse = eventListRequest.await()
                val sliderResponse = sliderRequest.await()
                // Only the first slider container in the response body is used.
                val listData = genAdapterDataList(eventListResponse?.body(), sliderResponse?.body()?.firstOrNull())
                withContext(Dispatchers.Main) {
                    missionAdapterDataListLiveData.value = listData
                }

            } catch (exception: Exception) {
                withContext(Dispatchers.Main) {
                    // This catch covers the preference and encryption reads and the list building.
                    missionAdapterDataListLiveData.value = mutableListOf()
                }
            }

        }
    }

    /**
     * Rows run in this order: header, an optional collect row, then each section as
     * MISSION_HEADER, its events and MISSION_FOOTER, then share, slider and slider footer. For
     * example, sections with 2 and 1 events, one of them claimable, give HEADER,
     * ONE_TAP_COLLECT(1), MISSION_HEADER, DEFAULT, DEFAULT_LAST, MISSION_FOOTER, MISSION_HEADER,
     * DEFAULT_LAST, MISSION_FOOTER, SHARE, JetSo_ITEM and JetSo_FOOTER, for 12 rows.
     */
    fun genAdapterDataList(mainData: UDollarPayload?, sliderData: FuncContainerItem?): List<Map<String, Any>> {
        val data = mutableListOf<Map<String, Any>>()
        data.add(hashMapOf("itemType" to MissionAdapter.HEADER_ITEM))

        // count events whose button still offers a claim
        var unclaimCount = 0
        mainData?.payload?.sections?.forEach { section ->
            section.events?.forEach { event ->
                if (event.data?.display?.button?.equals("\u9818\u53d6", true) == true) {
                    unclaimCount++
                }
            }
        }

        // The collect row carries the count as itemData and is added only when at least one event
        // matched.
        if (unclaimCount > 0) {
            data.add(hashMapOf("itemType" to MissionAdapter.ONE_TAP_COLLECT_ITEM, "itemData" to unclaimCount))
        }

        mainData?.payload?.sections?.forEach { section ->
            data.add(hashMapOf("itemType" to MissionAdapter.MISSION_HEADER, "itemData" to section))
            section.events?.let { events ->
                events.forEachIndexed { index, event ->
                    if (index < events.size - 1) data.add(hashMapOf("itemType" to MissionAdapter.DEFAULT_ITEM, "itemData" to event))
                    else data.add(hashMapOf("itemType" to MissionAdapter.DEFAULT_ITEM_LAST, "itemData" to event))
                }
            }
            data.add(hashMapOf("itemType" to MissionAdapter.MISSION_FOOTER))
        }

        data.add(hashMapOf("itemType" to MissionAdapter.SHARE_ITEM))
        // The slider row is added even when sliderData is null, with its footer and main-page
        // flags set to true.
        data.add(hashMapOf("itemType" to MissionAdapter.JetSo_ITEM, "itemData" to GenAdapterModel(3, JetSoSliderViewModel().apply {
            containerItem = sliderData
            isShowJetSoFooter = true
            goJetSoMainPage = true
        })))

        data.add(hashMapOf("itemType" to MissionAdapter.JetSo_FOOTER))
        return data
    }
}
