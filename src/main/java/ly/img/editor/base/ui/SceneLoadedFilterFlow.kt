/*
 * Wraps an upstream flow and forwards only the values that arrive while the view model reports a
 * loaded scene. Values arriving before the scene is loaded are dropped, not buffered.
 */
package ly.img.editor.base.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SceneLoadedFilterFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: EditorUiViewModel,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>){
        upstream.collect {
            if (viewModel._isSceneLoaded.value) collector.emit(it)
        }
    }
}
