/*
 * Sets an integer block property natively and suspends the caller until the continuation held by
 * the callback is resumed.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.setIntSync(block: Int, property: String, value: Int) =
    suspendCancellableCoroutine { continuation ->
        requireValidEngine()

        val callback =
            BaseApi.NativeCallbackImpl(continuation) { }

        nativeAPI.setInt(ubqId, block, property, value, callback)
        engine.markIdleNot()

        // Cancelling frees the native callback handle, guarded by the engine id captured here.
        continuation.invokeOnCancellation(SetIntSyncCancellation(this, engine.ubqId, callback.handle))
    }
