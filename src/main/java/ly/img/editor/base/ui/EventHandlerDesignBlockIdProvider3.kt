package ly.img.editor.base.ui

/**
 * Design block ID provider for event handlers.
 */
internal class EventHandlerDesignBlockIdProvider3(
    private val viewModel: EditorUiViewModel,
) : () -> Int {
    /**
     * Resolved on each call, so handlers see the current block, not a stale one.
     */
    override fun invoke() = viewModel.requireDesignBlockForEvents()
}
