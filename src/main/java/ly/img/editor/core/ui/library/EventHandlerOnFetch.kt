package ly.img.editor.core.ui.library

import ly.img.editor.core.ui.library.util.LibraryEvent

/**
 * Handles the [LibraryEvent.OnFetch] event.
 *
 * Fetches assets for a specific category in the asset library.
 *
 * @param viewModel The [LibraryViewModel] to handle the event.
 */
internal class EventHandlerOnFetch(
    private val viewModel: LibraryViewModel,
) : (LibraryEvent.OnFetch) -> Unit by { event ->
    viewModel.onFetch(event.libraryCategory)
}
