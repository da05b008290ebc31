package ly.img.editor.core.ui.library

import ly.img.editor.core.ui.library.util.LibraryEvent

/**
 * Handles the [LibraryEvent.OnDrillDown] event.
 *
 * Drills down into a category of the asset library.
 *
 * @param viewModel The [LibraryViewModel] to handle the event.
 */
internal class EventHandlerOnDrillDown(
    private val viewModel: LibraryViewModel,
) : (LibraryEvent.OnDrillDown) -> Unit by { event ->
    viewModel.onDrillDown(event.libraryCategory, event.expandContent)
}
