/*
 * Handles cancellation of a pending referencesAnyVariables call by freeing its native callback and
 * ignoring the cause. It acts only while the engine runs with the same id captured at call time.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class ReferencesAnyVariablesCancel(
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
