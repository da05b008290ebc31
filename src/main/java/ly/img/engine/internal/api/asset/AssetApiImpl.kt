package ly.img.engine.internal.api.asset

import kotlinx.coroutines.flow.Flow
import ly.img.engine.Asset
import ly.img.engine.AssetApi
import ly.img.engine.AssetCredits
import ly.img.engine.AssetDefinition
import ly.img.engine.AssetLicense
import ly.img.engine.AssetSource
import ly.img.engine.Engine
import ly.img.engine.FindAssetsQuery
import ly.img.engine.FindAssetsResult
import ly.img.engine.internal.api.BaseApi
import java.util.LinkedList

internal class AssetApiImpl(engine: Engine) : BaseApi<AssetNativeApi>(engine, AssetNativeApi), AssetApi {
  /**
   * Sources added through addSource and addLocalSource are tracked here, so release
   * unregisters these. Removal matches by sourceId, so duplicates with the same id all go at
   * once.
   */
  internal val sources: LinkedList<AssetSource> = LinkedList()

  /**
   * The source is recorded before the native call, so a failing registration still leaves it in
   * the list for release to remove.
   */
  override fun addSource(source: AssetSource) = sync<Unit> {
    sources.add(source)
    nativeAPI.addSource(ubqId, source, it)
  }

  /**
   * Local sources are added to sources, so release removes them as well.
   */
  override fun addLocalSource(
    sourceId: String,
    supportedMimeTypes: List<String>,
    applyAsset: (suspend (Asset) -> Int)?,
    applyAssetToBlock: (suspend (asset: Asset, block: Int) -> Unit)?,
  ) {
    sync<Unit> {
      val source = LocalAssetSource(supportedMimeTypes, applyAsset, applyAssetToBlock, sourceId)
      sources.add(source)
      nativeAPI.addLocalSource(ubqId, source, applyAsset, applyAssetToBlock, it)
    }
  }

  override fun removeSource(sourceId: String) = sync<Unit> {
    // The entry is released and dropped locally before the native call, so if that call fails the
    // source is no longer tracked and release will not retry it.
    sources.filter { it.sourceId == sourceId }.forEach { it.release() }
    sources.removeAll { it.sourceId == sourceId }
    nativeAPI.removeSource(ubqId, sourceId, it)
  }

  override fun findAllSources(): List<String> = sync {
    nativeAPI.findAllSources(ubqId, it)
  }

  override fun addAsset(sourceId: String, asset: AssetDefinition) = sync<Unit> {
    nativeAPI.addAsset(ubqId, sourceId, asset, it)
  }

  override fun removeAsset(sourceId: String, assetId: String) = sync<Unit> {
    nativeAPI.removeAsset(ubqId, sourceId, assetId, it)
  }

  @Throws(InterruptedException::class)
  override fun getSourceSupportedMimeTypes(sourceId: String): List<String> = sync {
    nativeAPI.getSourceSupportedMimeTypes(ubqId, sourceId, it)
  }

  /**
   * This runs as a suspend call rather than inside sync, so the caller is not blocked while the
   * query runs.
   */
  override suspend fun findAssets(sourceId: String, query: FindAssetsQuery): FindAssetsResult = async {
    nativeAPI.findAssets(ubqId, sourceId, query, it)
  }

  override suspend fun getGroups(sourceId: String): List<String> = async {
    nativeAPI.getGroups(ubqId, sourceId, it)
  }

  override fun getCredits(sourceId: String): AssetCredits? = sync {
    nativeAPI.getCredits(ubqId, sourceId, it)
  }

  override fun getLicense(sourceId: String): AssetLicense? = sync {
    nativeAPI.getLicense(ubqId, sourceId, it)
  }

  override suspend fun applyAssetSourceAsset(sourceId: String, asset: Asset): Int = async {
    nativeAPI.applyAssetSourceAsset(ubqId, sourceId, asset, it)
  }

  override suspend fun applyAssetSourceAsset(
    sourceId: String,
    asset: Asset,
    block: Int,
  ): Unit = async {
    nativeAPI.applyAssetSourceAssetToBlock(ubqId, sourceId, asset, block, it)
  }

  override suspend fun defaultApplyAsset(asset: Asset): Int = async {
    nativeAPI.defaultApplyAsset(ubqId, asset, it)
  }

  override suspend fun defaultApplyAsset(
    asset: Asset,
    block: Int,
  ): Unit = async {
    nativeAPI.defaultApplyAssetToBlock(ubqId, asset, block, it)
  }

  override fun onAssetSourceAdded(): Flow<String> = stream {
    nativeAPI.onAssetSourceAdded(ubqId, it)
  }

  override fun onAssetSourceRemoved(): Flow<String> = stream {
    nativeAPI.onAssetSourceRemoved(ubqId, it)
  }

  /**
   * Before the base release, every tracked source is unregistered from the native
   * side, one at a time via removeSource.
   */
  override fun release() {
    // removeSource drops the entry from sources, so the list shrinks each round
    while (sources.isNotEmpty()) {
      removeSource(sources.first().sourceId)
    }
    super.release()
  }
}
