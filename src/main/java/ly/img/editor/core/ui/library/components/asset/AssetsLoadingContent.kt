package ly.img.editor.core.ui.library.components.asset

import androidx.compose.runtime.Composable
import ly.img.editor.core.library.AssetType

/**
 * What a grid shows while its assets load.
 */
@Composable
fun AssetsLoadingContent(assetType: AssetType) {
    AssetsIntermediateStateContent(IntermediateState.Loading, assetType, inGrid = true)
}
