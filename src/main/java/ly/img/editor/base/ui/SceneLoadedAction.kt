package ly.img.editor.base.ui

/**
 * Callback invoked when the scene is loaded.
 */
internal class SceneLoadedAction(
    private val viewModel: EditorUiViewModel,
) : suspend (Unit) -> Unit {
    /**
     * The Unit argument carries nothing; each emission just forwards to onSceneLoaded.
     */
    override suspend fun invoke(value: Unit) {
        viewModel.onSceneLoaded()
    }
}
