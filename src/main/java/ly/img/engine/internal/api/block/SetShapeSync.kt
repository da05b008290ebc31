/*
 * Assigns a shape, given by its Int id, to a block through the native API and suspends until done;
 * if the coroutine is cancelled, SetShapeSyncCallback releases the native callback handle.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.setShapeSync(api: BaseApi<BlockNativeApi>, block: Int, shape: Int) =
    suspendCancellableCoroutine { cont ->
        api.requireValidEngine()
        val nativeCallback = BaseApi.NativeCallbackImpl(cont) { }
        api.nativeAPI.setShape(ubqId, block, shape, nativeCallback)
        api.engine.markIdleNot()
        cont.invokeOnCancellation(SetShapeSyncCallback(api, api.engine.ubqId, nativeCallback.handle))
    }
