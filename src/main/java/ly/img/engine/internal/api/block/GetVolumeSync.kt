/*
 * Suspends the caller until the native engine reports a block's volume as a Float, which arrives
 * through a callback that holds the continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.getVolumeSync(api: BaseApi<BlockNativeApi>, block: Int): Float {
    return suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        val nativeCallback = BaseApi.NativeCallbackImpl(continuation) { }
        BlockNativeApi::getVolume.invoke(ubqId, block, nativeCallback)
        api.engine.markIdleNot()

        // The engine's id is read at call time, so a later cancellation can tell whether the
        // engine has since changed.
        continuation.invokeOnCancellation(
            VolumeCancellation(
                api,
                api.engine.ubqId,
                nativeCallback.handle,
            ),
        )
    }
}
