/*
 * Turns the callback-based native fillParent for one block into a suspending call. It builds a
 * callback around the continuation, starts the native work and then gives that callback's handle
 * to FillParentCancellation; the scope argument is not used.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

import ly.img.engine.internal.api.BaseApi

/**
 * Suspends until [BlockNativeApi.fillParent] completes.
 * The native callback is released if the coroutine is cancelled.
 */
internal class FillParentSync(
    private val api: BaseApi<*>,
    private val blockApi: BlockApiImpl,
    private val block: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        // The handle of this callback is what cancellation later uses to release it.
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as BlockNativeApi).fillParent(blockApi.ubqId, block, callback)
        api.engine.markIdleNot()
        // Captures the engine's ubqId at this moment, so cleanup can later check that the same
        // engine is still current.
        continuation.invokeOnCancellation(
            FillParentCancellation(api, api.engine.ubqId, callback.handle),
        )
    }
}
