/*
 * Maps each asset type to the row height, grid column count and grid spacing the library lays it
 * out with.
 */
package ly.img.editor.core.ui.library.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ly.img.editor.core.library.AssetType

/**
 * Sizes of the library's rows and grids by asset type.
 */
object AssetLibraryUiConfig {
    fun contentRowHeight(assetType: AssetType): Dp = when (assetType) {
        AssetType.Sticker -> 80.dp
        AssetType.Audio, AssetType.Text -> 64.dp
        else -> 96.dp
    }

    /**
     * Audio, text and typeface assets fill one column per row. Types not named here get 2 columns
     * and a 96 dp row height.
     */
    fun assetGridColumns(assetType: AssetType): Int = when (assetType) {
        AssetType.Sticker -> 4
        AssetType.Audio, AssetType.Text, AssetType.Typeface -> 1
        else -> 2
    }

    /**
     * Stickers get 8 dp gaps in both directions; all other types get 4 dp.
     */
    fun assetGridVerticalArrangement(assetType: AssetType): Arrangement.Vertical =
        Arrangement.spacedBy(if (assetType == AssetType.Sticker) 8.dp else 4.dp)

    fun assetGridHorizontalArrangement(assetType: AssetType): Arrangement.Horizontal =
        Arrangement.spacedBy(if (assetType == AssetType.Sticker) 8.dp else 4.dp)
}
