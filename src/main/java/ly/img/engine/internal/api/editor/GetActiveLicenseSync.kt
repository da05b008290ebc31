/*
 * Suspends until the native editor returns the active license as a String through a callback bound
 * to the continuation. The engine is marked not idle once the request is sent.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.getActiveLicenseSync(editor: EditorApiImpl): String {
    return suspendCancellableCoroutine {
        requireValidEngine()
        val nativeCallback = BaseApi.NativeCallbackImpl(it) { }
        (nativeAPI as EditorNativeApi).getActiveLicense(editor.ubqId, nativeCallback)
        engine.markIdleNot()
        it.invokeOnCancellation(
            GetActiveLicenseSyncCancel(this, engine.ubqId, nativeCallback.handle)
        )
    }
}
