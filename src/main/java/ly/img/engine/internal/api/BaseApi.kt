package ly.img.engine.internal.api

import androidx.annotation.CallSuper
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import ly.img.engine.Engine
import ly.img.engine.EngineException

internal abstract class BaseApi<NativeAPI>(
    internal val engine: Engine,
    @JvmField val nativeAPI: NativeAPI,
) {

    internal val ubqId: Int
        get() = engine.ubqId

    internal class NativeCallbackImpl<T, R>(
        private val continuation: Continuation<T>? = null,
        private val producerScope: ProducerScope<T>? = null,
        private val callback: (T) -> R,
    ) : NativeCallback<T, R> {
        override var handle: Int = 0

        override fun onSuccess(t: T): R {
            // A callback built with a continuation resumes it; otherwise the value goes to the
            // flow, so each instance serves exactly one of the two modes.
            continuation?.resume(t)
                ?: safeOffer(t)
            return callback(t)
        }

        private fun safeOffer(t: T) {
            // A closed or cancelled flow silently drops the value instead of throwing back into
            // the native caller.
            producerScope
                ?.takeIf { !it.isClosedForSend }
                ?.let {
                    try {
                        it.trySend(t)
                    } catch (e: CancellationException) {
                        // The flow has been cancelled, the element is dropped.
                    } catch (e: ClosedSendChannelException) {
                        // The flow has been closed, the element is dropped.
                    }
                }
        }

        override fun onError(message: String) {
            val throwable = EngineException(message)
            // Errors resume a suspended call with an EngineException or close the flow with it; a
            // callback registered through callback() has neither and the error is ignored.
            continuation?.resumeWithException(throwable)
                ?: producerScope?.close(throwable)
        }

    }

    /**
     * Make a synchronous call to the backend.
     */
    inline fun <reified T> sync(
        crossinline nativeRunnable: NativeAPI.(nativeCallback: NativeCallback<T, Unit>) -> Unit,
    ): T {
        // runBlocking blocks the calling thread, which requireValidEngine demands to be the engine
        // thread, until the native side answers through the callback.
        return runBlocking {
            suspendCancellableCoroutine { continuation ->
                requireValidEngine()

                val nativeCallbackImpl = NativeCallbackImpl<T, Unit>(
                    continuation = continuation,
                    callback = {},
                )

                nativeAPI.nativeRunnable(nativeCallbackImpl)

                // Called right after dispatching the native work, and again once the result
                // arrives.
                engine.markIdleNot()

                // The handle is read only after nativeRunnable returns, because the native side is
                // expected to assign it during that call; before then it is still 0.
                val handle = nativeCallbackImpl.handle
                val ubqId = engine.ubqId
                continuation.invokeOnCancellation {
                    // The id is captured at call time so a cancellation arriving after the engine
                    // was stopped and restarted, giving a new ubqId, never releases a handle that
                    // belongs to the earlier instance.
                    if (engine.isEngineRunning && ubqId == this@BaseApi.ubqId) engine.coreNativeApi.releaseCallback(
                        ubqId,
                        handle
                    )
                }
            }
        }.also {
            engine.markIdleNot()
        }
    }

    /**
     * Make an asynchronous call to the backend.
     */
    suspend inline fun <reified T> async(
        crossinline nativeRunnable: NativeAPI.(nativeCallback: NativeCallback<T, Unit>) -> Unit,
    ): T {
        return suspendCancellableCoroutine { continuation ->
            requireValidEngine()

            val nativeCallbackImpl = NativeCallbackImpl<T, Unit>(
                continuation = continuation,
                callback = {},
            )

            nativeAPI.nativeRunnable(nativeCallbackImpl)

            engine.markIdleNot()

            val handle = nativeCallbackImpl.handle
            val ubqId = engine.ubqId
            continuation.invokeOnCancellation {
                if (engine.isEngineRunning && ubqId == this@BaseApi.ubqId) engine.coreNativeApi.releaseCallback(
                    ubqId,
                    handle
                )
            }
        }
    }

    /**
     * A [Flow] which invokes [nativeRunnable] with the flowCallback API upon its collection
     * and listens for callbacks.
     *
     * @param nativeRunnable invoked once (per flow collecting). Must return a handle to it as Int,
     * as it is likely wrapping a subscription.
     * @param T return type of the flow.
     */
    inline fun <reified T> stream(
        crossinline nativeRunnable: NativeAPI.(
            flowCallback: NativeCallback<T, Unit>,
        ) -> Int,
    ) = callbackFlow {
        requireValidEngine()
        // The returned Int identifies the subscription and is what gets released when collection
        // stops.
        val closeableHandle: Int = nativeAPI.nativeRunnable(
            NativeCallbackImpl<T, Unit>(
                producerScope = this,
                callback = {},
            )
        )
        engine.markIdleNot()

        val ubqId = engine.ubqId
        awaitClose {
            if (engine.isEngineRunning && ubqId == this@BaseApi.ubqId) engine.coreNativeApi.releaseSubscription(
                ubqId,
                closeableHandle,
            )
        }
    }

    /**
     * A [Flow] which invokes [nativeRunnable] with the flowCallback API upon its collection
     * and listens for callbacks.
     *
     * @param onCancel invoked upon closure of the flow, after its [NativeCallback] has been
     * released from the native core. It is not executed if the engine is not active.
     * @param nativeRunnable invoked once (per flow collecting).
     * @param T return type of the flow.
     */
    inline fun <reified T> stream(
        crossinline onCancel: NativeAPI.() -> Unit,
        crossinline nativeRunnable: NativeAPI.(
            flowCallback: NativeCallback<T, Unit>
        ) -> Unit,
    ) = callbackFlow {
        requireValidEngine()
        val flowCallback = NativeCallbackImpl<T, Unit>(
            producerScope = this,
            callback = {},
        )
        nativeAPI.nativeRunnable(flowCallback)
        engine.markIdleNot()

        val ubqId = engine.ubqId
        awaitClose {
            // Release and onCancel run only if the same engine instance is still running;
            // otherwise neither the native release nor onCancel is invoked.
            if (engine.isEngineRunning && ubqId == this@BaseApi.ubqId) {
                engine.coreNativeApi.releaseCallback(ubqId, flowCallback.handle)
                nativeAPI.onCancel()
            }
        }
    }

    /**
     * Releases a pending native callback on cancellation, only while the engine [ubqId] that issued
     * it is still the running one.
     */
    fun cancelNativeCallback(ubqId: Int, handle: Int) {
        if (engine.isEngineRunning && ubqId == this.ubqId) engine.coreNativeApi.releaseCallback(ubqId, handle)
    }

    @PublishedApi
    internal fun requireValidEngine() {
        engine.requireEngineThread()
        // Calls made before Engine.start() or after Engine.stop() fail with
        // IllegalArgumentException.
        require(engine.isEngineRunning) { "Api invocations must happen after the Engine.start() and before Engine.stop()." }
    }

    /**
     * Registers [nativeCallback] with the native core through [nativeRunnable] under the given
     * [category]. A callback previously registered under the same category is released first.
     */
    fun <T, R> callback(
        category: CallbackCategory,
        nativeCallback: ((T) -> R)? = null,
        nativeRunnable: NativeAPI.(
            nativeCallbackR: NativeCallback<T, R>?,
        ) -> Unit,
    ) {
        requireValidEngine()
        // At most one handle is kept per category, so the previous native callback is released
        // before the new one is registered; passing a null nativeCallback only unregisters.
        callbackMapping.remove(category)?.also { engine.coreNativeApi.releaseCallback(ubqId, it) }
        val callbackImpl =
            nativeCallback?.let { NativeCallbackImpl<T, R>(callback = it) }
        nativeAPI.nativeRunnable(callbackImpl)
        // A handle is stored only when a callback object was created; a null nativeCallback leaves
        // the category empty.
        callbackImpl?.handle?.also {
            callbackMapping[category] = it
        }
    }

    /**
     * Maps each category to the native handle currently registered for it, so release() can free
     * them all.
     */
    private val callbackMapping = hashMapOf<CallbackCategory, Int>()

    companion object {
        // Builds a plain callback with no continuation or flow, so onError does nothing for it.
        fun <T, R> getCallback(
            callback: (T) -> R,
        ): NativeCallback<T, R> = NativeCallbackImpl(
            callback = callback,
        )
    }

    @CallSuper
    open fun release() {
        // Subclasses must call super so every category callback is released from the native core
        // and the mapping is emptied.
        callbackMapping.forEach { (_, handle) ->
            engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
        callbackMapping.clear()
    }
}
