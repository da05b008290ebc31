package ly.img.editor.core.ui.library.state

import ly.img.editor.core.library.AssetType
import ly.img.editor.core.library.data.AssetSourceType
import ly.img.editor.core.ui.library.data.font.FontData
import ly.img.engine.Asset

/**
 * An asset of the engine together with the source it came from and how the library shows it.
 */
sealed interface WrappedAsset {
    val asset: Asset
    val assetSourceType: AssetSourceType
    val assetType: AssetType

    data class GenericAsset(
        override val asset: Asset,
        override val assetSourceType: AssetSourceType,
        override val assetType: AssetType,
    ) : WrappedAsset

    /**
     * A text asset, drawn in its own font ([fontData]) when the asset names one.
     */
    data class TextAsset(
        override val asset: Asset,
        override val assetSourceType: AssetSourceType,
        val fontData: FontData?,
    ) : WrappedAsset {
        override val assetType: AssetType get() = AssetType.Text
    }
}
