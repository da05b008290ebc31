/*
 * Reports a missing event list by passing null to the callback on the main dispatcher.
 */
package com.dorvarix.android.up.helper

import com.dorvarix.android.up.database.uFunEvent.UFunEventDBM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deliverNullUFunEventList(
    uFunEventListCallback: (List<UFunEventDBM>?) -> Unit,
) {
    withContext(Dispatchers.Main) {
        uFunEventListCallback(null)
    }
}
