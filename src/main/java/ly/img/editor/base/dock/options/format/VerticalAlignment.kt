package ly.img.editor.base.dock.options.format

/**
 * How text lines up from the top to the bottom of its block.
 */
sealed interface VerticalAlignment : Alignment {
    object Top : VerticalAlignment

    object Center : VerticalAlignment

    object Bottom : VerticalAlignment
}
