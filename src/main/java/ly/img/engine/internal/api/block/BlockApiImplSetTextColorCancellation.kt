package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback if the engine instance that issued it is still running.
@JvmInline
internal value class BlockApiImplSetTextColorCancellation(private val param: Triple<BaseApi<*>, Int, Int>) : (Throwable?) -> Unit {
    /**
     * Packs the three values into one Triple so the value class wraps a single property.
     */
    constructor(api: BaseApi<*>, ubqId: Int, handle: Int) : this(Triple(api, ubqId, handle))

    override fun invoke(@Suppress("UNUSED_PARAMETER") e: Throwable?) {
        val api = param.component1()
        val ubqId = param.component2()
        val handle = param.component3()
        // Skips release once the engine stopped or was replaced, since the handle belongs to the
        // instance that issued it.
        if (api.engine.isEngineRunning && /* check ubqId */ ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
