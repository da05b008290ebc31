/*
 * Declares the operations for managing asset sources and their assets: registering and removing
 * sources, adding or removing assets, querying them, and applying an asset either as a new block
 * or onto an existing block. Every source is addressed by a string sourceId, and source additions
 * and removals are exposed as flows of those ids.
 */
package ly.img.engine

import kotlinx.coroutines.flow.Flow

interface AssetApi {

    fun addAsset(sourceId: String, asset: AssetDefinition)
    fun removeAsset(sourceId: String, assetId: String)
    fun getLicense(sourceId: String): AssetLicense?
    fun getCredits(sourceId: String): AssetCredits?
    suspend fun getGroups(sourceId: String): List<String>
    /**
     * Unlike the suspend lookups, this is a plain call that declares InterruptedException.
     */
    @Throws(InterruptedException::class)
    fun getSourceSupportedMimeTypes(sourceId: String): List<String>
    suspend fun findAssets(sourceId: String, query: FindAssetsQuery): FindAssetsResult
    /**
     * The Int it returns is the same kind of block value that the overload below accepts.
     */
    suspend fun applyAssetSourceAsset(sourceId: String, asset: Asset): Int
    suspend fun applyAssetSourceAsset(sourceId: String, asset: Asset, block: Int)
    fun findAllSources(): List<String>
    fun onAssetSourceAdded(): Flow<String>
    fun onAssetSourceRemoved(): Flow<String>
    fun addLocalSource(
        sourceId: String, supportedMimeTypes: List<String>,
        applyAsset: (suspend (Asset) -> Int)? = null,
        applyAssetToBlock: (suspend (Asset, Int) -> Unit)? = null,
    )

    fun removeSource(sourceId: String)
    suspend fun defaultApplyAsset(asset: Asset): Int
    suspend fun defaultApplyAsset(asset: Asset, block: Int)
    fun addSource(source: AssetSource)
}
