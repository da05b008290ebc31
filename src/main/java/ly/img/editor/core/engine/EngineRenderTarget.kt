package ly.img.editor.core.engine

/**
 * The kind of view that the editor's engine draws on.
 */
enum class EngineRenderTarget {
    SURFACE_VIEW,
    TEXTURE_VIEW,
}
