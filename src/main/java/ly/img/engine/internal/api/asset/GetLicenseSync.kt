package ly.img.engine.internal.api.asset

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.AssetLicense
import ly.img.engine.internal.api.BaseApi

/**
 * Suspends until the native engine reports the license for the given source, then resumes with it;
 * the continuation itself serves as the native callback's result target.
 */
internal suspend fun BaseApi<*>.getLicenseSync(assetApi: AssetApiImpl, sourceId: String): AssetLicense? =
    suspendCancellableCoroutine { continuation ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (nativeAPI as AssetNativeApi).getLicense(assetApi.ubqId, sourceId, callback)
        engine.markIdleNot()
        // Handle and engine id are captured now so cancellation can still identify this callback
        // after the call returns.
        val handle = callback.handle
        val engineUbqId = engine.ubqId
        // Free the pending native callback if the caller is cancelled while the same engine is still running
        continuation.invokeOnCancellation {
            if (engine.isEngineRunning() && engineUbqId == ubqId) {
                engine.coreNativeApi.releaseCallback(engineUbqId, handle)
            }
        }
    }
