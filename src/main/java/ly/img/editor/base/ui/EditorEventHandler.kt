/*
 * Forwards each Event to the view model's onEvent as a callable function object.
 */
package ly.img.editor.base.ui

internal class EditorEventHandler(private val viewModel: EditorUiViewModel) : (Event) -> Unit {
    override fun invoke(event: Event) = viewModel.onEvent(event)
}
