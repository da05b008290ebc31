// Stand-in for com.gun0912.tedonactivityresult.coroutine.TedOnActivityResult
// (tedonactivityresult-coroutine, served by no registry): a suspending startActivityForResult that
// hands on to the served tedonactivityresult (its ProxyActivity starts the intent and returns the
// result) and resumes with that result.
package com.gun0912.tedonactivityresult.coroutine

import android.content.Context
import android.content.Intent
import com.gun0912.tedonactivityresult.model.ActivityResult
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object TedOnActivityResult {
    @JvmStatic
    fun with(context: Context) = Builder(context)

    class Builder(private val context: Context) {
        suspend fun startActivityForResult(intent: Intent): ActivityResult = suspendCancellableCoroutine { continuation ->
            com.gun0912.tedonactivityresult.TedOnActivityResult.with(context)
                .setIntent(intent)
                .setListener { resultCode, data ->
                    if (continuation.isActive) continuation.resume(ActivityResult(resultCode, data))
                }
                .startActivityForResult()
        }
    }
}
