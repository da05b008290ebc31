/*
 * Suspends the caller until the native editor has stored an integer setting at the given keypath.
 * It resumes through a native callback and registers a cancel handler that holds the engine id and
 * the callback handle.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun EditorApiImpl.setSettingIntSync(
    api: BaseApi<*>,
    keypath: String,
    value: Int,
) = suspendCancellableCoroutine<Unit> { continuation ->
    api.requireValidEngine()
    val callback =
        NativeCallbackImpl(continuation) { }
    (api.nativeAPI as EditorNativeApi).setSettingInt(ubqId = ubqId, keypath, value, callback)
    api.engine.markIdleNot()
    continuation.invokeOnCancellation(
        SettingIntCancelHandler(
            api = api,
            ubqId = api.engine.ubqId,
            handle = callback.handle,
        ),
    )
}
