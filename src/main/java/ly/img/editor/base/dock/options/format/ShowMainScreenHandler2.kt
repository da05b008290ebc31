/*
 * Writes ScreenState.Main into the held MutableState on each call, so composables reading it
 * recompose.
 */
package ly.img.editor.base.dock.options.format

import androidx.compose.runtime.MutableState

private class ShowMainScreenHandler2(
    private val screenState: MutableState<ScreenState>,
) : () -> Unit {
    override fun invoke() {
        screenState.value = ScreenState.Main
    }
}
