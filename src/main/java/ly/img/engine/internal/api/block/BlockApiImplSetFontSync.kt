/*
 * Sets a block's font from a font file URI and a typeface through the native API, suspending until
 * the native callback resumes the coroutine. A cancelled wait releases that callback when the
 * engine id still matches.
 */
package ly.img.engine.internal.api.block

import android.net.Uri
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Typeface
import ly.img.engine.internal.api.BaseApi

@Suppress("ClassName")
private suspend fun BlockApiImpl.setFontSync(
    api: BaseApi<BlockNativeApi>,
    block: Int,
    fontFileUri: Uri,
    typeface: Typeface,
): Unit =
    suspendCancellableCoroutine {
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(it) { }
        // The native side receives the URI in its string form, not the Uri object.
        api.nativeAPI.setFont(ubqId, block, fontFileUri.toString(), typeface, callback)
        api.engine.markIdleNot()
        val callbackId = callback.handle
        val ubqId = api.engine.ubqId
        // Release the pending native callback only if the engine that issued it is still running.
        it.invokeOnCancellation {
            if (api.engine.isEngineRunning && ubqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(ubqId, callbackId)
            }
        }
    }
