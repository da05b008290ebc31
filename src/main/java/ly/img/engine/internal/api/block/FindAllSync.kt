/*
 * Exposes the native findAll, which takes no block argument, as a suspending call that yields a
 * List<Int>. It registers a callback around the continuation, issues the request and then attaches
 * FindAllCancellation with the captured engine ubqId and the callback handle.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

import ly.img.engine.internal.api.BaseApi

/**
 * Wraps [BlockNativeApi.findAll] in a cancellable coroutine.
 */
internal class FindAllSync(
    private val api: BaseApi<*>,
    private val blockApi: BlockApiImpl,
) : suspend (CoroutineScope) -> List<Int> {
    /**
     * The scope parameter is ignored, and the continuation alone carries the result.
     */
    override suspend fun invoke(scope: CoroutineScope): List<Int> = suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as BlockNativeApi).findAll(blockApi.ubqId, callback)
        api.engine.markIdleNot()
        // The handle captured here lets a cancelled wait release the pending native callback.
        continuation.invokeOnCancellation(
            FindAllCancellation(api, api.engine.ubqId, callback.handle),
        )
    }
}
