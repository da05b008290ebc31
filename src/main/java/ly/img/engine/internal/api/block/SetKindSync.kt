/*
 * Sets a block's kind through the native API and suspends until the continuation passed into the
 * callback is resumed.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.setKindSync(block: Int, kind: String) =
    suspendCancellableCoroutine { continuation ->
        requireValidEngine()

        val callback =
            BaseApi.NativeCallbackImpl(continuation) { }

        nativeAPI.setKind(ubqId, block, kind, callback)
        engine.markIdleNot()

        // On cancellation the handle is released, keyed by the engine id current at this point.
        continuation.invokeOnCancellation(SetKindSyncCancellation(this, engine.ubqId, callback.handle))
    }
