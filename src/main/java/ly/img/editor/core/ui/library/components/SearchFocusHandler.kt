/*
 * Calls onSearchFocus only when the observed focus state is focused.
 */
package ly.img.editor.core.ui.library.components

import androidx.compose.ui.focus.FocusState

internal class SearchFocusHandler(private val onSearchFocus: () -> Unit) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Losing focus is ignored; no callback is made.
        if (focusState.isFocused) onSearchFocus()
    }
}
