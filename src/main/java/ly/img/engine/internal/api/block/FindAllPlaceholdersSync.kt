/*
 * Suspends until the native findAllPlaceholders call delivers its List<Int> through a callback
 * that holds the continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.findAllPlaceholdersSync(api: BaseApi<*>): List<Int> =
    suspendCancellableCoroutine { cont ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        (api.nativeAPI as BlockNativeApi).findAllPlaceholders(ubqId = ubqId, callback = callback)
        api.engine.markIdleNot()
        // Captures engine.ubqId and the callback handle now, so cancellation releases exactly this
        // request's callback.
        cont.invokeOnCancellation(
            FindAllPlaceholdersOnCancel(
                api = api,
                ubqId = api.engine.ubqId,
                handle = callback.handle,
            ),
        )
    }
