package ly.img.editor.base.ui

/**
 * Zero-argument callback that always sends the fixed OnHideScrimSheet event to the view model.
 */
private class EditorUiHideScrimAction6(private val viewModel: EditorUiViewModel) : Function0<Unit> {
    override fun invoke(): Unit = viewModel.onEvent(Event.OnHideScrimSheet)
}
