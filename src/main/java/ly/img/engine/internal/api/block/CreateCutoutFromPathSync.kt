/*
 * Suspends until the native engine creates a cutout from the path string, and returns the
 * resulting Int.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.createCutoutFromPathSync(api: BaseApi<BlockNativeApi>, path: String): Int =
    suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        api.nativeAPI.createCutoutFromPath(ubqId, path, callback)
        api.engine.markIdleNot()
        // On cancellation, the callback is released only while the engine that registered it still
        // runs under that ubqId.
        continuation.invokeOnCancellation(CreateCutoutFromPathCancelHandler(api, api.engine.ubqId, callback.handle))
    }
