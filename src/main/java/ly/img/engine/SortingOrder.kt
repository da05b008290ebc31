package ly.img.engine

/**
 * Defines the order a property should be sorted.
 */
enum class SortingOrder {
    /**
     * NONE leaves the property unsorted, unlike the two directional orders.
     */
    NONE,
    ASCENDING,
    DESCENDING,
}
