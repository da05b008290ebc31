package ly.img.engine.internal.api.editor

import ly.img.engine.internal.api.BaseApi

// Releases the native callback only if the same engine instance is still running.
internal class EditorApiImplTrackingMetadataCancellation(private val api: BaseApi<*>, private val ubqId: Int, private val handle: Int) : Function1<Throwable?, Unit> {
  /**
   * Matches the cancellation handler shape taking the cancel cause, which may be null.
   */
  override fun invoke(e: Throwable?) {
    // A changed api id means the engine was replaced, so the handle no longer belongs to it.
    if (api.engine.isEngineRunning && ubqId == api.ubqId) api.engine.coreNativeApi.releaseCallback(ubqId, handle)
  }
}
