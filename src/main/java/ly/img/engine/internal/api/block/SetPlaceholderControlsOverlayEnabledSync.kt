/*
 * Wraps the native overlay setter as a suspend call that resumes when the native side invokes its
 * callback, and frees that callback if the caller is cancelled first.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.setPlaceholderControlsOverlayEnabledSync(block: Int, enabled: Boolean): Unit =
    suspendCancellableCoroutine { continuation ->
        requireValidEngine()

        val cb = BaseApi.NativeCallbackImpl(continuation) { }

        nativeAPI.setPlaceholderControlsOverlayEnabled(ubqId, block, enabled, cb)
        engine.markIdleNot()

        // The handle and engine id are read after the native call and kept for
        // SetPlaceholderControlsOverlayEnabledCancellation.
        val handle = cb.handle
        val ubqId = engine.ubqId

        continuation.invokeOnCancellation(
            SetPlaceholderControlsOverlayEnabledCancellation(
                this,
                ubqId,
                handle,
            ),
        )
    }
