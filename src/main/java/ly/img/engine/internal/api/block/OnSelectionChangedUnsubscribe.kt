/*
 * Releases a selection-change subscription when its stream closes. It does so only if the engine
 * is still running and still has the id captured when the subscription was made.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class OnSelectionChangedUnsubscribe(
  private val baseApi: BaseApi<*>,
  private val ubqId: Int,
  private val remoteLambda: Int, // Subscription
) : () -> Unit {
  override fun invoke() {
    if (baseApi.engine.isEngineRunning && ubqId == baseApi.ubqId) {
      baseApi.engine.coreNativeApi.releaseSubscription(ubqId, remoteLambda)
    }
  }
}
