/*
 * Fetches the credits of the source named sourceId from the native engine, suspends until the
 * callback resumes the continuation, and casts the resumed value to AssetCredits.
 */
package ly.img.engine.internal.api.asset

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.AssetCredits
import ly.img.engine.internal.api.BaseApi
@Suppress("UNCHECKED_CAST")
internal suspend fun AssetApiImpl.getCreditsSync(
    api: BaseApi<*>, sourceId: String
): AssetCredits {
    // The cast throws if the native side resumes with a value of any other type.
    return suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as AssetNativeApi).getCredits(ubqId, sourceId, callback)
        api.engine.markIdleNot()
        val id = callback.handle
        val ubqId = api.engine.ubqId
        // Release the pending native callback if the engine that issued it is still running
        continuation.invokeOnCancellation {
            if (!api.engine.isEngineRunning()) {
                return@invokeOnCancellation
            }
            if (ubqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(ubqId, id)
            }
        }
    } as AssetCredits
}
