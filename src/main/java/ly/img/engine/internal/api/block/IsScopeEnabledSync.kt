/*
 * Asks the native layer whether a scope key is enabled on a block, and suspends the caller until
 * the native callback answers or the coroutine is cancelled.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.isScopeEnabledSync(block: Int, key: String): Boolean =
    suspendCancellableCoroutine { continuation ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        nativeAPI.isScopeEnabled(ubqId, block, key, callback)
        engine.markIdleNot()
        continuation.invokeOnCancellation(IsScopeEnabledSyncCancel(this, engine.ubqId, callback.handle))
    }
