/*
 * Looks up the type code of a named property through the native block API and suspends until the
 * callback built around the continuation returns it as an Int; no block id is involved.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.queryPropertyType(api: BaseApi<BlockNativeApi>, property: String): Int = suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()

    val callback = BaseApi.NativeCallbackImpl(continuation) { }

    api.nativeAPI.getPropertyType(
        ubqId = ubqId,
        property = property,
        callback = callback
    )

    api.engine.markIdleNot()

    // Handle cancellation
    val handle = callback.handle
    val engineUbqId = api.engine.ubqId
    continuation.invokeOnCancellation {
        // Releasing is skipped once the engine has stopped or its id no longer matches the one
        // captured when the request was made.
        if (api.engine.isEngineRunning && engineUbqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(engineUbqId, handle)
        }
    }
}
