/*
 * Asks the native engine to flip one block's crop horizontally as a suspend call returning Unit;
 * on cancellation, the pending callback is freed only if the engine is running and the ids still
 * match.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.flipCropHorizontalSync(blockApi: BlockApiImpl, block: Int): Unit =
    suspendCancellableCoroutine { coroutine ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(coroutine) { }
        (nativeAPI as BlockNativeApi).flipCropHorizontal(blockApi.ubqId, block, callback)
        engine.markIdleNot()
        val handle = callback.handle
        val engineUbqId = engine.ubqId
        // Release the native callback if the engine is still the one that registered it.
        coroutine.invokeOnCancellation {
            // Both checks must pass: a stopped engine or a differing id skips releaseCallback
            // entirely.
            if (engine.isEngineRunning && engineUbqId == this@flipCropHorizontalSync.ubqId) {
                engine.coreNativeApi.releaseCallback(engineUbqId, handle)
            }
        }
    }
