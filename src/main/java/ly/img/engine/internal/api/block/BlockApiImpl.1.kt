/*
 * Turns block setters into suspending calls that finish when native code answers through a
 * callback. Each method checks the engine, wraps the continuation in a NativeCallbackImpl, starts
 * the native call with the API's ubqId, marks the engine as not idle, and then reads the
 * callback's handle and the engine's ubqId. If the coroutine is cancelled before the answer comes,
 * that handle is released, but only while the engine still runs and the two ids still match. All
 * four methods keep this same order of steps.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.DesignBlock
import kotlinx.coroutines.suspendCancellableCoroutine

import ly.img.engine.CutoutType
import ly.img.engine.internal.api.BaseApi

internal class BlockApiImpl(nativeApi: BlockNativeApi) : BaseApi<BlockNativeApi>(nativeApi),
    BlockApi {

    /**
     * The setter suspends until nativeCallback resumes the continuation. requireValidEngine runs
     * before anything else, so no callback is created when that check throws.
     */
    override suspend fun setString(block: DesignBlock, property: String, value: String) =
        suspendCancellableCoroutine { continuation ->
            requireValidEngine()
            val nativeCallback = NativeCallbackImpl(
                continuation = continuation,
                asyncCallback = asyncCallback,
            )
            nativeAPI.setString(
                ubqId,
                block,
                property,
                value,
                nativeCallback,
            )
            engine.markIdleNot()
            // The handle is read from the same callback object that was just passed to native
            // code, so cancellation can name that exact pending call.
            val handle = nativeCallback.handle
            // This local shadows the API's ubqId and keeps the engine's id from the time of the
            // call. The cancellation check below reads this.ubqId at cancel time and compares the
            // two.
            val ubqId = engine.ubqId
            // Free the pending native callback if the call is cancelled while the same engine is still running.
            continuation.invokeOnCancellation {
                // For example, an id of 3 at the call and 4 at cancellation skips the release. A
                // stopped engine also skips it.
                if (engine.isEngineRunning && ubqId == this.ubqId) {
                    engine.coreNativeApi.releaseCallback(ubqId, handle)
                }
            }
        }

    override suspend fun setSourceSet(
        block: DesignBlock,
        property: String,
        sourceSet: List<String>
    ) =
        suspendCancellableCoroutine { continuation ->
            requireValidEngine()
            val nativeCallback = NativeCallbackImpl(
                continuation = continuation,
                asyncCallback = asyncCallback,
            )
            nativeAPI.setSourceSet(
                ubqId, block, property, sourceSet, nativeCallback
            )
            engine.markIdleNot()
            val handle = nativeCallback.handle
            val ubqId = engine.ubqId
            // Free the pending native callback if the call is cancelled while the same engine is still running.
            continuation.invokeOnCancellation {
                if (engine.isEngineRunning && ubqId == this.ubqId) {
                    engine.coreNativeApi.releaseCallback(ubqId, handle)
                }
            }
        }

    override suspend fun setSoloPlaybackEnabled(block: DesignBlock, enabled: Boolean) =
        suspendCancellableCoroutine { continuation ->
            requireValidEngine()
            val nativeCallback = NativeCallbackImpl(
                continuation = continuation,
                asyncCallback = asyncCallback,
            )
            nativeAPI.setSoloPlaybackEnabled(
                ubqId, block, enabled, nativeCallback
            )
            engine.markIdleNot()
            val handle = nativeCallback.handle
            val ubqId = engine.ubqId
            // Free the pending native callback if the call is cancelled while the same engine is still running.
            continuation.invokeOnCancellation {
                if (engine.isEngineRunning && ubqId == this.ubqId) {
                    engine.coreNativeApi.releaseCallback(ubqId, handle)
                }
            }
        }

    override suspend fun setSpotColorForCutoutType(type: CutoutType, name: String?) =
        suspendCancellableCoroutine { continuation ->
            requireValidEngine()
            val nativeCallback = NativeCallbackImpl(
                continuation = continuation,
                asyncCallback = asyncCallback,
            )
            // CutoutType reaches native code as its ordinal, so reordering that enum changes the
            // number that is sent. The name may be null.
            nativeAPI.setSpotColorForCutoutType(
                ubqId, type.ordinal, name, nativeCallback
            )
            engine.markIdleNot()
            val handle = nativeCallback.handle
            val ubqId = engine.ubqId
            // Free the pending native callback if the call is cancelled while the same engine is still running.
            continuation.invokeOnCancellation {
                if (engine.isEngineRunning && ubqId == this.ubqId) {
                    engine.coreNativeApi.releaseCallback(ubqId, handle)
                }
            }
        }
}
