package ly.img.editor.core.ui

import androidx.compose.runtime.Composable

/**
 * A piece of UI that is handed around as a value, e.g. the content of the editor's scrim sheet.
 */
abstract class AnyComposable {
    @Composable
    abstract fun ComposableContent()
}
