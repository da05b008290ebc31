/*
 * Suspends until the native editor answers a buffer-creation request with a String, following the
 * same request, mark and cancel-handler sequence as the other editor calls here.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.createBufferSync(editor: EditorApiImpl) = suspendCancellableCoroutine<String> { cont ->
    requireValidEngine()

    val callback = BaseApi.NativeCallbackImpl(cont) { }
    val nativeAPI = nativeAPI as EditorNativeApi
    nativeAPI.createBuffer(
        ubqId = editor.ubqId,
        callback = callback,
    )
    engine.markIdleNot()

    // The handler captures engine.ubqId now, so a later engine change skips the release.
    cont.invokeOnCancellation(
        CreateBufferCancelHandler(
            api = this,
            ubqIdToClear = engine.ubqId,
            callbackToRelease = callback.handle,
        ),
    )
}
