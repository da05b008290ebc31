/*
 * Adapts the optional lambdas of a local source to the AssetSource contract, so applying an asset
 * runs the matching lambda. Calling findAssets on it is an error.
 */
package ly.img.engine.internal.api.asset

import ly.img.engine.Asset
import ly.img.engine.AssetSource
import ly.img.engine.FindAssetsQuery
import ly.img.engine.FindAssetsResult

@Suppress("LocalVariableName")
internal class LocalAssetSource(
    override val supportedMimeTypes: List<String>,
    private val applyAsset: (suspend (Asset) -> Int)?,
    private val applyAssetToBlock: (suspend (Asset, Int) -> Unit)?,
    sourceId: String
) :
    AssetSource(sourceId) {

    override suspend fun findAssets(query: FindAssetsQuery): FindAssetsResult {
        error("findAssets should not be invoked when adding local source.")
    }

    override suspend fun applyAsset(asset: Asset): Int {
        // Throws IllegalArgumentException when the source was created without applyAsset.
        return requireNotNull(applyAsset).invoke(asset)
    }

    override suspend fun applyAsset(
        asset: Asset,
        block: Int
    ) {
        // Likewise requires applyAssetToBlock and passes the block id through unchanged.
        return requireNotNull(applyAssetToBlock).invoke(asset, block)
    }

    override suspend fun getGroups(): List<String>? {
        return null
    }


}
