package ly.img.editor.core.ui.library.components.asset

import androidx.compose.runtime.Composable
import ly.img.editor.core.library.AssetType

/**
 * What a row shows that has no assets.
 */
@Composable
fun EmptyAssetsContent(assetType: AssetType) {
    AssetsIntermediateStateContent(IntermediateState.Empty, assetType)
}
