/*
 * Fetches a block's out animation as an Int from the native block API, suspending until the
 * callback resumes; cancellation frees the pending callback by its handle.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.getOutAnimationSync(api: BaseApi<*>, block: Int): Int {
    return suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        with(
            BaseApi.NativeCallbackImpl(continuation) { },
        ) {
            (api.nativeAPI as BlockNativeApi).getOutAnimation(ubqId, block, this)
            api.engine.markIdleNot()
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
