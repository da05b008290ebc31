/*
 * Same suspend wrapper as the blur-type lookup, but the key comes from an EffectType; the engine
 * is checked first and the coroutine is passed to the native callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.EffectType
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.findByTypeSync(blockApi: BlockApiImpl, type: EffectType): List<Int> =
    suspendCancellableCoroutine { coroutine ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(coroutine) { }
        (nativeAPI as BlockNativeApi).findByType(blockApi.ubqId, type.key, callback)
        engine.markIdleNot()
        val handle = callback.handle
        // The engine id is snapshotted here and compared at cancel time with this api's ubqId, so
        // any mismatch skips the release.
        val engineUbqId = engine.ubqId
        // Release the native callback if the engine is still the one that registered it.
        coroutine.invokeOnCancellation {
            if (engine.isEngineRunning && engineUbqId == this@findByTypeSync.ubqId) {
                engine.coreNativeApi.releaseCallback(engineUbqId, handle)
            }
        }
    }
