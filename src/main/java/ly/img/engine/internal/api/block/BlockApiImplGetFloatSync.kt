/*
 * Reads a float property of a block through the native block API, suspending while a
 * NativeCallbackImpl holds the continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun BlockApiImpl.getFloatSync(api: BaseApi<*>, block: Int, property: String): Float =
    suspendCancellableCoroutine { cont ->
        api.requireValidEngine()
        val cb = NativeCallbackImpl(cont) { }
        (api.nativeAPI as BlockNativeApi).getFloat(ubqId, block, property, cb)

        api.engine.markIdleNot()
        val handle = cb.handle
        val engineUbqId = api.engine.ubqId

        cont.invokeOnCancellation {
            // A stopped engine or a changed id makes the handler return without touching native
            // callbacks.
            if (!api.engine.isEngineRunning || engineUbqId != api.ubqId) return@invokeOnCancellation
            api.engine.coreNativeApi.releaseCallback(ubqId = engineUbqId, handle = handle)
        }
    }
