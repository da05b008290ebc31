/*
 * Subscribes natively to asset sources being removed, feeding this producer's channel, and keeps
 * the subscription open until the channel closes.
 */
package ly.img.engine.internal.api.asset

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ly.img.engine.internal.api.BaseApi

internal suspend fun ProducerScope<String>.streamAssetSourceRemoved(api: BaseApi<*>, assetApi: AssetApiImpl) {
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(producerScope = this) { }
    val subscription = (api.nativeAPI as AssetNativeApi).onAssetSourceRemoved(assetApi.ubqId, callback)
    api.engine.markIdleNot()
    val handle = subscription
    val engineUbqId = api.engine.ubqId
    awaitClose {
        // Release only while the engine runs and still has the id captured at subscribe time;
        // otherwise the handle is left alone.
        if (api.engine.isEngineRunning() && engineUbqId == api.ubqId) {
            api.engine.coreNativeApi.releaseSubscription(engineUbqId, handle)
        }
    }
}
