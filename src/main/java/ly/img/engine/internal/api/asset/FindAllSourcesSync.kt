/*
 * Asks the native engine for the ids of all registered sources and suspends until the callback
 * resumes the continuation with the result.
 */
package ly.img.engine.internal.api.asset

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
@Suppress("UNCHECKED_CAST")
internal suspend fun AssetApiImpl.findAllSourcesSync(
    api: BaseApi<*>
): List<String> {
    // The resumed value is cast unchecked to List<String>, so only the List type is checked at
    // runtime and a wrong element type fails later where an element is read.
    return suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as AssetNativeApi).findAllSources(
            ubqId, callback
        )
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
    } as List<String>
}
