package ly.img.editor.base.ui

/**
 * Forwards every event unchanged to the view model; holds no state, so instances are
 * interchangeable.
 */
private class EditorUiEventRef18(private val viewModel: EditorUiViewModel) : Function1<Event, Unit> {
    override fun invoke(event: Event) {
        (viewModel::onEvent)(event)
    }
}
