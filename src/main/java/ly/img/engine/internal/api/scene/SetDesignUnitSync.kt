/*
 * Suspends until the native scene API confirms that the design unit was set, then resumes with
 * Unit; cancelling releases the pending callback.
 */
package ly.img.engine.internal.api.scene

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.DesignUnit
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun SceneApiImpl.setDesignUnitSync(api: BaseApi<*>, designUnit: DesignUnit) =
    suspendCancellableCoroutine<Unit> { continuation ->
        api.requireValidEngine()

        val callback = NativeCallbackImpl(continuation) { }
        (api.nativeAPI as SceneNativeApi).setDesignUnit(
            ubqId,
            required,
            designUnit.ordinal,
            callback,
        )
        api.engine.markIdleNot()

        val handle = callback.handle
        val ubqId = api.engine.ubqId
        // Cancellation frees the handle only for the engine id captured above.
        continuation.invokeOnCancellation {
            if (api.engine.isEngineRunning() && ubqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
