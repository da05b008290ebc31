/*
 * Suspends until the native block API reports the values of an enum property, while a
 * NativeCallbackImpl holds the continuation; cancelling releases that callback's handle in the
 * engine.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun BlockApiImpl.getEnumValuesSync(api: BaseApi<*>, enumProperty: String): List<String> =
    suspendCancellableCoroutine { cont ->
        api.requireValidEngine()
        val cb = NativeCallbackImpl(cont) { }
        (api.nativeAPI as BlockNativeApi).getEnumValues(ubqId, enumProperty, cb)
        api.engine.markIdleNot()

        val handle = cb.handle
        val engineUbqId = api.engine.ubqId
        // Skips the release once the engine has stopped or its id no longer equals api.ubqId.
        cont.invokeOnCancellation {
            if (!api.engine.isEngineRunning || engineUbqId != api.ubqId) return@invokeOnCancellation
            api.engine.coreNativeApi.releaseCallback(ubqId = engineUbqId, handle = handle)
        }
    }
