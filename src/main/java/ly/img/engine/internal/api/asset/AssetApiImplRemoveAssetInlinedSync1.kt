/*
 * Suspends until the native layer confirms that one asset was removed from a source. A callback
 * bound to the continuation completes the call with Unit.
 */
package ly.img.engine.internal.api.asset

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BaseApi<*>.removeAssetInlinedSync(assetApi: AssetApiImpl, sourceId: String,assetId: String): Unit =
    suspendCancellableCoroutine { continuation ->
        this.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (this.nativeAPI as AssetNativeApi).removeAsset(assetApi.ubqId, sourceId, assetId, callback)
    
engine.markIdleNot()
// On cancellation, the pending native callback handle is released.
continuation.invokeOnCancellation(
    RemoveAssetReleaseCallback(this, engine.ubqId, callback.handle)
)
}
