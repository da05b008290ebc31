/*
 * Reads a block's drop shadow clip flag as a Boolean after checking the engine, handing the native
 * block API a callback that wraps the continuation; cancellation releases that callback by handle.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.getDropShadowClipSync(
    blockApi: BlockApiImpl,
    block: Int,
): Boolean =
    suspendCancellableCoroutine { cont ->
        requireValidEngine()
        // Only this callback's handle, read after the native call, is kept for the cancellation
        // handler to release.
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        (nativeAPI as BlockNativeApi).getDropShadowClip(
            ubqId = blockApi.ubqId,
            block = block,
            callback = callback,
        )
        engine.markIdleNot()
        val handle = callback.handle
        val ubqId = engine.ubqId
        // Release the pending native callback only while the engine that issued it is still running.
        cont.invokeOnCancellation {
            if (engine.isEngineRunning && ubqId == this.ubqId) {
                engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
