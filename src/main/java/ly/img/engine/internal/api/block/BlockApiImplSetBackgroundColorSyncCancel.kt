package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class BlockApiImplSetBackgroundColorSyncCancel(
  private val api: BaseApi<*>,
  private val ubqId: Int,
  private val handle: Int
) : (Throwable?) -> Unit {
  /**
   * Invoked when the waiting coroutine is cancelled; the cause is ignored.
   */
  override fun invoke(e: Throwable?) {
    // Only release the pending callback while the same engine instance is still running.
    if (api.engine.isEngineRunning && ubqId == api.ubqId) {
      // The id check keeps a stale handle from being released on a restarted engine.
      api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
  }
}
