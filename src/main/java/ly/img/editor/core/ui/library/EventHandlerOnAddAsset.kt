package ly.img.editor.core.ui.library

import ly.img.editor.core.ui.library.util.LibraryEvent

/**
 * Handles the [LibraryEvent.OnAddAsset] event.
 *
 * Adds an asset from a wrapped asset, passing the asset source type
 * and the asset to add.
 *
 * @param viewModel The [LibraryViewModel] to handle the event.
 */
internal class EventHandlerOnAddAsset(
    private val viewModel: LibraryViewModel,
) : (LibraryEvent.OnAddAsset) -> Unit by { event ->
    viewModel.onAddAsset(event.wrappedAsset.assetSourceType, event.wrappedAsset.asset)
}
