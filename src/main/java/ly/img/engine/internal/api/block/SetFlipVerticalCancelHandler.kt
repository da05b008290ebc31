package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback only while the same engine instance is still running
private class SetFlipVerticalCancelHandler(
  private val api: BaseApi<*>,
  private val ubqId: Int,
  private val handle: Int,
) : (Throwable?) -> Unit {
  /**
   * Cancellation hook: a release against a restarted engine would target a handle it never issued.
   */
  override fun invoke(cause: Throwable?) {
    if (api.engine.isEngineRunning() && ubqId == api.ubqId) {
      api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
  }
}
