/*
 * Asks the server to credit a mission to the logged-in member and reports the outcome through a
 * callback. earnUFunWork reads the login details from preferences and encrypts the email and
 * member id. It then calls the repository and sorts the result into one of three outcomes: the
 * call threw, the server credited events, or anything else. Each outcome is handed to a private
 * block on the main dispatcher, so the callback and any toast always run on the main thread.
 */
package com.dorvarix.android.up.helper

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarFullPayload
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ULEncryptUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun earnUFunWork(
    missionId: String,
    callback: (Response<UdollarFullPayload>?) -> Unit,
    disableShowErrorMsg: Boolean
) {
    val mPreferencesUtils = PreferencesUtils.getInstance(EpcApp.getContext())
    val mUlEncrypt = ULEncryptUtil.getInstance(EpcApp.getContext())
    val mMainContentRepo = MainContentRepo()
    // When the member is not logged in, the function returns without invoking the callback, so a
    // caller waiting on it hears nothing.
    if(!mPreferencesUtils.isLogin)
        return

    // Reading preferences, encrypting and the network call are all inside runCatching, so a throw
    // from any of them takes the failure path below.
    val resultResponse = runCatching {
        val ACCOUNT_TYPE: String = mPreferencesUtils.loginType
        val TOKEN: String = mPreferencesUtils.authToken
        val ENCRYPTED_PASSPORT: String = mUlEncrypt.getEncryptContent(mPreferencesUtils.email)
        val ENCRYPTED_UID: String = mUlEncrypt.getEncryptContent(mPreferencesUtils.memberId)
        val VIRTUAL_DEVICE_ID: String = SystemUtils.getUUID(EpcApp.getContext())

        // Social accounts also send their own id and token; general accounts send none
        val ACCOUNT_ID: String? =
            if (ACCOUNT_TYPE == "general") null else mPreferencesUtils.socialAcountId
        // Both social fields become null together for "general" accounts, and the repository
        // receives them as nullable values.
        val ACCOUNT_TOKEN: String? =
            if (ACCOUNT_TYPE == "general") null else mPreferencesUtils.socialAcountToken

        mMainContentRepo.udEarn(
            TOKEN, VIRTUAL_DEVICE_ID, ENCRYPTED_PASSPORT,
            ACCOUNT_TYPE, missionId, ACCOUNT_ID, ACCOUNT_TOKEN, ENCRYPTED_UID
        )
    }

    if (resultResponse.isFailure) {
        withContext(Dispatchers.Main) {
            earnUFunErrorBlock(callback, disableShowErrorMsg)
        }
        return
    }

    // Here the result is a success, but the HTTP response itself may still be null or have a
    // non-2xx code.
    val response = resultResponse.getOrNull()
    var errorMsg = ""
    var success = false
    if (response != null && response.isSuccessful) {
        val status: String? = response.body()?.status

        // The status check ignores case, so "OK" passes; a null, empty or other status such as
        // "fail" keeps the server's msg, or "" when msg is absent.
        if (status.isNullOrEmpty() || !status.equals("ok", true)) {
            errorMsg = response.body()?.msg ?: ""
        } else {
            // An ok status alone is not enough: a payload with a null or empty events list falls
            // through to the result block with an empty errorMsg.
            success =
                response.body()?.payload != null && !response
                    .body()?.payload?.events.isNullOrEmpty()
        }
    }

    if (success) {
        withContext(Dispatchers.Main) {
            // success is only set inside the response != null branch, so the !! here rests on that
            // check.
            earnUFunEventsBlock(callback, response!!)
        }

        return
    }

    // This path covers non-2xx responses, a null body, a non-ok status, and an ok status with no
    // events.
    withContext(Dispatchers.Main) {
        earnUFunResultBlock(callback, disableShowErrorMsg, errorMsg)
    }
}

/** The request threw: an error toast unless disabled, and no response for the callback. */
private fun earnUFunErrorBlock(
    callback: (Response<UdollarFullPayload>?) -> Unit,
    disableShowErrorMsg: Boolean
) {
    if (!disableShowErrorMsg) GetCoinHelper.showErrorToast("")
    callback(null)
}

/** The server credited the mission: the callback gets the whole response. */
private fun earnUFunEventsBlock(
    callback: (Response<UdollarFullPayload>?) -> Unit,
    response: Response<UdollarFullPayload>
) {
    callback(response)
}

/** No answer or an error status: the server's message (if any) as a toast unless disabled, and no response. */
private fun earnUFunResultBlock(
    callback: (Response<UdollarFullPayload>?) -> Unit,
    disableShowErrorMsg: Boolean,
    errorMsg: String
) {
    if (!disableShowErrorMsg) GetCoinHelper.showErrorToast(errorMsg)
    callback(null)
}
