/*
 * Declares the JNI entry points for asset sources, assets, queries and their results. Every
 * function is implemented in native code and takes the engine's ubqId as its first argument.
 * Asynchronous requests hand over a NativeCallback for the native side to complete. Functions with
 * a handle parameter refer to an earlier pending request.
 */
package ly.img.engine.internal.api.asset

import ly.img.engine.Asset
import ly.img.engine.AssetCredits
import ly.img.engine.AssetDefinition
import ly.img.engine.AssetLicense
import ly.img.engine.AssetSource
import ly.img.engine.FindAssetsQuery
import ly.img.engine.FindAssetsResult
import ly.img.engine.internal.api.NativeCallback

internal object AssetNativeApi {
  /**
   * The callback receives one String per event, and the returned Int comes from native code.
   */
  external fun onAssetSourceAdded(ubqId: Int, callback: NativeCallback<String, Unit>): Int
  external fun onAssetSourceRemoved(ubqId: Int, callback: NativeCallback<String, Unit>): Int
  external fun addSource(ubqId: Int, source: AssetSource, callback: NativeCallback<Unit, Unit>)
  external fun removeSource(ubqId: Int, sourceId: String, callback: NativeCallback<Unit, Unit>)
  /**
   * Each Error/Success pair reports the outcome of the request named by handle; only the Error
   * side carries a message.
   */
  external fun onApplyAssetError(ubqId: Int, handle: Int, errorMessage: String)
  /**
   * block is nullable, so a success can carry no block id.
   */
  external fun onApplyAssetSuccess(ubqId: Int, handle: Int, block: Int?)
  external fun onApplyAssetToBlockError(ubqId: Int, handle: Int, errorMessage: String)
  external fun onApplyAssetToBlockSuccess(ubqId: Int, handle: Int)
  external fun onFindAssetsResultError(ubqId: Int, handle: Int, errorMessage: String)
  external fun onFindAssetsResultSuccess(ubqId: Int, handle: Int, result: FindAssetsResult)
  external fun onGetGroupsError(ubqId: Int, handle: Int, errorMessage: String)
  external fun onGetGroupsSuccess(ubqId: Int, handle: Int, groups: List<String>?)
  /**
   * Each release function takes a handle of one request kind: apply, apply-to-block, find or
   * groups.
   */
  external fun releaseApplyAssetCallback(ubqId: Int, handle: Int)
  external fun releaseApplyAssetToBlockCallback(ubqId: Int, handle: Int)
  external fun releaseFindAssetsCallback(ubqId: Int, handle: Int)
  external fun releaseGetGroupsCallback(ubqId: Int, handle: Int)
  /**
   * applyAssetFn and applyAssetToBlockFn are typed Any? and may be null.
   */
  external fun addLocalSource(
    ubqId: Int,
    source: AssetSource,
    applyAssetFn: Any?,
    applyAssetToBlockFn: Any?,
    callback: NativeCallback<Unit, Unit>,
  )

  external fun getSourceSupportedMimeTypes(
    ubqId: Int,
    sourceId: String,
    callback: NativeCallback<List<String>, Unit>,
  )

  external fun getCredits(ubqId: Int, sourceId: String, callback: NativeCallback<AssetCredits?, Unit>)
  external fun getLicense(ubqId: Int, sourceId: String, callback: NativeCallback<AssetLicense?, Unit>)
  external fun getGroups(ubqId: Int, sourceId: String, callback: NativeCallback<List<String>, Unit>)
  external fun findAssets(
    ubqId: Int,
    sourceId: String,
    query: FindAssetsQuery,
    callback: NativeCallback<FindAssetsResult, Unit>,
  )
  /**
   * Success delivers an Int; the to-block variant below delivers Unit and takes the target block
   * id instead.
   */
  external fun applyAssetSourceAsset(
    ubqId: Int,
    sourceId: String,
    asset: Asset,
    callback: NativeCallback<Int, Unit>,
  )

  external fun applyAssetSourceAssetToBlock(
    ubqId: Int,
    sourceId: String,
    asset: Asset,
    block: Int,
    callback: NativeCallback<Unit, Unit>,
  )

  /**
   * These default variants take no sourceId but otherwise match the source-specific apply
   * functions.
   */
  external fun defaultApplyAsset(ubqId: Int, asset: Asset, callback: NativeCallback<Int, Unit>)
  external fun defaultApplyAssetToBlock(
    ubqId: Int,
    asset: Asset,
    block: Int,
    callback: NativeCallback<Unit, Unit>,
  )

  /**
   * addAsset and removeAsset act on one asset inside the source named by sourceId.
   */
  external fun addAsset(
    ubqId: Int,
    sourceId: String,
    localAsset: AssetDefinition,
    callback: NativeCallback<Unit, Unit>,
  )

  external fun removeAsset(
    ubqId: Int,
    sourceId: String,
    localAssetId: String,
    callback: NativeCallback<Unit, Unit>,
  )

  /**
   * Needs only the engine id and reports a list of strings through the callback.
   */
  external fun findAllSources(ubqId: Int, callback: NativeCallback<List<String>, Unit>)
}
