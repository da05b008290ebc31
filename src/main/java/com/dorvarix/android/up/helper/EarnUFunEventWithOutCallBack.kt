/*
 * Asks the server to earn one stored event and returns the response payload, or null on any
 * failure. Credentials come from preferences, with email and member id encrypted. A successful
 * reply also writes the first event's remaining count back to the database, and every null result
 * shows an error toast.
 */
package com.dorvarix.android.up.helper

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarFullPayload
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.database.uFunEvent.UFunEventDBM
import com.dorvarix.android.up.database.uFunEvent.UFunEventHelper
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ULEncryptUtil

internal suspend fun earnUFunEventWithOutCallBackWork(
    uFunEvent: UFunEventDBM
): UdollarFullPayload.Payload? {
    var error = ""
    var resPayload: UdollarFullPayload.Payload? = null

    val pref = PreferencesUtils.getInstance(EpcApp.getContext())
    val encryptUtil = ULEncryptUtil.getInstance(EpcApp.getContext())

    // Without a login nothing is sent: the toast gets the unchanged error text and null is
    // returned.
    if (!pref.getIsLogin()) {
        // not logged in
        GetCoinHelper.showErrorToast(error)
        return resPayload
    }
    val mainContentRepo: MainContentRepo = MainContentRepo()

    val loginType = pref.getLoginType()
    val accountToken = pref.getAuthToken()
    val authUser = encryptUtil.getEncryptContent(pref.getEmail())
    val memberId = encryptUtil.getEncryptContent(pref.getMemberId())
    val deviceId = SystemUtils.getUUID(EpcApp.getContext())
    // A row with no id is still sent, with an empty event id.
    val eventId = uFunEvent.id ?: ""
    // Social account id and token are sent only for non-"general" logins; for "general" both are
    // null.
    val acountUQid = if (loginType == "general") null else pref.getSocialAcountId()
    val acountToken = if (loginType == "general") null else pref.getSocialAcountToken()

    val udRes = mainContentRepo.udEarn(
        authToken = accountToken,
        deviceId = deviceId,
        encryptEmail = authUser,
        loginType = loginType,
        eventId = eventId,
        socialAccountId = acountUQid,
        socialAccountToken = acountToken,
        encryptUserId = memberId
    )

    if (udRes != null) {
        if (udRes.isSuccessful) {
            udRes.body()?.let {
                // The status check ignores case, so "OK" counts as success. Any other status goes
                // to the else branch, which keeps the server's msg for the toast.
                if (!it.status.isNullOrEmpty() && it.status.equals("ok", ignoreCase = true)) {
                    it.payload?.let { payload ->
                        payload.events?.let { events ->
                            if (events.isNotEmpty()) {
                                // The payload counts as success as soon as events is non-empty,
                                // before the first event's data is checked. So a reply without
                                // remain still returns non-null.
                                resPayload = payload
                                events[0]?.let { event ->
                                    if (event.data != null && event.data.remain != null) {
                                        // An exception while storing remain is caught, and the
                                        // payload is still returned.
                                        try {
                                            val remain: Int? = event.data.remain
                                            uFunEvent.remain = remain!!
                                            UFunEventHelper.updateUFunEventDBM(EpcApp.getContext(), uFunEvent)
                                        } catch (e: Exception) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    it.msg?.let {
                        error = it
                    }
                }
            }
        }
    }

    // Reached on HTTP failure, a null body, a non-ok status or empty events; only the non-ok case
    // supplies a server message.
    if (resPayload == null) {
        GetCoinHelper.showErrorToast(error)
    }
    return resPayload
}
