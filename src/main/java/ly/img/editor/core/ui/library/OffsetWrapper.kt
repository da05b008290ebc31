package ly.img.editor.core.ui.library

/**
 * Mutable holder for an offset value.
 */
class OffsetWrapper(var offset: Float = 0f)
