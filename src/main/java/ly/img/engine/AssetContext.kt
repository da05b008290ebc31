/*
 * Holds the id of the asset source that an Asset belongs to.
 */
package ly.img.engine

public data class AssetContext(val sourceId: String)
