/*
 * Registers a native settings-changed subscription bound to this producer scope and marks the
 * engine active. The stream stays open until its collector closes it, and then the subscription is
 * released.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ly.img.engine.internal.api.BaseApi

internal suspend inline fun ProducerScope<Unit>.onSettingsChangedStream(api: BaseApi<EditorNativeApi>, impl: EditorApiImpl) {
    api.requireValidEngine()
    val subscriptionHandle = api.nativeAPI.onSettingsChanged(
        impl.ubqId,
        BaseApi.NativeCallbackImpl(producerScope = this) { },
    )

    // Mark engine as active
    api.engine.markIdleNot()

    // Captured so that on close the release runs only while the engine is running and this ubqId
    // still equals api.ubqId; otherwise nothing is released.
    val ubqId = api.engine.ubqId
    awaitClose {
        @Suppress("KotlinConstantConditions")
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseSubscription(ubqId, subscriptionHandle)
        }
    }
}
