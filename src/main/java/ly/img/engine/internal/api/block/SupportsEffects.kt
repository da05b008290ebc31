/*
 * Asks the native block API whether the block supports effects, suspending until the callback
 * resumes the continuation with the answer.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun supportsEffects(api: BaseApi<*>, blockApi: BlockApiImpl, block: Int): Boolean = suspendCancellableCoroutine { cont ->
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(cont) { }
    (api.nativeAPI as BlockNativeApi).supportsEffects(blockApi.ubqId, block, callback)
    api.engine.markIdleNot()

    val handle = callback.handle
    val ubqId = api.engine.ubqId
    // On cancellation the callback handle is released only if the engine is running and its ubqId
    // still matches.
    cont.invokeOnCancellation(ReleaseCallbackOnCancel(api, ubqId, handle))
}
