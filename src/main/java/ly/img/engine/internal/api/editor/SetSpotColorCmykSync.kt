/*
 * Suspends until the native editor sets a named spot color from CMYK components, with c, m, y and
 * k passed as separate arguments. If the coroutine is cancelled, it arranges for the pending
 * native callback to be freed.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.CMYKColor
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun EditorApiImpl.setSpotColorCmykSync(
    api: BaseApi<*>,
    name: String,
    color: CMYKColor,
) = suspendCancellableCoroutine<Unit> { continuation ->
    api.requireValidEngine()
    val callback =
        NativeCallbackImpl(continuation) { }
    (api.nativeAPI as EditorNativeApi).setSpotColorCMYK(
        ubqId = ubqId,
        name,
        color.c,
        color.m,
        color.y,
        color.k,
        callback,
    )
    api.engine.markIdleNot()
    // The engine id is captured here, so if the engine id changes before cancellation, the handler
    // skips the release.
    continuation.invokeOnCancellation(
        SetSpotColorCmykSyncCallback(
            api = api,
            ubqId = api.engine.ubqId,
            handle = callback.handle,
        ),
    )
}
