package ly.img.editor.base.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of the edit mode, read from the engine on each upstream emission.
 */
internal class EditModeFlow(
    private val upstream: Flow<Unit>,
    private val viewModel: EditorUiViewModel,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect starts a new upstream collection, so nothing is shared between collectors.
        upstream.collect(EditModeCollector(collector, viewModel))
    }
}
