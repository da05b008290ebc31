package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback only if the engine that registered it is still running
internal class SetCropScaleRatioCancelHandler(val api: BaseApi<*>, val ubqId: Int, val handle: Int) : (Throwable?) -> Unit {
  /**
   * Called with the cancellation cause, which is ignored here; only the ubqId and handle stored at
   * construction are used.
   */
  override fun invoke(cause: Throwable?) {
    if (api.engine.isEngineRunning && ubqId == api.ubqId) {
      api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
  }
}
