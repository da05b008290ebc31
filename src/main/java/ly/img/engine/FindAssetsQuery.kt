/*
 * Describes one page of an asset search: paging, optional text and locale, sorting, and tag and
 * group filters, with the sorting order convertible both ways to its Int ordinal.
 */
package ly.img.engine

data class FindAssetsQuery(
    val perPage: Int,
    val page: Int,
    val query: String? = null,
    val locale: String? = null,
    val sortingOrder: SortingOrder = SortingOrder.NONE,
    val sortKey: String? = null,
    val sortActiveFirst: Boolean = false,
    val tags: List<String>? = null,
    val groups: List<String>? = null,
    val excludeGroups: List<String>? = null
) {
    /**
     * Rebuilds the enum by ordinal, so sortingOrder must lie in 0 until
     * SortingOrder.values().size, or indexing throws.
     */
    constructor(
        perPage: Int,
        page: Int,
        query: String?,
        locale: String?,
        sortingOrder: Int,
        sortKey: String?,
        sortActiveFirst: Boolean,
        tags: List<String>?,
        groups: List<String>?,
        excludeGroups: List<String>?
    ) : this(
        perPage,
        page,
        query,
        locale,
        SortingOrder.values()[sortingOrder],
        sortKey,
        sortActiveFirst,
        tags,
        groups,
        excludeGroups
    )

    // Ordinal of sortingOrder
    private val sortingOrderValue = sortingOrder.ordinal
}
