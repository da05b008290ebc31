package ly.img.editor.base.dock.options.effect

import androidx.annotation.StringRes
import ly.img.editor.base.engine.AdjustmentState
import ly.img.editor.base.ui.BlockEvent
import ly.img.editor.base.ui.Event
import ly.img.editor.core.library.LibraryCategory
import ly.img.editor.core.ui.library.state.WrappedAsset

/**
 * The effects of one kind (filters, effects or blurs) for a block: their library, the one that is
 * applied ([appliedEffectId], null for none) and its settings.
 */
data class EffectUiState(
    @StringRes val titleRes: Int,
    val libraryCategory: LibraryCategory,
    val appliedEffectId: String?,
    val adjustments: List<AdjustmentState>,
) {
    /**
     * The asset of the applied effect among [assets], or null if no effect is applied.
     */
    fun getSelectedAsset(assets: List<WrappedAsset>): WrappedAsset? =
        appliedEffectId?.let { id -> assets.firstOrNull { it.asset.id == id } }

    /**
     * Applies the effect of [asset], or removes the effect when [asset] is null.
     */
    fun onAssetSelected(onEvent: (Event) -> Unit, asset: WrappedAsset?) {
        onEvent(BlockEvent.OnChangeEffect(asset))
    }
}
