/*
 * No-argument action that switches the shared screen state to the font weight selection screen.
 */
package ly.img.editor.base.dock.options.format

import androidx.compose.runtime.MutableState

internal class SelectFontWeightAction(private val screenState: MutableState<ScreenState>) : () -> Unit {
    override fun invoke() {
        screenState.value = ScreenState.SelectFontWeight
    }
}
