/*
 * Callable that sends the OnHideSheet event to the view model.
 */
package ly.img.editor.base.ui

internal class HideSheetAction(private val viewModel: EditorUiViewModel) : () -> Unit {
    override fun invoke() = viewModel.onEvent(Event.OnHideSheet)
}
