package ly.img.editor.core.ui.library

import ly.img.editor.core.ui.library.util.LibraryEvent

/**
 * Handles the [LibraryEvent.OnAddUri] event.
 *
 * Adds an asset to a source using its URI, passing the asset source
 * and the URI to add.
 *
 * @param viewModel The [LibraryViewModel] to handle the event.
 */
internal class EventHandlerOnAddUri(
    private val viewModel: LibraryViewModel,
) : (LibraryEvent.OnAddUri) -> Unit by { event ->
    viewModel.onAddUri(event.assetSource, event.uri)
}
