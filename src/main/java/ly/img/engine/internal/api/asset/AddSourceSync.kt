/*
 * Adds a caller-supplied AssetSource to the native engine and suspends until the callback resumes
 * the continuation it holds. The source joins sources only after addSource returns without
 * throwing.
 */
package ly.img.engine.internal.api.asset

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.AssetSource
import ly.img.engine.internal.api.BaseApi
@Suppress("UNCHECKED_CAST")
internal suspend fun AssetApiImpl.addSourceSync(
    api: BaseApi<*>,
    source: AssetSource
) {
    suspendCancellableCoroutine<Unit> { continuation ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as AssetNativeApi).addSource(
            this.ubqId, source, callback
        )
        sources.add(source)
        api.engine.markIdleNot()
        val id = callback.handle
        val ubqId = api.engine.ubqId
        // Release the pending native callback if the engine that issued it is still running
        continuation.invokeOnCancellation {
            // If the engine has stopped, cancellation returns without touching the native API.
            if (!api.engine.isEngineRunning()) {
                return@invokeOnCancellation
            }
            if (ubqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(ubqId, id)
            }
        }

    }
}
