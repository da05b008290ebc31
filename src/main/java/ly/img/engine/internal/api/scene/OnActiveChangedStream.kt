/*
 * Turns native active-scene change notifications into a Unit producer that subscribes once and
 * keeps the subscription until the channel closes.
 */
package ly.img.engine.internal.api.scene

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun ProducerScope<Unit>.onActiveChangedStream(sceneApi: SceneApiImpl, api: BaseApi<*>) {
    api.requireValidEngine()

    val callback = NativeCallbackImpl(producerScope = this) { }
    val handle = (api.nativeAPI as SceneNativeApi).onActiveChanged(sceneApi.ubqId, callback)
    api.engine.markIdleNot()

    val ubqId = api.engine.ubqId
    // Suspends until the collector stops; the subscription is released only if the captured engine
    // id is still current and the engine is running.
    awaitClose {
        if (api.engine.isEngineRunning() && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseSubscription(ubqId = ubqId, subscription = handle)
        }
    }
}
