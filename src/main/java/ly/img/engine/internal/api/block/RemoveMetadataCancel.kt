/*
 * Frees the native callback of a cancelled pending call and ignores the cause. It acts only if the
 * engine still runs and still has the id captured when the call began.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class RemoveMetadataCancel(
  private val baseApi: BaseApi<*>,
  private val ubqId: Int,
  private val remoteLambda: Int, // CallbackId
) : (Throwable?) -> Unit {
  override fun invoke(it: Throwable?) {
    if (baseApi.engine.isEngineRunning && ubqId == baseApi.ubqId) {
      baseApi.engine.coreNativeApi.releaseCallback(ubqId, remoteLambda)
    }
  }
}
