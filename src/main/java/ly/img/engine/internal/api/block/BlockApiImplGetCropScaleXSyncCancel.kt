/*
 * Cancellation handler for crop scale X requests that releases the native callback with the given
 * handle.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class BlockApiImplGetCropScaleXSyncCancel(
  private val api: BaseApi<*>,
  private val ubqId: Int,
  private val handle: Int,
) : (Throwable?) -> Unit {
  override fun invoke(cause: Throwable?) {
    // Both checks must pass: the engine is running and the api's ubqId still equals the captured
    // id.
    if (api.engine.isEngineRunning() && ubqId == api.ubqId) {
      api.engine.coreNativeApi.releaseCallback(ubqId, this.handle)
    }
  }
}
