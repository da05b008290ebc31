package ly.img.engine

import kotlinx.coroutines.flow.Flow

/**
 * Gives access to block events as a Flow.
 */
interface EventApi {
    /**
     * Registers to the stream of [DesignBlock] events.
     *
     * @param blocks block ids to filter
     * @return [Flow] stream of events filtered by blocks
     */
    fun subscribe(blocks: List<DesignBlock> = emptyList()): Flow<List<DesignBlockEvent>>
}
