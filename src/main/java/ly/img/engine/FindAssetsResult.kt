/*
 * Holds one page of asset search results, with the total count and a nextPage that defaults to -1
 * when it is not given.
 */
package ly.img.engine

data class FindAssetsResult(val assets: List<Asset>, val currentPage: Int, val nextPage: Int = -1, val total: Int)
