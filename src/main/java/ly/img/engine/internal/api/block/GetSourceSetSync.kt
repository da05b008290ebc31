/*
 * Requests a block's source-set property from the native block API and pairs the pending callback
 * with GetSourceSetSyncCancel, which releases the callback on cancellation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Source
import ly.img.engine.internal.api.BaseApi
// Suspends until the native engine delivers the result through the registered callback.
internal suspend fun BaseApi<*>.getSourceSetSync(
    impl: BlockApiImpl,
    block: Int,
    property: String,
): List<Source> =
    suspendCancellableCoroutine { cont ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        (nativeAPI as BlockNativeApi).getSourceSet(impl.ubqId, block, property, callback)
        engine.markIdleNot()
        // engine.ubqId is captured at this point, and the handler releases the callback only while
        // it still equals api.ubqId, so a restarted engine is left alone.
        cont.invokeOnCancellation(GetSourceSetSyncCancel(this, engine.ubqId, callback.handle))
    }
