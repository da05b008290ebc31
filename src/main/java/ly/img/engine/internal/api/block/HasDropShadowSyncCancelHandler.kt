package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class HasDropShadowSyncCancelHandler(
  private val api: BaseApi<*>,
  private val ubqId: Int,
  private val handle: Int,
) : (Throwable?) -> Unit {
  // Releases the pending native callback while the same engine instance is still running.
  override fun invoke(cause: Throwable?) {
    when {
      // Nothing is released once the engine has stopped running.
      api.engine.isEngineRunning -> {
        // A changed id means another engine instance; the old handle must not be released there.
        if (ubqId == api.ubqId) {
          api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
      }
    }
  }
}
