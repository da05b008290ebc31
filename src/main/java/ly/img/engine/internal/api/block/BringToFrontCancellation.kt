package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback when the waiting coroutine is cancelled.
internal class BringToFrontCancellation(
  private val api: BaseApi<*>,
  private val ubqId: Int,
  private val handle: Int,
) : (Throwable?) -> Unit {
  /**
   * The captured ubqId must match the current one, so a restarted engine is left untouched.
   */
  override fun invoke(cause: Throwable?) {
    if (api.engine.isEngineRunning && ubqId == api.ubqId) {
      api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
  }
}
