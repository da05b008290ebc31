/*
 * Suspends until the native findByKind call, given a kind string, returns its List<Int> through a
 * callback tied to the continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.findByKindSync(
    api: BaseApi<*>,
    blockKind: String,
): List<Int> =
    suspendCancellableCoroutine { cont ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        (api.nativeAPI as BlockNativeApi).findByKind(
            ubqId = ubqId,
            blockKind = blockKind,
            callback = callback,
        )
        api.engine.markIdleNot()
        // Cancelling the caller releases this callback's handle instead of waiting for the native
        // result.
        cont.invokeOnCancellation(
            FindByKindOnCancel(
                api = api,
                ubqId = api.engine.ubqId,
                handle = callback.handle,
            ),
        )
    }
