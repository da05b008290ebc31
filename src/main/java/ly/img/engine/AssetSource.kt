package ly.img.engine

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import ly.img.engine.internal.api.asset.AssetNativeApi

/**
 * A subclass can act as an asset source, which makes assets of a
 * certain kind available to the user within the editor. This allows
 * to integrate third party asset libraries or design assets on the fly.
 */
abstract class AssetSource(
    val sourceId: String
) {

    open val supportedMimeTypes: List<String> = emptyList()
    open val credits: AssetCredits? = null
    open val license: AssetLicense? = null

    /**
     * SupervisorJob keeps one failed request from cancelling the scope, so later requests from the
     * engine can still launch here.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob())

    /**
     * Must be called on a thread with a Looper; requests arriving from any other thread throw
     * instead of being scheduled.
     */
    private fun getEngineDispatcher(): HandlerDispatcher {
        val handler = Handler(
            Looper.myLooper() ?: throw IllegalArgumentException(
                "AssetSource api triggered from a non-engine thread. This is an internal error. Please report."
            )
        )
        // The immediate dispatcher runs the start of the coroutine at once when already on that
        // looper, rather than posting it for later.
        return handler.asCoroutineDispatcher().immediate
    }

    /**
     * Retrieves a list of asset groups.
     *
     * @return groups of assets available in the source (e.g. "basic", "pro")
     */
    abstract suspend fun getGroups(): List<String>?

    /**
     * Provide a list of assets for the editor's asset library.
     * @param query The query to filter the assets by.
     * @return the result holding the assets that match the query.
     */
    abstract suspend fun findAssets(query: FindAssetsQuery): FindAssetsResult

    /**
     * The callback needs to create a (sub)scene with all assets required
     * for the selected asset, update all blocks and return the new scene block.
     *
     * @param asset the asset which was selected by the user.
     * @return block (often scene) that was created to hold the applied asset
     */
    open suspend fun applyAsset(asset: Asset): Int? {
        return null
    }

    /**
     * Applies the given asset to an existing block. Does nothing unless overridden.
     */
    open suspend fun applyAsset(asset: Asset, block: Int) {

    }

    /**
     * Adds a custom asset to the asset source.
     * Asset source must override this method to accept assets from the editor.
     * @param asset The asset to add to the asset source.
     */
    open fun addAsset(asset: AssetDefinition) {}

    /**
     * Removes an asset from the asset source.
     *
     * Asset source must override this method to accept assets from the editor.
     * @param assetId The unique ID of the asset to remove.
     */
    open fun removeAsset(assetId: String) {}

    /**
     * Exactly one of success or error is reported per handle, and the callback is released
     * afterwards in every case.
     */
    private fun internalFindAssets(ubqId: Int, handle: Int, query: FindAssetsQuery) {
        coroutineScope.launch(context = getEngineDispatcher()) {
            try {
                AssetNativeApi.onFindAssetsResultSuccess(
                    ubqId = ubqId,
                    handle = handle,
                    result = findAssets(query)
                )
            } catch (e: Exception) {
                // Failures are reported as their message, with an empty string standing in when
                // the exception has none.
                AssetNativeApi.onFindAssetsResultError(
                    ubqId = ubqId,
                    handle = handle,
                    errorMessage = e.message ?: ""
                )
            }
        }.invokeOnCompletion {
            AssetNativeApi.releaseFindAssetsCallback(
                ubqId = ubqId,
                handle = handle,
            )
        }
    }

    private fun internalGetGroups(ubqId: Int, handle: Int) {
        coroutineScope.launch(context = getEngineDispatcher()) {
            try {
                AssetNativeApi.onGetGroupsSuccess(
                    ubqId = ubqId,
                    handle = handle,
                    groups = getGroups()
                )
            } catch (e: Exception) {
                AssetNativeApi.onGetGroupsError(
                    ubqId = ubqId,
                    handle = handle,
                    errorMessage = e.message ?: ""
                )
            }
        }.invokeOnCompletion {
            AssetNativeApi.releaseGetGroupsCallback(
                ubqId = ubqId,
                handle = handle,
            )
        }
    }

    private fun internalApplyAsset(ubqId: Int, handle: Int, asset: Asset) {
        coroutineScope.launch(context = getEngineDispatcher()) {
            try {
                AssetNativeApi.onApplyAssetSuccess(
                    ubqId = ubqId,
                    handle = handle,
                    block = applyAsset(asset),
                )
            } catch (e: Exception) {
                AssetNativeApi.onApplyAssetError(
                    ubqId = ubqId,
                    handle = handle,
                    errorMessage = e.message ?: ""
                )
            }
        }.invokeOnCompletion {
            AssetNativeApi.releaseApplyAssetCallback(
                ubqId = ubqId,
                handle = handle,
            )
        }
    }

    private fun internalApplyAssetToBlock(ubqId: Int, handle: Int, block: Int, asset: Asset) {
        coroutineScope.launch(context = getEngineDispatcher()) {
            try {
                // Success is reported only after the override returns; the default does nothing
                // and so counts as success.
                applyAsset(asset, block)
                AssetNativeApi.onApplyAssetToBlockSuccess(ubqId, handle)
            } catch (e: Exception) {
                AssetNativeApi.onApplyAssetToBlockError(
                    ubqId = ubqId,
                    handle = handle,
                    errorMessage = e.message ?: ""
                )
            }
        }.invokeOnCompletion {
            AssetNativeApi.releaseApplyAssetToBlockCallback(
                ubqId = ubqId,
                handle = handle,
            )
        }
    }

    /**
     * Returns Unit on success or the error message string on failure, which is why the return type
     * is Any.
     */
    private fun internalAddAsset(asset: AssetDefinition): Any {
        return try {
            addAsset(asset = asset)
        } catch (e: Exception) {
            e.message ?: ""
        }
    }

    private fun internalRemoveAsset(assetId: String): Any {
        return try {
            removeAsset(assetId = assetId)
        } catch (e: Exception) {
            e.message ?: ""
        }
    }

    /**
     * Suspend functions compile to a method taking a trailing Continuation, so this looks up the
     * overload with no block argument.
     */
    private fun internalIsApplyAssetImplemented(): Boolean {
        val method = javaClass.getMethod(
            "applyAsset",
            Asset::class.java,
            Continuation::class.java
        )
        // True only when a subclass declares its own override; the base default returns null.
        return method.declaringClass != AssetSource::class.java
    }

    /**
     * The Int parameter is the primitive int type, matching the non-null block parameter.
     */
    private fun internalIsApplyAssetToBlockImplemented(): Boolean {
        val method = javaClass.getMethod(
            "applyAsset",
            Asset::class.java,
            Int::class.java,
            Continuation::class.java
        )
        return method.declaringClass != AssetSource::class.java
    }

    internal fun release() {
        // Cancels in-flight requests but leaves the scope usable, so later requests can still
        // launch.
        coroutineScope.coroutineContext.cancelChildren()
    }

}
