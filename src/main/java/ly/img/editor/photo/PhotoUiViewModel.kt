/*
 * Adds only a public, read-only view of the shared editor state for the photo screen to collect,
 * while the base class stays the only writer. The callbacks and palette pass unchanged to the base
 * constructor.
 */
package ly.img.editor.photo

import android.net.Uri
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ly.img.editor.base.ui.EditorUiViewModel
import ly.img.editor.base.ui.EditorUiViewState
import ly.img.editor.core.event.EditorEventHandler
import ly.img.engine.Engine

/**
 * The view model of the photo editor.
 */
class PhotoUiViewModel(
    baseUri: Uri,
    onCreate: suspend Engine.(EditorEventHandler) -> Unit,
    onExport: suspend Engine.(EditorEventHandler) -> Unit,
    onClose: suspend Engine.(Boolean, EditorEventHandler) -> Unit,
    onError: suspend (Throwable, Engine, EditorEventHandler) -> Unit,
    colorPalette: List<Color>,
) : EditorUiViewModel(
    baseUri = baseUri,
    onCreate = onCreate,
    onExport = onExport,
    onClose = onClose,
    onError = onError,
    colorPalette = colorPalette,
) {
    /**
     * Collectors of this flow see every state the base class writes, but they cannot change it
     * themselves.
     */
    val uiState: StateFlow<EditorUiViewState> = _uiState.asStateFlow()
}
