/*
 * Streams role changes from the native editor as String values into the producer channel, keeping
 * the native subscription alive for as long as the channel stays open.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun BaseApi<EditorNativeApi>.onRoleChangedStream(
    editor: EditorApiImpl,
    scope: ProducerScope<String>,
) {
    requireValidEngine()
    val cb = NativeCallbackImpl(producerScope = scope) { }
    val rel = nativeAPI.onRoleChanged(editor.ubqId, cb)

    engine.markIdleNot()
    // This id is captured before awaitClose and compared with the API's ubqId on close to decide
    // whether releasing the subscription still applies.
    val ubqId = engine.ubqId
    // Release the native subscription once the channel is closed
    scope.awaitClose {
        if (engine.isEngineRunning && ubqId == this.ubqId) {
            engine.coreNativeApi.releaseSubscription(ubqId, rel)
        }
    }
}
