/*
 * Loads the event list from the repository on the IO dispatcher, saves its payload into the local
 * event database and hands the saved rows to a callback on the main thread. Stored login data
 * decides what the request carries. A logged-in user sends the auth token, encrypted email and
 * member id, and social credentials. Otherwise only the device id is sent. A failed request or
 * save reaches the callback as a null list.
 */
package com.dorvarix.android.up.helper

import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.database.uFunEvent.UFunEventDBM
import com.dorvarix.android.up.database.uFunEvent.UFunEventHelper
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ULEncryptUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun getUFunEventToDBWork(
    preferencesUtils: PreferencesUtils,
    ulEncryptUtil: ULEncryptUtil,
    mainContentRepo:MainContentRepo,
    withAutoMissionFlow: Boolean = true,
    callback: (List<UFunEventDBM>?) -> Unit
) {
    withContext(Dispatchers.IO) {
        kotlin.runCatching {
            val loginType = preferencesUtils.getLoginType()
            val authToken = preferencesUtils.getAuthToken()
            val userEmail = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail())
            val userMemberId = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId())
            val deviceId = SystemUtils.getUUID(EpcApp.getContext())
            // The social account id and token are sent only for login types other than "general";
            // for "general" both are null.
            val socialId =
                if (loginType == "general") null else preferencesUtils.getSocialAcountId()
            val authTokenSocial =
                if (loginType == "general") null else preferencesUtils.getSocialAcountToken()
            val isLogin = preferencesUtils.getIsLogin()

            if (isLogin) {
                mainContentRepo.getUFunEvent(authToken,
                    deviceId,
                    userEmail,
                    loginType,
                    socialId,
                    authTokenSocial,
                    userMemberId
                )
            } else {
                // When logged out, only the device id is passed and every other argument is an
                // empty string.
                mainContentRepo.getUFunEvent(
                    "",
                    deviceId,
                    "",
                    "",
                    "",
                    "",
                    ""
                )
            }
        }.onSuccess {
            // A null response or null payload skips both the database save and the callback, so
            // the caller gets no reply in that case.
            it?.payload?.let { payload ->
                try {
                    val list = UFunEventHelper.insertAllUFunEventDBM(EpcApp.getContext(), payload)
                    // The coin request is made only after the rows are stored, and only when the
                    // flag asks for it (it defaults to true).
                    if(withAutoMissionFlow) {
                        GetCoinHelper.callGetUDollarAPI()
                    }
                    withContext(Dispatchers.Main) {
                        callback.invoke(list)
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        callback.invoke(null)
                    }
                }
            }
        }.onFailure {
            withContext(Dispatchers.Main) {
                callback.invoke(null)
            }
        }
    }
}
