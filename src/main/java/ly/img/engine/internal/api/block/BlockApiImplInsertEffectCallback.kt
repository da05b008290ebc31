/*
 * When invoked, releases a stored native callback handle, unless the engine has stopped or its id
 * differs from the one given at construction.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class BlockApiImplInsertEffectCallback(
  private val api: BaseApi<*>,
  private val ubqId: Int,
  private val handle: Int,
) : (Throwable?) -> Unit {
  override fun invoke(error: Throwable?) {
    if (api.engine.isEngineRunning && ubqId == api.ubqId) {
      api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
  }
}
