/*
 * Turns native selection-change notifications into a Unit stream. It registers a callback that
 * sends into this producer scope, then suspends until the channel closes and runs
 * OnSelectionChangedUnsubscribe.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.NativeCallback

internal suspend fun ProducerScope<Unit>.onSelectionChangedStream(
  baseApi: BaseApi<*>,
  api: BlockApiImpl,
) {
  baseApi.requireValidEngine()
  // Selection changes are sent into this producer scope
  val callback = NativeCallbackImpl(producerScope = this) { }
  val subscription = (baseApi.nativeAPI as BlockNativeApi).onSelectionChanged(api.ubqId, callback)
  baseApi.engine.markIdleNot()
  // Capturing the engine id now lets the unsubscribe skip the release if the engine has stopped or
  // its id no longer matches.
  OnSelectionChangedUnsubscribe(
    baseApi,
    baseApi.engine.ubqId,
    subscription,
  ).let { awaitClose { it() } }
}
