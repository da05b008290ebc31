package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class BlockApiImplSetBackgroundColorEnabledSyncCancel(
  private val api: BaseApi<*>,
  private val ubqId: Int,
  private val handle: Int
) : (Throwable?) -> Unit {
  /**
   * Called on cancellation; the throwable argument plays no part.
   */
  override fun invoke(e: Throwable?) {
    // Only release the pending callback while the same engine instance is still running.
    if (api.engine.isEngineRunning && ubqId == api.ubqId) {
      // Only runs for the same running engine, so handles are never released across instances.
      api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
  }
}
