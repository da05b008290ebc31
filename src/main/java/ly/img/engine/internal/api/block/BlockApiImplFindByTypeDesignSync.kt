/*
 * Suspends while native findByType looks up blocks of a DesignBlockType, passing only the type's
 * key string. The result arrives as block ids. If the coroutine is cancelled, the callback handle
 * is released while the originating engine still runs.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.DesignBlockType
import ly.img.engine.internal.api.BaseApi

@Suppress("OPT_IN_USAGE")
internal suspend fun BaseApi<*>.findByTypeSync(
    blockApi: BlockApiImpl,
    type: DesignBlockType
): List<Int> = suspendCancellableCoroutine { continuation ->
    // check if engine valid
    requireValidEngine()
    val nativeCallback = BaseApi.NativeCallbackImpl(continuation) { }
    (nativeAPI as BlockNativeApi).findByType(blockApi.ubqId, type.key, nativeCallback)
    engine.markIdleNot()
    // The handle and the engine id are read once here, so the cancellation handler later releases
    // exactly this call's callback.
    val handle = nativeCallback.handle
    val engineUbqId = engine.ubqId

    // Create a cancellation handler
    continuation.invokeOnCancellation {
        if (engine.isEngineRunning && engineUbqId == ubqId) {
            engine.coreNativeApi.releaseCallback(engineUbqId, handle)
        }
    }
}
