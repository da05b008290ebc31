/*
 * Native subscription entry point that EventApiImpl.subscribe wraps; block event lists arrive
 * through the callback.
 */
package ly.img.engine.internal.api.event

import ly.img.engine.DesignBlockEvent
import ly.img.engine.internal.api.NativeCallback

internal object EventNativeApi {
    external fun subscribe(
        ubqId: Int,
        blocks: List<Int>,
        callback: NativeCallback<List<DesignBlockEvent>, Unit>
    ): Int
}
