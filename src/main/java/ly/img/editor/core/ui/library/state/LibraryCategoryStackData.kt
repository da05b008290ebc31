package ly.img.editor.core.ui.library.state

import java.util.Stack
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import ly.img.editor.core.library.LibraryContent

/**
 * The contents that the user drilled into within one category ([dataStack], the root first) and
 * the UI state of the top one; [dirty] marks a state that must be loaded again, [fetchJob] the
 * load that runs.
 */
class LibraryCategoryStackData(
    val uiStateFlow: MutableStateFlow<AssetLibraryUiState>,
    val dataStack: Stack<LibraryContent>,
) {
    var dirty: Boolean = false
    var fetchJob: Job? = null
}
