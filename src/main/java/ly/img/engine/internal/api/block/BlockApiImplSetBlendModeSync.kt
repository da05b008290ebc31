/*
 * Applies a blend mode to a block through the native engine, passing the enum's value, and
 * suspends until completion or cancellation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.BlendMode
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal class BlockApiImplSetBlendModeSync(
  private val api: BaseApi<*>,
  private val blockApi: BlockApiImpl,
  private val block: Int,
  private val blendMode: BlendMode
  ) {

  suspend operator fun invoke(scope: CoroutineScope): Unit = suspendCancellableCoroutine { cont ->
    api.requireValidEngine()
    val callback = NativeCallbackImpl(cont) { }
    (api.nativeAPI as BlockNativeApi).setBlendMode(blockApi.ubqId, block, blendMode.value, callback)
    api.engine.markIdleNot()
    // If cancelled, the pending callback is freed only for the same running engine instance whose
    // id was captured here.
    cont.invokeOnCancellation(BlockApiImplSetBlendModeSyncCancel(api, api.engine.ubqId, callback.handle))
  }
}
