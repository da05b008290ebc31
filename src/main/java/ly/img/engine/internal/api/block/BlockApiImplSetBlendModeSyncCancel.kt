package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class BlockApiImplSetBlendModeSyncCancel(
  private val api: BaseApi<*>,
  private val ubqId: Int,
  private val handle: Int
) : (Throwable?) -> Unit {
  /**
   * Runs when the coroutine is cancelled; the cause is unused.
   */
  override fun invoke(e: Throwable?) {
    // Only release the pending callback while the same engine instance is still running.
    if (api.engine.isEngineRunning && ubqId == api.ubqId) {
      // Guarded so a callback is released only on the engine instance that created it.
      api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
  }
}
