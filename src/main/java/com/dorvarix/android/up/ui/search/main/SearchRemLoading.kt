/*
 * Suspending entry point that must run in a coroutine; it passes the context, adapter model,
 * device id and user id unchanged to getAdapterModelData.
 */
package com.dorvarix.android.up.ui.search.main

import android.content.Context
import com.dorvarix.android.up.ui.search.main.model.SearchRemAdapterModel

internal suspend fun SearchMainVM.loadSearchRemAdapterData(
    context: Context,
    model: SearchRemAdapterModel,
    deviceId: String,
    userId: String
) {
    getAdapterModelData(context, model, deviceId, userId)
}
