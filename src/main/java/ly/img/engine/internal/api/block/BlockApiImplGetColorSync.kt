/*
 * Suspends until the native block API answers with the Color stored in the given property of a
 * block, delivered through a callback that wraps the continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Color
import ly.img.engine.internal.api.BaseApi
internal suspend fun BaseApi<*>.getColorSync(self: BlockApiImpl, block: Int, property: String): Color {
    return suspendCancellableCoroutine { continuation ->
        requireValidEngine()

        val nativeCallback = BaseApi.NativeCallbackImpl(continuation) { }
        (nativeAPI as BlockNativeApi).getColor(self.ubqId, block, property, nativeCallback)
        engine.markIdleNot()

        // Cancelling releases the pending callback handle, but the release is skipped once the
        // engine stops or its ubqId no longer matches this one.
        continuation.invokeOnCancellation(BlockApiImplGetColorSyncCancel(this, engine.ubqId, nativeCallback.handle))
    }
}
