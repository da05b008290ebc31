/*
 * Suspends until the native findAllSelected call returns its List<Int> through the callback that
 * wraps the continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.findAllSelectedSync(api: BaseApi<*>): List<Int> =
    suspendCancellableCoroutine { cont ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        (api.nativeAPI as BlockNativeApi).findAllSelected(
            ubqId = ubqId,
            callback = callback,
        )
        api.engine.markIdleNot()
        // On cancellation the handle is released through coreNativeApi, guarded by the running and
        // ubqId checks of FindAllSelectedOnCancel.
        cont.invokeOnCancellation(
            FindAllSelectedOnCancel(
                api = api,
                ubqId = api.engine.ubqId,
                handle = callback.handle,
            ),
        )
    }
