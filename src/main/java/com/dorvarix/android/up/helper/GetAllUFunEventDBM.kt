/*
 * Reads a snapshot of all stored events and hands it to the callback on the main thread.
 */
package com.dorvarix.android.up.helper

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.database.uFunEvent.UFunEventDBM
import com.dorvarix.android.up.database.uFunEvent.UFunEventHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

internal suspend fun getAllUFunEventDBMWork(callback:(List<UFunEventDBM>?) -> Unit) {
    try {
        // Only the first emission is taken, so later database changes never reach the callback; an
        // empty flow gives null.
        val res = UFunEventHelper.getAllUFunEventDBM(EpcApp.getContext()).firstOrNull()
        withContext(Dispatchers.Main) {
            callback(res)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            callback(null)
        }

    }
}
