package ly.img.editor.core.ui.library

// Shared action that does nothing.
internal object NoOpAction : () -> Unit {
    /**
     * One shared instance serves wherever a callback is required but nothing should happen.
     */
    override fun invoke() {}
}
