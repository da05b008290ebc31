package ly.img.editor.base.ui

/**
 * Zero-argument callback that always sends the fixed OnHideSheet event to the view model.
 */
private class EditorUiHideSheetAction9(private val viewModel: EditorUiViewModel) : Function0<Unit> {
    override fun invoke(): Unit = viewModel.onEvent(Event.OnHideSheet)
}
