/*
 * Requests credit for a stored event using its id as the mission id. On an ok response with
 * events, it copies the first event's remain count into the record and saves it in the background.
 * The callback then receives the payload, which is null when the request failed.
 */
package com.dorvarix.android.up.helper

import android.util.Log
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarFullPayload
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.database.uFunEvent.UFunEventDBM
import com.dorvarix.android.up.database.uFunEvent.UFunEventHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

internal suspend fun earnUFunEventWork(
    ufunDbm: UFunEventDBM,
    disableShowErrorMsg: Boolean,
    callback: (UdollarFullPayload.Payload?) -> Unit
) {
    // earnUFun sends null to this lambda for every outcome except a credited one, so the checks
    // below mostly confirm that case.
    GetCoinHelper.earnUFun(
        missionId = ufunDbm.id,
        disableShowErrorMsg = disableShowErrorMsg
    ) { response: Response<UdollarFullPayload>? ->
        if (response != null && response.isSuccessful
            && !response.body()?.status.isNullOrEmpty()
            && response.body()?.status.equals("ok", true)
            && !response.body()?.payload?.events.isNullOrEmpty()
        ) {
            // Store the remaining count reported by the server for this event
            response.body()?.payload?.events?.get(0)?.data?.remain?.let {
                try {
                    Log.d("GetCoinHelper", "update ufun event remain: $it")
                    // The remain count is set on the caller's object before the save, so the
                    // caller sees the new count even if the database write has not run yet.
                    ufunDbm.remain = it
                    // The save runs in a new scope that is neither awaited nor tied to the caller,
                    // so the callback below may fire before the row is updated.
                    CoroutineScope(
                        Job() + Dispatchers.IO
                    ).launch {
                        UFunEventHelper.updateUFunEventDBM(
                            EpcApp.getContext(),
                            ufunDbm
                        )
                    }
                } catch (e: Exception) {
                    // This catch covers only exceptions thrown while assigning the count and
                    // launching; anything thrown inside the launched coroutine is not caught here.
                    Log.d("GetCoinHelper", "update ufun event remain error: ${e}")
                }
            }

        }
        // This runs on every path, and the callback gets null whenever earnUFun passed no
        // response.
        callback.invoke(response?.body()?.payload)
    }
}
