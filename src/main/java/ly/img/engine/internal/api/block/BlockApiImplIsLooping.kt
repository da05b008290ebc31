/*
 * Suspends for the native looping flag of a single block, resumed by a callback tied to the
 * continuation. After the native call the engine is marked not idle, and cancelling the coroutine
 * releases the registered callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend inline fun isLooping(api: BaseApi<*>, blockApi: BlockApiImpl, block: Int): Boolean =
    suspendCancellableCoroutine<Boolean> { cont->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        (api.nativeAPI as BlockNativeApi).isLooping(blockApi.ubqId, block, callback)
        api.engine.markIdleNot()
        // The handle identifies this callback to releaseCallback.
        val handle = callback.handle
        val ubqId = api.engine.ubqId
        // Release the native callback only while the engine that registered it is still running.
        cont.invokeOnCancellation {
            if (api.engine.isEngineRunning && ubqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
