/*
 * Cancellation handler that frees a stored native callback handle on the engine it came from.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class SupportsEffectsSyncCancel(
  private val api: BaseApi<*>,
  private val ubqId: Int,
  private val handle: Int,
) : (Throwable?) -> Unit {
  /**
   * cause is ignored, so every invocation runs the same check.
   */
  override fun invoke(
    cause: Throwable?,
  ) {
    if (api.engine.isEngineRunning && ubqId == api.ubqId) {
      api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
  }
}
