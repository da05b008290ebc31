package ly.img.editor.core.ui.library

import ly.img.editor.core.ui.library.util.LibraryEvent

/**
 * Handles the [LibraryEvent.OnAssetLongClick] event.
 *
 * @param viewModel The [LibraryViewModel] to handle the event.
 */
internal class EventHandlerOnAssetLongClick(
    private val viewModel: LibraryViewModel,
) : (LibraryEvent.OnAssetLongClick) -> Unit by { event: LibraryEvent.OnAssetLongClick ->
    viewModel.onAssetLongClick(event.wrappedAsset)
}
