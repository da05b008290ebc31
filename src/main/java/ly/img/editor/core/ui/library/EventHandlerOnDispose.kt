package ly.img.editor.core.ui.library

import ly.img.editor.core.ui.library.util.LibraryEvent

/**
 * Handles the [LibraryEvent.OnDispose] event.
 *
 * @param viewModel The [LibraryViewModel] to handle the event.
 */
internal class EventHandlerOnDispose(
    private val viewModel: LibraryViewModel,
) : (LibraryEvent.OnDispose) -> Unit by { _ ->
    viewModel.onDispose()
}
