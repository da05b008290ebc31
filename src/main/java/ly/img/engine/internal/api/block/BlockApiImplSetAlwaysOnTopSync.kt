/*
 * Suspends the caller until the native engine has set a block's always-on-top flag, and frees the
 * pending native callback if the coroutine is cancelled first.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal class BlockApiImplSetAlwaysOnTopSync(
  private val api: BaseApi<*>,
  private val blockApi: BlockApiImpl,
  private val block: Int,
  private val enabled: Boolean,
) {

  suspend operator fun invoke(scope: CoroutineScope): Unit = suspendCancellableCoroutine { cont ->
    api.requireValidEngine()
    val callback = NativeCallbackImpl(cont) { }
    (api.nativeAPI as BlockNativeApi).setAlwaysOnTop(blockApi.ubqId, block, enabled, callback)
    api.engine.markIdleNot()
    // The engine id is captured now, so cancelling frees the handle only while that same engine
    // instance runs.
    cont.invokeOnCancellation(BlockApiImplSetAlwaysOnTopSyncCancel(api, api.engine.ubqId, callback.handle))
  }
}
