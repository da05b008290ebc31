/*
 * Assigns blurBlock as the blur of block through the native block API, and suspends until the
 * native callback resumes the coroutine.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.setBlurSync(api: BaseApi<*>, block: Int, blurBlock: Int) {
    suspendCancellableCoroutine<Unit> { con ->
        api.requireValidEngine()
        // The continuation is typed Unit, so the callback's result lambda has nothing to convert
        // and stays empty.
        val callback = BaseApi.NativeCallbackImpl(con) { }
        (api.nativeAPI as BlockNativeApi).setBlur(ubqId, block, blurBlock, callback)

        api.engine.markIdleNot()
        con.invokeOnCancellation(
            BlockApiImplSetBlurSyncCancel(api, api.engine.ubqId, callback.handle)
        )
    }
}
