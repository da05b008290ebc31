/*
 * Suspends while the native block API creates a fill from the FillType's key, resuming through the
 * callback's continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.FillType
import ly.img.engine.internal.api.BaseApi

internal suspend fun blockApiImplCreateFillInlinedSync2(api: BaseApi<*>, impl: BlockApiImpl, fillType: FillType): Int =
    suspendCancellableCoroutine<Int> { continuation ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as BlockNativeApi).createFill(impl.ubqId, fillType.key, callback)

        api.engine.markIdleNot()

        // The handler skips the release once the engine has stopped or api.ubqId no longer matches
        // the id taken here.
        continuation.invokeOnCancellation(BlockApiImplCreateFillInlinedSync2Cancel(api, api.engine.ubqId, callback.handle))
    }
