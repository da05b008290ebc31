/*
 * Suspends until the native API reports whether one block is included in export, completing the
 * continuation from a native callback. Validation comes before the native call, and the callback
 * handle plus engine id are captured for the cancellation handler.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend inline fun isIncludedInExport(api: BaseApi<*>, blockApi: BlockApiImpl, block: Int): Boolean =
    suspendCancellableCoroutine<Boolean> { cont->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        (api.nativeAPI as BlockNativeApi).isIncludedInExport(blockApi.ubqId, block, callback)
        api.engine.markIdleNot()
        val handle = callback.handle
        // Compared on cancellation with api.ubqId, and a mismatch skips the release.
        val ubqId = api.engine.ubqId
        // Release the native callback only while the engine that registered it is still running.
        cont.invokeOnCancellation {
            if (api.engine.isEngineRunning && ubqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
