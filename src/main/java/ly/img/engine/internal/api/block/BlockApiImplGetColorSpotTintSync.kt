/*
 * Reads the tint of a block's color spot property by suspending until the native callback built
 * around the continuation supplies a Float.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BaseApi<*>.getColorSpotTintSync(self: BlockApiImpl, block: Int, property: String): Float {
    return suspendCancellableCoroutine { continuation ->
        requireValidEngine()

        val nativeCallback = BaseApi.NativeCallbackImpl(continuation) { }
        (nativeAPI as BlockNativeApi).getColorSpotTint(self.ubqId, block, property, nativeCallback)
        engine.markIdleNot()

        // A cancelled wait frees the native callback by its handle, provided the engine is still
        // running under the same ubqId recorded now.
        continuation.invokeOnCancellation(BlockApiImplGetColorSpotTintSyncCancel(this, engine.ubqId, nativeCallback.handle))
    }
}
