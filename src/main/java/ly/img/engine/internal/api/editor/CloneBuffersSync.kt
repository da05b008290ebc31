/*
 * Suspends until the native cloneBuffers callback resumes with a list of String and ByteBuffer
 * pairs, and can be cancelled like the other editor calls.
 */
package ly.img.engine.internal.api.editor

import java.nio.ByteBuffer

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun cloneBuffersSync(api: BaseApi<EditorNativeApi>, instance: EditorApiImpl) =
    suspendCancellableCoroutine<List<Pair<String, ByteBuffer>>> { continuation ->
        api.requireValidEngine()

        val callback = BaseApi.NativeCallbackImpl(continuation) { }

        api.nativeAPI.cloneBuffers(instance.ubqId, callback)
        api.engine.markIdleNot()
        // Registered last, after the native request is issued and the engine is marked not idle.
        continuation.invokeOnCancellation(
            CloneBuffersCancelHandler(api, api.engine.ubqId, callback.handle),
        )
    }
