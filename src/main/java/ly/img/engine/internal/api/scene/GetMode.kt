/*
 * Wraps the native mode query as a suspending function that returns an Int. It follows the same
 * steps as the other scene getters: register the callback, call markIdleNot, capture the handle
 * and engine id, then release on cancel.
 */
package ly.img.engine.internal.api.scene

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun SceneApiImpl.awaitMode(api: BaseApi<*>): Int =
    suspendCancellableCoroutine { cont ->
        api.requireValidEngine()
        // The callback holds the continuation, and the coroutine stays suspended until it is
        // resumed through it.
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        (api.nativeAPI as SceneNativeApi).getMode(
            ubqId,
            required,
            callback,
        )
        api.engine.markIdleNot()
        val handle = callback.handle
        val currentEngineId = api.engine.ubqId
        // Release the pending native callback only if the engine that registered it is still running
        cont.invokeOnCancellation {
            if (api.engine.isEngineRunning && currentEngineId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(currentEngineId, handle)
            }
        }
    }
