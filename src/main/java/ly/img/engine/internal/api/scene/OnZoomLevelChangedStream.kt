/*
 * Turns native zoom-level change notifications into a Unit producer that subscribes once and keeps
 * the subscription for the channel's lifetime.
 */
package ly.img.engine.internal.api.scene

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun ProducerScope<Unit>.onZoomLevelChangedStream(sceneApi: SceneApiImpl, api: BaseApi<*>) {
    api.requireValidEngine()

    val callback = NativeCallbackImpl(producerScope = this) { }
    val handle = (api.nativeAPI as SceneNativeApi).onZoomLevelChanged(sceneApi.ubqId, callback)
    api.engine.markIdleNot()

    // The captured engine id lets the close handler skip the release once the engine has stopped
    // or another id is in use.
    val ubqId = api.engine.ubqId
    awaitClose {
        if (api.engine.isEngineRunning() && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseSubscription(ubqId = ubqId, subscription = handle)
        }
    }
}
