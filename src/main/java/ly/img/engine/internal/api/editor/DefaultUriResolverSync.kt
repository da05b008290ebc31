/*
 * Resolves a Uri through the native default URI resolver, suspending until the resolved String
 * arrives via the callback; cancelling the coroutine releases that callback if the engine is
 * unchanged.
 */
package ly.img.engine.internal.api.editor

import android.net.Uri
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.defaultUriResolverSync(editor: EditorApiImpl, uri: Uri): String =
    suspendCancellableCoroutine<String> { cont ->
        requireValidEngine()

        val callback = BaseApi.NativeCallbackImpl(cont) { }
        // Qualified this names the extension receiver; the continuation is the lambda parameter,
        // not a receiver.
        val nativeAPI = this@defaultUriResolverSync.nativeAPI as EditorNativeApi
        nativeAPI.defaultURIResolver(
            ubqId = editor.ubqId,
            relativePath = uri.toString(),
            callback = callback,
        )
        engine.markIdleNot()

        cont.invokeOnCancellation(
            DefaultUriResolverCancelHandler(
                api = this@defaultUriResolverSync,
                ubqIdToClear = engine.ubqId,
                callbackToRelease = callback.handle,
            ),
        )
    }
