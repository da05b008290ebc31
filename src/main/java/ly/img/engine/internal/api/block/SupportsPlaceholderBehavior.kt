/*
 * Asks the native block API whether the block supports placeholder behavior, suspending until the
 * callback resumes the continuation with the answer.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun supportsPlaceholderBehavior(api: BaseApi<*>, blockApi: BlockApiImpl, block: Int): Boolean = suspendCancellableCoroutine { cont ->
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(cont) { }
    (api.nativeAPI as BlockNativeApi).supportsPlaceholderBehavior(blockApi.ubqId, block, callback)
    api.engine.markIdleNot()

    // The handle and ubqId are captured now so cancellation releases only this request's callback
    // on the same engine.
    val handle = callback.handle
    val ubqId = api.engine.ubqId
    cont.invokeOnCancellation(ReleaseCallbackOnCancel(api, ubqId, handle))
}
