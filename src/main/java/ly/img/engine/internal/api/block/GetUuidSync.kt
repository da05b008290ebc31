/*
 * Suspends the caller until the native engine answers a UUID query for one block, which arrives
 * through a callback that holds the continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.getUuidSync(api: BaseApi<BlockNativeApi>, block: Int): String {
    return suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        val nativeCallback = BaseApi.NativeCallbackImpl(continuation) { }
        BlockNativeApi::getUUID.invoke(ubqId, block, nativeCallback)
        api.engine.markIdleNot()

        // If the coroutine is cancelled, the callback's handle goes to UuidCancellation so the
        // native side can release it.
        continuation.invokeOnCancellation(
            UuidCancellation(
                api,
                api.engine.ubqId,
                nativeCallback.handle,
            ),
        )
    }
}
