/*
 * Looks up one stored event and passes the first emitted result to the callback on the main
 * thread.
 */
package com.dorvarix.android.up.helper

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.database.uFunEvent.UFunEventDBM
import com.dorvarix.android.up.database.uFunEvent.UFunEventHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

internal suspend fun getUFunEventDBMWork(coinEventType: String, callback:(UFunEventDBM?) -> Unit) {
    try {
        // coinEventType is used as the event id. Only one emission is read, and an empty flow
        // gives null.
        val res = UFunEventHelper.getUFunEventById(EpcApp.getContext(), coinEventType).firstOrNull()
        withContext(Dispatchers.Main) {
            callback(res)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            callback(null)
        }

    }
}
