package ly.img.editor.core.ui.library

import ly.img.editor.core.ui.library.util.LibraryEvent

/**
 * Handles the [LibraryEvent.OnReplaceAsset] event.
 *
 * Used to replace an existing design block with a new asset.
 *
 * @param viewModel The [LibraryViewModel] to handle the event.
 */
internal class EventHandlerOnReplaceAsset(
    private val viewModel: LibraryViewModel,
) : (LibraryEvent.OnReplaceAsset) -> Unit by { event ->
    viewModel.onReplaceAsset(
        assetSourceType = event.wrappedAsset.assetSourceType,
        asset = event.wrappedAsset.asset,
        assetType = event.wrappedAsset.assetType,
        designBlock = event.designBlock,
    )
}
