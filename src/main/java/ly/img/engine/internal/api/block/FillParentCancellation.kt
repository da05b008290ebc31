package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Cleanup for suspending `fillParent` when the Engine job is cancelled:
 * releases the native callback if the same engine is still running.
 */
internal class FillParentCancellation(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        // Releases only while the engine still runs and its id matches the one captured at start;
        // a restarted engine has a new id and must not lose this handle.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
