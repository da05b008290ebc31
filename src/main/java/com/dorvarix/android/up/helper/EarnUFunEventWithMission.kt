/*
 * Requests credit for a mission by its id and passes the callback only the payload, which is null
 * whenever earnUFun reports failure.
 */
package com.dorvarix.android.up.helper

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarFullPayload
import retrofit2.Response

internal suspend fun earnUFunEventByMissionIdWork(
    missionId: String,
    disableShowErrorMsg: Boolean,
    callback: (UdollarFullPayload.Payload?) -> Unit
) {
    GetCoinHelper.earnUFun(
        missionId = missionId,
        disableShowErrorMsg = disableShowErrorMsg,
    ) { response: Response<UdollarFullPayload>? ->
        callback.invoke(response?.body()?.payload)
    }
}
