/*
 * Asks the native block API for the spot color name bound to a cutout type, which is sent as its
 * enum ordinal, and frees the callback if the coroutine is cancelled.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.CutoutType
import ly.img.engine.internal.api.BaseApi
// Suspends until the native engine delivers the result through the registered callback.
internal suspend fun BaseApi<*>.getSpotColorForCutoutTypeSync(
    impl: BlockApiImpl,
    type: CutoutType,
): String =
    suspendCancellableCoroutine { cont ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        (nativeAPI as BlockNativeApi).getSpotColorForCutoutType(impl.ubqId, type.ordinal, callback)
        engine.markIdleNot()
        // Cancellation frees this request's callback handle, but only while the same engine
        // instance is still running.
        cont.invokeOnCancellation(
            GetSpotColorForCutoutTypeSyncCancel(this, engine.ubqId, callback.handle),
        )
    }
