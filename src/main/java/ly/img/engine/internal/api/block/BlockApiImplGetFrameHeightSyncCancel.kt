/*
 * Cancellation handler that releases a native callback handle while the engine still runs under
 * the stored id.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class BlockApiImplGetFrameHeightSyncCancel(
	private val api: BaseApi<*>,
	private val ubqId: Int,
	private val handle: Int,
) : (Throwable?) -> Unit {
	/**
	 * The throwable is ignored.
	 */
	override operator fun invoke(e: Throwable?) {
		if (!api.engine.isEngineRunning || ubqId != api.ubqId) return
		api.engine.coreNativeApi.releaseCallback(
			ubqId = ubqId,
			handle = handle,
		)
	}
}
