/*
 * Reads a block's string property through the native block API, and GetStringSyncCancel releases
 * the outstanding callback when the waiting coroutine is cancelled.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
// Suspends until the native engine delivers the result through the registered callback.
internal suspend fun BaseApi<*>.getStringSync(
    impl: BlockApiImpl,
    block: Int,
    property: String,
): String =
    suspendCancellableCoroutine { cont ->
        requireValidEngine()
        // This callback's handle identifies the request both to the native side and to the cancel
        // handler registered below.
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        (nativeAPI as BlockNativeApi).getString(impl.ubqId, block, property, callback)
        engine.markIdleNot()
        cont.invokeOnCancellation(GetStringSyncCancel(this, engine.ubqId, callback.handle))
    }
