/*
 * Suspends until the native block API has set a double value under the given property name of a
 * block. A native callback is bound to the continuation, and cancelling the coroutine releases
 * that callback's handle through the core native API.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

@Suppress("FunctionName", "ktlint:standard:function-naming")
internal suspend fun BlockApiImpl.setDoubleSync(api: BaseApi<*>, block: Int, property: String, value: Double) {
    suspendCancellableCoroutine<Unit> { continuation ->
        api.requireValidEngine()
        // The ubqId passed in the call below is BlockApiImpl's own property, because the local
        // ubqId is only declared after the call.
        val cb = BaseApi.NativeCallbackImpl(continuation) { }

        (api.nativeAPI as BlockNativeApi).setDouble(
            ubqId,
            block,
            property,
            value, cb,
        )

        api.engine.markIdleNot()

        val handle = cb.handle
        val ubqId = api.engine.ubqId
        continuation.invokeOnCancellation {
            // Release callback only when the engine is in the same state as when the request was made
            if (api.engine.isEngineRunning && ubqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(
                    ubqId,
                    handle,
                )
            }
        }
    }
}
