/*
 * Passes a list, or null, unchanged to the callback on the main dispatcher.
 */
package com.dorvarix.android.up.helper

import com.dorvarix.android.up.database.uFunEvent.UFunEventDBM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deliverUFunEventList(
    uFunEventListCallback: (List<UFunEventDBM>?) -> Unit,
    list: List<UFunEventDBM>?
) {
    // Suspends until the callback returns.
    withContext(Dispatchers.Main) {
        uFunEventListCallback(list)
    }
}
