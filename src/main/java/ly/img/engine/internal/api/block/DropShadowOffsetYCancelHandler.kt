/*
 * Fetches a block's drop shadow Y offset as a Float, suspending until the native block API answers
 * through a callback that wraps the continuation; cancellation releases that callback by its
 * handle.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.getDropShadowOffsetYSync(
    blockApi: BlockApiImpl,
    block: Int,
): Float =
    suspendCancellableCoroutine { cont ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        (nativeAPI as BlockNativeApi).getDropShadowOffsetY(
            ubqId = blockApi.ubqId,
            block = block,
            callback = callback,
        )
        engine.markIdleNot()
        val handle = callback.handle
        val ubqId = engine.ubqId
        // Release the pending native callback only while the engine that issued it is still running.
        cont.invokeOnCancellation {
            // Both checks must pass, so a stopped engine or an id that differs from this API's
            // ubqId skips the release.
            if (engine.isEngineRunning && ubqId == this.ubqId) {
                engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
