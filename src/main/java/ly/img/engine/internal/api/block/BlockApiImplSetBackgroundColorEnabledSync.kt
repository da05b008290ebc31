/*
 * Suspends until the native engine applies a block's background-color-enabled flag, resuming
 * through a callback that holds the continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal class BlockApiImplSetBackgroundColorEnabledSync(
  private val api: BaseApi<*>,
  private val blockApi: BlockApiImpl,
  private val block: Int,
  private val enabled: Boolean
) {

  suspend operator fun invoke(scope: CoroutineScope): Unit = suspendCancellableCoroutine { cont ->
    api.requireValidEngine()
    // The handle of this callback is the one the cancel handler frees later.
    val callback = NativeCallbackImpl(cont) { }
    (api.nativeAPI as BlockNativeApi).setBackgroundColorEnabled(blockApi.ubqId, block, enabled, callback)
    api.engine.markIdleNot()
    // Registered after the native call is issued, with the current engine id, so the handle is
    // freed only while the ids match and the engine runs.
    cont.invokeOnCancellation(BlockApiImplSetBackgroundColorEnabledSyncCancel(api, api.engine.ubqId, callback.handle))
  }
}
