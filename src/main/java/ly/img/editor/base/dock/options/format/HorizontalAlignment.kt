package ly.img.editor.base.dock.options.format

/**
 * How text lines up across its block.
 */
sealed interface HorizontalAlignment : Alignment {
    object Left : HorizontalAlignment

    object Center : HorizontalAlignment

    object Right : HorizontalAlignment
}
