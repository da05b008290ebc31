/*
 * Suspends until the native editor sets a named spot color from the red, green and blue fields of
 * an RGBAColor. It then resumes through the native callback.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.RGBAColor
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun EditorApiImpl.setSpotColorRgbSync(
    api: BaseApi<*>,
    name: String,
    color: RGBAColor,
) = suspendCancellableCoroutine<Unit> { continuation ->
    api.requireValidEngine()
    val callback =
        NativeCallbackImpl(continuation) { }
    (api.nativeAPI as EditorNativeApi).setSpotColorRGB(
        ubqId = ubqId,
        name,
        color.r,
        color.g,
        color.b,
        callback,
    )
    api.engine.markIdleNot()
    // On cancellation, this handler frees this callback's handle, but only while the captured
    // engine id matches the current one.
    continuation.invokeOnCancellation(
        SetSpotColorRgbSyncCallback(
            api = api,
            ubqId = api.engine.ubqId,
            handle = callback.handle,
        ),
    )
}
