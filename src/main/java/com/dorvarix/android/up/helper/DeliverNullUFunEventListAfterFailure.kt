/*
 * Signals failure by passing null to the callback on the main dispatcher.
 */
package com.dorvarix.android.up.helper

import com.dorvarix.android.up.database.uFunEvent.UFunEventDBM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deliverNullUFunEventListAfterFailure(
    uFunEventListCallback: (List<UFunEventDBM>?) -> Unit,
) {
    // Suspends until the callback returns.
    withContext(Dispatchers.Main) {
        uFunEventListCallback(null)
    }
}
