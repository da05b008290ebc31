/*
 * Runs a native find-by-type query for a blur type as a suspend call that yields a list of ints,
 * handing the coroutine to the callback the native call receives.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.BlurType
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.findByTypeSync(blockApi: BlockApiImpl, type: BlurType): List<Int> =
    suspendCancellableCoroutine { coroutine ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(coroutine) { }
        (nativeAPI as BlockNativeApi).findByType(blockApi.ubqId, type.key, callback)
        engine.markIdleNot()
        // Handle and engine id are captured now, so the cancel handler releases this request's
        // callback and compares against the engine id from call time.
        val handle = callback.handle
        val engineUbqId = engine.ubqId
        // Release the native callback if the engine is still the one that registered it.
        coroutine.invokeOnCancellation {
            if (engine.isEngineRunning && engineUbqId == this@findByTypeSync.ubqId) {
                engine.coreNativeApi.releaseCallback(engineUbqId, handle)
            }
        }
    }
