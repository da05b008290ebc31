/*
 * Calls the native hasParent query for a block and suspends until the callback resumes the
 * coroutine with a Boolean; cancelling releases the pending native callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.getParentSync(api: BaseApi<*>, block: Int): Boolean {
    return suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        with(
            BaseApi.NativeCallbackImpl(continuation) { },
        ) {
            (api.nativeAPI as BlockNativeApi).hasParent(ubqId, block, this)
            api.engine.markIdleNot()
            // This handle identifies which pending native request releaseCallback frees.
            val handle = handle
            val ubqId = api.engine.ubqId
            continuation.invokeOnCancellation {
                if (api.engine.isEngineRunning && ubqId == api.ubqId) {
                    api.engine.coreNativeApi.releaseCallback(ubqId, handle)
                }
            }
        }
    }
}
