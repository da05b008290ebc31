/*
 * Exposes the engine's variable store (listing keys, set, get, remove) as blocking calls over an
 * asynchronous native layer. Each method runs a suspendCancellableCoroutine inside runBlocking,
 * checks that the engine is valid, and passes the continuation to a NativeCallbackImpl that the
 * matching VariableNativeApi function receives. The method returns only once that callback resumes
 * the continuation. On cancellation, the native callback handle is released, and
 * engine.markIdleNot is called both after the native request and after the result comes back.
 */
package ly.img.engine.internal.api.variable

import androidx.annotation.MainThread
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Engine
import ly.img.engine.VariableApi
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.NativeCallback

@PublishedApi
internal class VariableApiImpl(engine: Engine) :
    BaseApi<VariableNativeApi>(engine, VariableNativeApi),
    VariableApi {
    @MainThread
    override fun findAll(): List<String> = runBlocking {
        suspendCancellableCoroutine {
            // This check runs inside the coroutine block, so an invalid engine fails before any
            // native request is made or any callback is created.
            requireValidEngine()

            val nativeApiCallback: NativeCallback<List<String>, Unit> = NativeCallbackImpl(it) { }
            nativeAPI.findAll(ubqId, nativeApiCallback)
            engine.markIdleNot()

            // The handle and the engine id are captured now, so the cancellation handler below
            // uses the values from the moment of this request.
            val handle = nativeApiCallback.handle
            val engineUbqId = engine.ubqId
            it.invokeOnCancellation {
                // The callback is released only while the engine still runs and its id still
                // equals this API's id, so a stopped or different engine is left alone.
                if (engine.isEngineRunning && engineUbqId == ubqId) {
                    engine.coreNativeApi.releaseCallback(engineUbqId, handle)
                }
            }
        }
    }.also { engine.markIdleNot() }

    @MainThread
    override fun set(key: String, value: String) = runBlocking {
        suspendCancellableCoroutine {
            requireValidEngine()

            val nativeApiCallback: NativeCallback<Unit, Unit> = NativeCallbackImpl(it) { }
            nativeAPI.set(ubqId, key, value, nativeApiCallback)
            engine.markIdleNot()

            val handle = nativeApiCallback.handle
            val engineUbqId = engine.ubqId
            it.invokeOnCancellation {
                if (engine.isEngineRunning && engineUbqId == ubqId) {
                    engine.coreNativeApi.releaseCallback(engineUbqId, handle)
                }
            }
        }
    }.also { engine.markIdleNot() }

    @MainThread
    override fun get(key: String): String? = runBlocking {
        suspendCancellableCoroutine {
            requireValidEngine()

            val nativeApiCallback: NativeCallback<String?, Unit> = NativeCallbackImpl(it) { }
            nativeAPI.get(ubqId, key, nativeApiCallback)
            engine.markIdleNot()

            val handle = nativeApiCallback.handle
            val engineUbqId = engine.ubqId
            it.invokeOnCancellation {
                if (engine.isEngineRunning && engineUbqId == ubqId) {
                    engine.coreNativeApi.releaseCallback(engineUbqId, handle)
                }
            }
        }
    }.also { engine.markIdleNot() }

    @MainThread
    override fun remove(key: String) = runBlocking {
        suspendCancellableCoroutine<Unit> {
            requireValidEngine()

            val nativeApiCallback: NativeCallback<Unit, Unit> = NativeCallbackImpl(it) { }
            nativeAPI.remove(ubqId, key, nativeApiCallback)
            engine.markIdleNot()

            val handle = nativeApiCallback.handle
            val engineUbqId = engine.ubqId
            it.invokeOnCancellation {
                if (engine.isEngineRunning && engineUbqId == ubqId) {
                    engine.coreNativeApi.releaseCallback(engineUbqId, handle)
                }
            }
        }
    }.also { engine.markIdleNot() }
}
