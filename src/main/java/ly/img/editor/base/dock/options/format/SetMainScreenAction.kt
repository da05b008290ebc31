/*
 * No-argument action that switches the shared screen state to the main screen.
 */
package ly.img.editor.base.dock.options.format

import androidx.compose.runtime.MutableState

internal class SetMainScreenAction(private val screenState: MutableState<ScreenState>) : () -> Unit {
    override fun invoke() {
        screenState.value = ScreenState.Main
    }
}
