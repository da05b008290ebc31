/*
 * Suspends until the native setPlaceholderEnabled call reports back through its callback, and
 * registers SetPlaceholderEnabledCancellation so that a cancelled caller frees that callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.setPlaceholderEnabledSync(block: Int, enabled: Boolean): Unit =
    suspendCancellableCoroutine { continuation ->
        requireValidEngine()

        val cb = BaseApi.NativeCallbackImpl(continuation) { }

        nativeAPI.setPlaceholderEnabled(ubqId, block, enabled, cb)
        engine.markIdleNot()

        val handle = cb.handle
        val ubqId = engine.ubqId

        // The handler gets the handle and engine ubqId read after the native call, not the values
        // at cancellation time.
        continuation.invokeOnCancellation(
            SetPlaceholderEnabledCancellation(this, ubqId, handle),
        )
    }
