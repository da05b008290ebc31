/*
 * Suspends until the native layer confirms that an asset source was removed. It also removes and
 * releases the matching source entry held by assetApi.
 */
package ly.img.engine.internal.api.asset

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BaseApi<*>.removeSourceInlinedSync(assetApi: AssetApiImpl, sourceId: String): Unit =
    suspendCancellableCoroutine { continuation ->
        this.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (this.nativeAPI as AssetNativeApi).removeSource(assetApi.ubqId, sourceId, callback)
    // Only the first entry with this sourceId is removed and released; an unknown id leaves the
    // list unchanged.
    assetApi.sources.indexOfFirst { it.sourceId == sourceId }.takeIf { it != -1 }?.let {
        assetApi.sources.removeAt(it).release()
    }

engine.markIdleNot()
continuation.invokeOnCancellation(
    AssetApiImplRemoveSourceCancellation(this, engine.ubqId, callback.handle)
)
}
