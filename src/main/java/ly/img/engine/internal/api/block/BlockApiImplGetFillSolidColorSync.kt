/*
 * Fetches a block's solid fill color as an RGBAColor by suspending on a native callback, and marks
 * the engine as not idle once the request is sent.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine

import ly.img.engine.RGBAColor
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun BlockApiImpl.getFillSolidColorSync(api: BaseApi<*>, block: Int): RGBAColor =
    suspendCancellableCoroutine { cont ->
        api.requireValidEngine()
        val cb = NativeCallbackImpl(cont) { }
        (api.nativeAPI as BlockNativeApi).getFillSolidColor(ubqId, block, cb)

        api.engine.markIdleNot()
        // Handle and engine id are read once here, so the cancel handler later works with this
        // call's values.
        val handle = cb.handle
        val engineUbqId = api.engine.ubqId

        cont.invokeOnCancellation {
            if (!api.engine.isEngineRunning || engineUbqId != api.ubqId) return@invokeOnCancellation
            api.engine.coreNativeApi.releaseCallback(ubqId = engineUbqId, handle = handle)
        }
    }
