package ly.img.editor.core.ui.library.util

import ly.img.engine.AssetCredits
import ly.img.engine.AssetLicense

/**
 * What the LibraryViewModel asks the library screens to show.
 */
sealed interface LibraryUiEvent {
    /**
     * The credits and licence of an asset (and of its source), shown on a long click of the asset.
     */
    data class ShowAssetCredits(
        val assetLabel: String,
        val assetCredits: AssetCredits?,
        val assetLicense: AssetLicense?,
        val assetSourceCredits: AssetCredits?,
        val assetSourceLicense: AssetLicense?,
    ) : LibraryUiEvent
}
