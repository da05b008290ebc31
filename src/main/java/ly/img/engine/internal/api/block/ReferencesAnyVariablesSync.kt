/*
 * Wraps the callback-based native referencesAnyVariables query in a suspending call that yields a
 * Boolean. The continuation is handed to a NativeCallbackImpl, and the native query is started
 * with it.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.NativeCallback

internal suspend fun referencesAnyVariablesSync(
  baseApi: BaseApi<*>,
  api: BlockApiImpl,
  block: Int,
): Boolean =
  suspendCancellableCoroutine<Boolean> {
    baseApi.requireValidEngine()
    val callback = NativeCallbackImpl(it) { }
    (baseApi.nativeAPI as BlockNativeApi).referencesAnyVariables(
      api.ubqId,
      block,
      callback,
    )
    // The handle identifies the pending native callback so it can be released on cancellation
    val remoteLambda = callback.handle
    baseApi.engine.markIdleNot()
    // This is registered after the native call so that the callback handle exists. On
    // cancellation, ReferencesAnyVariablesCancel frees that handle unless the engine has stopped
    // or changed id.
    it.invokeOnCancellation(
      ReferencesAnyVariablesCancel(
        baseApi,
        baseApi.engine.ubqId,
        remoteLambda,
      ),
    )
  }
