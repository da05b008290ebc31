/*
 * Reads a block's drop shadow X offset as a Float; the native block API gets a callback wrapping
 * the continuation, and the caller stays suspended until it is resumed or cancelled.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.getDropShadowOffsetXSync(
    blockApi: BlockApiImpl,
    block: Int,
): Float =
    suspendCancellableCoroutine { cont ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        (nativeAPI as BlockNativeApi).getDropShadowOffsetX(
            ubqId = blockApi.ubqId,
            block = block,
            callback = callback,
        )
        engine.markIdleNot()
        val handle = callback.handle
        val ubqId = engine.ubqId
        // Release the pending native callback only while the engine that issued it is still running.
        cont.invokeOnCancellation {
            // The callback is released only under the same engine id captured when the request was
            // made.
            if (engine.isEngineRunning && ubqId == this.ubqId) {
                engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
