package ly.img.editor.core.ui.tab_item

import androidx.compose.runtime.Composable

/**
 * Draws the tab icons of type [T].
 */
abstract class TabIconComposable<T : TabIcon> {
    @Composable
    abstract fun IconContent(icon: T)

    @Suppress("UNCHECKED_CAST")
    @Composable
    internal fun Content(icon: TabIcon) = IconContent(icon as T)
}
