/*
 * Suspends while native findByType searches blocks of a ShapeType, sent as its key string, for
 * blockApi's ubqId. If the coroutine is cancelled, the registered callback is released when the
 * engine is still running and unchanged.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.ShapeType
import ly.img.engine.internal.api.BaseApi

@Suppress("OPT_IN_USAGE")
internal suspend fun BaseApi<*>.findByTypeSync(blockApi: BlockApiImpl, type: ShapeType): List<Int> = suspendCancellableCoroutine { continuation ->
    // check if engine valid
    requireValidEngine()
    val nativeCallback = BaseApi.NativeCallbackImpl(continuation) { }
    (nativeAPI as BlockNativeApi).findByType(blockApi.ubqId, type.key, nativeCallback)
    engine.markIdleNot()
    val handle = nativeCallback.handle
    val engineUbqId = engine.ubqId

    // Create a cancellation handler
    continuation.invokeOnCancellation {
        // Both checks must pass. A stopped engine, or an engine id that differs from the captured
        // one, leaves the handle untouched.
        if (engine.isEngineRunning && engineUbqId == ubqId) {
            engine.coreNativeApi.releaseCallback(engineUbqId, handle)
        }
    }
}
