package ly.img.editor.core.ui.library

import ly.img.editor.core.ui.library.util.LibraryEvent

/**
 * Handles the [LibraryEvent.OnSearchTextChange] event.
 *
 * Updates the search text of a category, optionally debounced.
 *
 * @param viewModel The [LibraryViewModel] to handle the event.
 */
internal class EventHandlerOnSearchTextChange(
    private val viewModel: LibraryViewModel,
) : (LibraryEvent.OnSearchTextChange) -> Unit by { event ->
    viewModel.onSearchTextChange(event.value, event.libraryCategory, event.debounce)
}
