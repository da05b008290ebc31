/*
 * Sends an RGBA background color for one block to the native engine and suspends until its
 * callback resumes the coroutine.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.RGBAColor
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal class BlockApiImplSetBackgroundColorSync(
  private val api: BaseApi<*>,
  private val blockApi: BlockApiImpl,
  private val block: Int,
  private val color: RGBAColor
  ) {

  /**
   * The check runs inside the suspending block, before any native work is queued.
   */
  suspend operator fun invoke(scope: CoroutineScope): Unit = suspendCancellableCoroutine { cont ->
    api.requireValidEngine()
    val callback = NativeCallbackImpl(cont) { }
    (api.nativeAPI as BlockNativeApi).setBackgroundColor(blockApi.ubqId, block, color, callback)
    // Marks the engine as not idle, because the native call has left work pending until the
    // callback fires.
    api.engine.markIdleNot()
    cont.invokeOnCancellation(BlockApiImplSetBackgroundColorSyncCancel(api, api.engine.ubqId, callback.handle))
  }
}
