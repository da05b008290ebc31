/*
 * Sends the same native isPropertyWritable query as isPropertyWritableSync and suspends for its
 * answer, releasing the pending callback through IsPropertyWriteableSyncCallback if the coroutine
 * is cancelled.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.isPropertyWriteableSync(api: BaseApi<*>, property: String): Boolean {
    return suspendCancellableCoroutine<Boolean> { continuation ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as BlockNativeApi).isPropertyWritable(ubqId, property, callback)
        api.engine.markIdleNot()
        val handle = callback.handle
        val ubqId = api.engine.ubqId

        // Release happens only if the engine still runs and its id matches the captured one, so a
        // handle from another engine instance is left alone.
        continuation.invokeOnCancellation(
            IsPropertyWriteableSyncCallback(
                api = api,
                ubqId = ubqId,
                handle = handle,
            ),
        )
    }
}
