/*
 * Subscribes natively to editor state changes with a callback tied to this producer scope and
 * flags the engine as not idle. It holds the stream open until closing, then drops the
 * subscription.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ly.img.engine.internal.api.BaseApi

internal suspend inline fun ProducerScope<Unit>.onStateChangedStream(api: BaseApi<EditorNativeApi>, impl: EditorApiImpl) {
    api.requireValidEngine()
    val subscriptionHandle = api.nativeAPI.onStateChanged(
        impl.ubqId,
        BaseApi.NativeCallbackImpl(producerScope = this) { },
    )

    // Mark engine as active
    api.engine.markIdleNot()

    // The release is skipped unless this ubqId still equals api.ubqId and the engine is running,
    // because the handle belongs to that engine instance.
    val ubqId = api.engine.ubqId
    awaitClose {
        @Suppress("KotlinConstantConditions")
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseSubscription(ubqId, subscriptionHandle)
        }
    }
}
