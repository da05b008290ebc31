/*
 * Reports a block being created, updated or destroyed.
 */
package ly.img.engine

data class DesignBlockEvent(val block: DesignBlock, val type: Type) {
    /**
     * Ordinal 1 maps to UPDATED, and an out-of-range ordinal throws.
     */
    constructor(
        block: DesignBlock,
        typeOrdinal: Int,
    ) : this(block, Type.values()[typeOrdinal])

    enum class Type {
        CREATED,
        UPDATED,
        DESTROYED,
    }
}
