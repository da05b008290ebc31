/*
 * Sets a gradient color stops property on a block from the given list through the native API,
 * suspending until the native callback resumes the coroutine. Cancellation releases the callback's
 * handle.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.GradientColorStop
import ly.img.engine.internal.api.BaseApi

@Suppress("ClassName")
private suspend fun BlockApiImpl.setGradientColorStopsSync(
    api: BaseApi<BlockNativeApi>,
    block: Int,
    property: String,
    colorStops: List<GradientColorStop>,
): Unit =
    suspendCancellableCoroutine {
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(it) { }
        api.nativeAPI.setGradientColorStops(ubqId, block, property, colorStops, callback)
        api.engine.markIdleNot()
        // The handle is kept so that cancellation can name this callback to the native core.
        val callbackId = callback.handle
        val ubqId = api.engine.ubqId
        // Release the pending native callback only if the engine that issued it is still running.
        it.invokeOnCancellation {
            if (api.engine.isEngineRunning && ubqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(ubqId, callbackId)
            }
        }
    }
