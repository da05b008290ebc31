/*
 * Releases the native callback handle of a cancelled typeface request, but only while the engine
 * is running and the captured ubqId equals api.ubqId.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class TypefaceCancelHandler(
  private val api: BaseApi<*>,
  private val ubqId: Int,
  private val handle: Int,
) : (Throwable?) -> Unit {
  override fun invoke(e: Throwable?) {
    if (api.engine.isEngineRunning && ubqId == api.ubqId) {
      api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
  }
}
