/*
 * Requests a block's children from the native block API and suspends until the callback resumes
 * the coroutine with their ids as a List<Int>. Cancellation releases the pending native callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.children(api: BaseApi<*>, block: Int): List<Int> {
    return suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        val nativeCallback =
            BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as BlockNativeApi).getChildren(ubqId, block, nativeCallback)
        api.engine.markIdleNot()
        // The release helper gets the native callback's handle and the engine's ubqId as it stood
        // when the request was made.
        continuation.invokeOnCancellation(
            ChildrenReleaseCallback(
                api = api,
                ubqId = api.engine.ubqId,
                handle = nativeCallback.handle,
            ),
        )
    }
}
