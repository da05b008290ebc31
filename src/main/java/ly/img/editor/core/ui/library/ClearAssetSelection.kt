package ly.img.editor.core.ui.library

import ly.img.editor.core.ui.library.state.WrappedAsset

// Clears the selection by passing null to onAssetSelected.
internal class ClearAssetSelection(private val onAssetSelected: (WrappedAsset?) -> Unit) : () -> Unit {
    /**
     * Null means no asset is selected, which the list maps back to index 0.
     */
    override fun invoke() {
        onAssetSelected(null)
    }
}
