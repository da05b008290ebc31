package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
// Suspends until the native engine delivers the result through the registered callback.
internal suspend fun BaseApi<*>.getShapeSync(impl: BlockApiImpl, block: Int): Int =
    suspendCancellableCoroutine { cont ->
        requireValidEngine()
        // The callback wraps the continuation, so its handle identifies this pending request for
        // the cancel handler registered below.
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        (nativeAPI as BlockNativeApi).getShape(impl.ubqId, block, callback)
        engine.markIdleNot()
        // Captures the engine id at issue time so cancellation only releases the callback on the
        // same engine instance.
        cont.invokeOnCancellation(BlockApiImplShapeCancelHandler(this, engine.ubqId, callback.handle))
    }
