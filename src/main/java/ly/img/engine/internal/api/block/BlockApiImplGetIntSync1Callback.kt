package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Cancellation handler for the getInt call of [BlockApiImpl]: releases the pending native callback.
 */
internal class BlockApiImplGetIntSync1Callback(
      private val api: BaseApi<*>,
      private val ubqId: Int,
      private val handle: Int,
  ) : (Throwable?) -> Unit {
      /**
       * Runs on cancellation; the throwable is ignored since the release happens whatever the
       * cause.
       */
      public override operator fun invoke(it: Throwable?): Unit {
        // Skips release when the engine stopped or its id changed, as the handle then belongs to
        // no live engine.
        if (api.engine.isEngineRunning() && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
