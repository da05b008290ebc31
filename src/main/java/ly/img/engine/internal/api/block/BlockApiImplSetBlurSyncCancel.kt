package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class BlockApiImplSetBlurSyncCancel(
  private val api: BaseApi<*>,
  private val ubqId: Int,
  private val handle: Int
) : (Throwable?) -> Unit {
  /**
   * Cancellation handler; the throwable is ignored and nothing is released once the engine stops
   * or its id changes.
   */
  override fun invoke(e: Throwable?) {
    // Only release the pending callback while the same engine instance is still running.
    if (api.engine.isEngineRunning && ubqId == api.ubqId) {
      api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
  }
}
