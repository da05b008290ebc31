/*
 * Suspends until the native block API has set a block's crop Y translation, linking a native
 * callback to the coroutine's continuation. If the coroutine is cancelled, that callback's handle
 * is handed back to the core native API for release.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

@Suppress("FunctionName", "ktlint:standard:function-naming")
internal suspend fun BlockApiImpl.setCropTranslationYSync(api: BaseApi<*>, block: Int, translationY: Float) {
    suspendCancellableCoroutine<Unit> { continuation ->
        api.requireValidEngine()
        val cb = BaseApi.NativeCallbackImpl(continuation) { }

        (api.nativeAPI as BlockNativeApi).setCropTranslationY(
            ubqId,
            block,
            translationY, cb,
        )

        api.engine.markIdleNot()

        val handle = cb.handle
        // The engine id is captured here so the cancel handler can skip the release once api.ubqId
        // no longer matches it.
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
