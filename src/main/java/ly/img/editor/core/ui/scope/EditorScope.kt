package ly.img.editor.core.ui.scope

import androidx.compose.runtime.Composable

/**
 * The composition of one editor: the editor's UI is composed inside it.
 */
@Composable
fun EditorScope(content: @Composable () -> Unit) {
    content()
}
