/*
 * Suspends the caller until the native engine removes the metadata under key from block id. A
 * callback wrapping the continuation resumes it, and cancelling releases that callback.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun BlockApiImpl.removeMetadataSync(
    api: BaseApi<BlockNativeApi>,
    id: Int,
    key: String,
) {
    suspendCancellableCoroutine<Unit> { cont ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        api.nativeAPI.removeMetadata(ubqId, id, key, callback)
        api.engine.markIdleNot()
        cont.invokeOnCancellation(
            BlockApiImplRemoveMetadataSyncCancel(api, api.engine.ubqId, callback.handle),
        )
    }
}
