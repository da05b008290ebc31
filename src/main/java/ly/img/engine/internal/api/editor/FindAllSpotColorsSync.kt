/*
 * Suspends the caller until the native editor answers the spot color lookup, using a callback that
 * is tied to this continuation.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.findAllSpotColorsSync(editor: EditorApiImpl): List<String> {
    return suspendCancellableCoroutine {
        requireValidEngine()
        val nativeCallback = BaseApi.NativeCallbackImpl(it) { }
        (nativeAPI as EditorNativeApi).findAllSpotColors(editor.ubqId, nativeCallback)
        engine.markIdleNot()
        // On cancellation, the native callback is released by its handle together with the engine
        // id.
        it.invokeOnCancellation(
            FindAllSpotColorsSyncCancel(this, engine.ubqId, nativeCallback.handle)
        )
    }
}
