package ly.img.engine.internal.api.asset

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApiAsyncCallback

internal suspend fun BaseApi<*>.removeAssetInlinedSync(assetApi: AssetApiImpl, sourceId: String,assetId: String): Unit =
    suspendCancellableCoroutine { continuation ->
        this.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, transform = BaseApiAsyncCallback)
        (this.nativeAPI as AssetNativeApi).removeAsset(assetApi.ubqId, sourceId, assetId, callback)
    
engine.markIdleNot()
// Cancelling frees the native callback by its handle, so the native side does not later resume a
// coroutine that was already cancelled.
continuation.invokeOnCancellation(
    AssetApiImplRemoveAssetCancellation(this, engine.ubqId, callback.handle)
)
}
