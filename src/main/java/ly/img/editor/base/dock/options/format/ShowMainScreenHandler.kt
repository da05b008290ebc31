/*
 * Sets a shared Compose screen state back to Main when invoked, so readers of that state
 * recompose.
 */
package ly.img.editor.base.dock.options.format

import androidx.compose.runtime.MutableState

private class ShowMainScreenHandler(
    private val screenState: MutableState<ScreenState>,
) : () -> Unit {
    override fun invoke() {
        screenState.value = ScreenState.Main
    }
}
