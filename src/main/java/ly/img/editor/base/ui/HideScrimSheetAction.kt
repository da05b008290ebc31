/*
 * Callable that sends the OnHideScrimSheet event to the view model.
 */
package ly.img.editor.base.ui

internal class HideScrimSheetAction(private val viewModel: EditorUiViewModel) : () -> Unit {
    override fun invoke() = viewModel.onEvent(Event.OnHideScrimSheet)
}
