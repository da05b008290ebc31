package com.dorvarix.android.up.helper

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.database.uFunEvent.UFunEventDBM
import com.dorvarix.android.up.database.uFunEvent.UFunEventHelper
import com.dorvarix.android.up.util.LoggerUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

// Try to get uFunDBM by articleId, refresh the uFun event list and return the matching record from it
internal suspend fun getUFunEventDBMByArticleIdWithUpdateDBWork(articleId: String, callback: (uFunEventDBM: UFunEventDBM?) -> Unit){
    LoggerUtil.devDebugLogger(
        "TAG",
        "check getUFunEventToDB flow in getUFunEventDBMByArticleIdWithUpdateDB 2 "
    )

    try {
        // Reads only the first emission: the stored record from before the refresh.
        val uFunEventDBM = UFunEventHelper.getUFunEventByArticleId(EpcApp.getContext(), articleId).firstOrNull()
        GetCoinHelper.getUFunEventToDB(false) { uFunEvents ->
            var uFunEvent: UFunEventDBM? = null

            uFunEvents?.let {
                // Match by the stored id, so the refreshed copy is returned; with nothing stored
                // yet, match the article in its url as the stored lookup does. No match gives null.
                uFunEvent = it.firstOrNull { event -> if (uFunEventDBM != null) event.id == uFunEventDBM.id else event.url.contains(articleId) }
            }
            callback(uFunEvent)
        }
    }catch (e: Exception) {
        // Failures report null, on the main thread.
        withContext(Dispatchers.Main){
            callback(null)
        }
    }
}
