package ly.img.engine.internal.api.event

import kotlinx.coroutines.flow.Flow

import ly.img.engine.DesignBlockEvent
import ly.img.engine.Engine
import ly.img.engine.EventApi
import ly.img.engine.internal.api.BaseApi

internal class EventApiImpl(engine: Engine) : BaseApi<EventNativeApi>(engine, EventNativeApi), EventApi {

    // The subscription is released by the shared stream helper once the flow is closed.
    override fun subscribe(blocks: List<Int>): Flow<List<DesignBlockEvent>> {
        // The blocks list is passed straight through to the native subscribe; each emission
        // carries a batch of events rather than a single one.
        return stream { callback ->
            nativeAPI.subscribe(ubqId, blocks, callback)
        }
    }
}
