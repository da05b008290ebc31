/*
 * Returns a block's fill id from the native API, suspending the coroutine while a
 * NativeCallbackImpl holds its continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun BlockApiImpl.getFillSync(api: BaseApi<*>, block: Int): Int =
    suspendCancellableCoroutine { cont ->
        api.requireValidEngine()
        val cb = NativeCallbackImpl(cont) { }
        (api.nativeAPI as BlockNativeApi).getFill(ubqId, block, cb)

        api.engine.markIdleNot()
        val handle = cb.handle
        val engineUbqId = api.engine.ubqId

        // Cancellation frees the native callback through the core API, but only while the engine
        // still runs under the captured id.
        cont.invokeOnCancellation {
            if (!api.engine.isEngineRunning || engineUbqId != api.ubqId) return@invokeOnCancellation
            api.engine.coreNativeApi.releaseCallback(ubqId = engineUbqId, handle = handle)
        }
    }
