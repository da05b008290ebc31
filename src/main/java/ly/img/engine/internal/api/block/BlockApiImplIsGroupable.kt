/*
 * Suspends until the native API reports whether the listed blocks can be grouped, resuming through
 * a callback bound to the continuation. The engine is validated first, then marked not idle once
 * the native call is issued.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend inline fun isGroupable(api: BaseApi<*>, blockApi: BlockApiImpl, blocks: List<Int>): Boolean =
    suspendCancellableCoroutine<Boolean> { cont->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        (api.nativeAPI as BlockNativeApi).isGroupable(blockApi.ubqId, blocks, callback)
        api.engine.markIdleNot()
        // Kept so the cancellation handler can name this exact callback when releasing it.
        val handle = callback.handle
        val ubqId = api.engine.ubqId
        // Release the native callback only while the engine that registered it is still running.
        cont.invokeOnCancellation {
            if (api.engine.isEngineRunning && ubqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
