/*
 * Reads a block's drop shadow color as a Color from the native block API, so the caller waits
 * until the continuation given to the callback is resumed; cancellation releases the callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Color
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.getDropShadowColorSync(
    blockApi: BlockApiImpl,
    block: Int,
): Color =
    suspendCancellableCoroutine { cont ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        (nativeAPI as BlockNativeApi).getDropShadowColor(
            ubqId = blockApi.ubqId,
            block = block,
            callback = callback,
        )
        engine.markIdleNot()
        val handle = callback.handle
        val ubqId = engine.ubqId
        // Release the pending native callback only while the engine that issued it is still running.
        cont.invokeOnCancellation {
            // The release is skipped when the engine has stopped or the id captured at call time
            // differs from this API's ubqId.
            if (engine.isEngineRunning && ubqId == this.ubqId) {
                engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
