package ly.img.editor.core.ui.library

import ly.img.editor.core.ui.library.util.LibraryEvent

/**
 * Handles the [LibraryEvent.OnPopStack] event.
 *
 * Used to navigate back in the category stack of the asset library.
 *
 * @param viewModel The [LibraryViewModel] to handle the event.
 */
internal class EventHandlerOnPopStack(
    private val viewModel: LibraryViewModel,
) : (LibraryEvent.OnPopStack) -> Unit by { event ->
    viewModel.onPopStack(event.libraryCategory)
}
