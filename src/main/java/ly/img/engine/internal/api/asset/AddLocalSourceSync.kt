/*
 * Registers a local asset source with the native engine and suspends until the native side resumes
 * the continuation, which only the callback holds. The wrapper built from the given lambdas is
 * added to sources after the native call returns, and cancellation releases the pending callback.
 */
package ly.img.engine.internal.api.asset

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Asset
import ly.img.engine.internal.api.BaseApi
@Suppress("UNCHECKED_CAST")
internal suspend fun AssetApiImpl.addLocalSourceSync(
    api: BaseApi<*>,
    applyAsset: (suspend (Asset) -> Int)?,
    applyAssetToBlock: (suspend (Asset, Int) -> Unit)?,
    sourceId: String,
    supportedMimeTypes: List<String>
) {
    suspendCancellableCoroutine<Unit> { continuation ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        val localAssetSource = LocalAssetSource(
            supportedMimeTypes,
            applyAsset,
            applyAssetToBlock,
            sourceId
        )
        (api.nativeAPI as AssetNativeApi).addLocalSource(
            this.ubqId, localAssetSource, applyAsset, applyAssetToBlock, callback
        )
        sources.add(localAssetSource)
        api.engine.markIdleNot()
        val id = callback.handle
        // Captured at registration so that cancellation releases the handle only while api still
        // reports this same engine id.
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

    }
}
