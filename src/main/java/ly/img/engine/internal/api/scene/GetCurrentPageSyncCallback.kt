package ly.img.engine.internal.api.scene

import ly.img.engine.internal.api.BaseApi

/**
 * Cancellation handler that releases a native callback, but only on the engine it was registered
 * with.
 */
internal class GetCurrentPageSyncCallback(
  private val api: BaseApi<*>,
  private val ubqId: Int,
  private val cbId: Int,
) : (Throwable?) -> Unit {
  /**
   * The cause is ignored; the release happens on every invocation.
   */
  override fun invoke(cause: Throwable?) {
    // Make sure that the owning NativeAPI instance is still active and has not been closed
    if (api.engine.isEngineRunning && ubqId == api.ubqId) {
      api.engine.coreNativeApi.releaseCallback(ubqId, cbId)
    }
  }
}
