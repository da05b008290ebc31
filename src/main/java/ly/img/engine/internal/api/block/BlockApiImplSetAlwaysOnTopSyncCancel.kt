package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class BlockApiImplSetAlwaysOnTopSyncCancel(
  private val api: BaseApi<*>,
  private val ubqId: Int,
  private val handle: Int
) : (Throwable?) -> Unit {
  /**
   * Runs on coroutine cancellation; the throwable is not used.
   */
  override fun invoke(e: Throwable?) {
    // Only release the pending callback while the same engine instance is still running.
    if (api.engine.isEngineRunning && ubqId == api.ubqId) {
      // Skipped when the engine stopped or its id changed, so a handle from an earlier instance is
      // never released.
      api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
  }
}
