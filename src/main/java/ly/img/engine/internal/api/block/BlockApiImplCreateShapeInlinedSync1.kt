/*
 * Suspends while the native block API creates a shape from a raw type string, resuming through the
 * callback's continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun blockApiImplCreateShapeInlinedSync1(api: BaseApi<*>, impl: BlockApiImpl, type: String): Int =
    suspendCancellableCoroutine<Int> { continuation ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as BlockNativeApi).createShape(impl.ubqId, type, callback)

        api.engine.markIdleNot()

        continuation.invokeOnCancellation(BlockApiImplCreateShapeInlinedSync1Cancel(api, api.engine.ubqId, callback.handle))
    }
