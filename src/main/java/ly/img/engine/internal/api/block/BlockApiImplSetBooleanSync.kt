/*
 * Writes a Boolean value to the named property of a block through the native block API, and
 * suspends until the native callback resumes the continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.setBooleanSync(api: BaseApi<*>, block: Int, property: String, value: Boolean) {
    // The engine check runs inside the suspension, so an invalid engine fails before a callback is
    // created or the native call is made.
    suspendCancellableCoroutine<Unit> { con ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(con) { }
        (api.nativeAPI as BlockNativeApi).setBoolean(ubqId, block, property, value, callback)

        api.engine.markIdleNot()
        con.invokeOnCancellation(
            BlockApiImplSetBooleanSyncCancel(api, api.engine.ubqId, callback.handle)
        )
    }
}
