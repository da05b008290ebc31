package ly.img.editor.base.ui

/**
 * Zero-argument callback that always sends the fixed OnExpandSheet event to the view model.
 */
private class EditorUiExpandSheetAction7(private val viewModel: EditorUiViewModel) : Function0<Unit> {
    override fun invoke(): Unit = viewModel.onEvent(Event.OnExpandSheet)
}
