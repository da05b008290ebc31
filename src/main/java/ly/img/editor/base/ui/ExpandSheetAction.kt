/*
 * Callable that sends the OnExpandSheet event to the view model.
 */
package ly.img.editor.base.ui

internal class ExpandSheetAction(private val viewModel: EditorUiViewModel) : () -> Unit {
    override fun invoke() = viewModel.onEvent(Event.OnExpandSheet)
}
