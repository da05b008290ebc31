package ly.img.editor.core.ui.library

import ly.img.editor.core.ui.library.util.LibraryEvent

/**
 * Handles the [LibraryEvent.OnReplaceUri] event.
 *
 * Replaces a design block with an asset using its URI, passing the asset source,
 * URI, and the design block to replace.
 *
 * @param viewModel The [LibraryViewModel] to handle the event.
 */
internal class EventHandlerOnReplaceUri(
    private val viewModel: LibraryViewModel,
) : (LibraryEvent.OnReplaceUri) -> Unit by { event ->
    viewModel.onReplaceUri(event.assetSource, event.uri, event.designBlock)
}
