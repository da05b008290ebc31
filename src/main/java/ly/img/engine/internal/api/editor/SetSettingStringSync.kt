/*
 * Suspends until the native editor stores a string value at the keypath. The result is Unit, so
 * the callback lambda has nothing to convert.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun EditorApiImpl.setSettingStringSync(
    api: BaseApi<*>,
    keypath: String,
    value: String,
) = suspendCancellableCoroutine<Unit> { continuation ->
    api.requireValidEngine()
    val callback =
        NativeCallbackImpl(continuation) { }
    (api.nativeAPI as EditorNativeApi).setSettingString(
        ubqId = ubqId,
        keypath,
        value,
        callback,
    )
    api.engine.markIdleNot()
    // If the coroutine is cancelled, this handler releases the native callback by its handle, but
    // only while the same engine is still running.
    continuation.invokeOnCancellation(
        SetSettingStringSyncCallback(
            api = api,
            ubqId = api.engine.ubqId,
            handle = callback.handle,
        ),
    )
}
