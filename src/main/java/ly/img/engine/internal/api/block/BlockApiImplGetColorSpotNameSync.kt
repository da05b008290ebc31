/*
 * Fetches a block's color spot name from the native block API as a suspending call, so the
 * coroutine waits until the callback wrapping its continuation delivers a String.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BaseApi<*>.getColorSpotNameSync(self: BlockApiImpl, block: Int, property: String): String {
    return suspendCancellableCoroutine { continuation ->
        requireValidEngine()

        val nativeCallback = BaseApi.NativeCallbackImpl(continuation) { }
        (nativeAPI as BlockNativeApi).getColorSpotName(self.ubqId, block, property, nativeCallback)
        engine.markIdleNot()

        // If the coroutine is cancelled, this handler releases the callback handle, but only while
        // the engine is running and still has the ubqId captured here.
        continuation.invokeOnCancellation(BlockApiImplGetColorSpotNameSyncCancel(this, engine.ubqId, nativeCallback.handle))
    }
}
