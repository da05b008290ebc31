/*
 * Exposes the native metadata lookup for a single block as a suspending call that yields a list of
 * strings. FindAllMetadataCancellation handles cleanup by releasing the registered callback if the
 * wait is abandoned.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

import ly.img.engine.internal.api.BaseApi

/**
 * Same pattern as [FillParentSync]: wraps [BlockNativeApi.findAllMetadata] in a cancellable coroutine
 * and releases the native callback on cancellation.
 */
internal class FindAllMetadataSync(
    private val api: BaseApi<*>,
    private val blockApi: BlockApiImpl,
    private val block: Int,
) : suspend (CoroutineScope) -> List<String> {
    /**
     * requireValidEngine runs before anything is registered, so an invalid engine fails without
     * creating a native callback.
     */
    override suspend fun invoke(scope: CoroutineScope): List<String> = suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        val callback =
            BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as BlockNativeApi).findAllMetadata(blockApi.ubqId, block, callback)
        // markIdleNot is called only after the native request has been issued.
        api.engine.markIdleNot()
        // Attached last, once the callback handle exists.
        continuation.invokeOnCancellation(
            FindAllMetadataCancellation(api, api.engine.ubqId, callback.handle),
        )
    }
}
