package ly.img.editor.core.ui.library.state

import ly.img.editor.core.library.AssetType
import ly.img.editor.core.library.data.AssetSourceType

/**
 * The assets of a grid, loaded page by page: [page] is the next page to load and [canPaginate]
 * tells whether there is one.
 */
data class AssetsData(
    val assets: List<WrappedAsset> = emptyList(),
    val assetType: AssetType? = null,
    val assetSourceType: AssetSourceType? = null,
    val assetsLoadState: AssetsLoadState = AssetsLoadState.Idle,
    val page: Int = 0,
    val canPaginate: Boolean = false,
)
