package ly.img.editor.base.ui

import ly.img.engine.Engine

/**
 * Engine getter for event handlers.
 */
internal class EventHandlerEngineGetter3(
    private val viewModel: EditorUiViewModel,
) : () -> Engine {
    /**
     * Reads the engine at call time rather than capturing it at construction.
     */
    override fun invoke() = viewModel.engine
}
