package ly.img.editor.core.ui.library

import ly.img.editor.core.ui.library.util.LibraryEvent

/**
 * Handles the [LibraryEvent.OnEnterSearchMode] event.
 *
 * Used to enter or exit search mode for a specific category in the asset library.
 *
 * @param viewModel The [LibraryViewModel] to handle the event.
 */
internal class EventHandlerOnEnterSearchMode(
    private val viewModel: LibraryViewModel,
) : (LibraryEvent.OnEnterSearchMode) -> Unit by { event ->
    viewModel.onEnterSearchMode(event.enterSearchMode, event.libraryCategory)
}
