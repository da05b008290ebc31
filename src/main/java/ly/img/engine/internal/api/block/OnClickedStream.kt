/*
 * Turns native click events for blocks into a stream of Int values. It checks the engine,
 * registers a callback that sends into this producer scope, and then suspends until the channel
 * closes.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.NativeCallback

internal suspend fun ProducerScope<Int>.onClickedStream(
  baseApi: BaseApi<*>,
  api: BlockApiImpl,
) {
  baseApi.requireValidEngine()
  // Click events are sent into this producer scope
  val callback = NativeCallbackImpl(producerScope = this) { }
  val subscription = (baseApi.nativeAPI as BlockNativeApi).onClicked(api.ubqId, callback)
  baseApi.engine.markIdleNot()
  // The engine id is captured at subscribe time, and awaitClose runs this release object once the
  // collector stops or the channel closes.
  BlockApiImplOnClickedStreamRelease(
    baseApi,
    baseApi.engine.ubqId,
    subscription,
  ).let { awaitClose { it() } }
}
