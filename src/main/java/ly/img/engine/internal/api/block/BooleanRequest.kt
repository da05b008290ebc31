/*
 * Reads a named boolean property of a block through an asynchronous native call. The coroutine
 * suspends until the callback delivers the value, and cancellation releases the native callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.boolean(api: BaseApi<*>, block: Int, property: String): Boolean {
    return suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        val nativeCallback =
            BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as BlockNativeApi).getBoolean(ubqId, block, property, nativeCallback)
        api.engine.markIdleNot()
        // If cancelled, BooleanReleaseCallback frees this request's handle under the ubqId read
        // here.
        continuation.invokeOnCancellation(
            BooleanReleaseCallback(
                api = api,
                ubqId = api.engine.ubqId,
                handle = nativeCallback.handle,
            ),
        )
    }
}
