package ly.img.editor.base.dock.options.format

/**
 * The screen of the format sheet that shows.
 */
enum class ScreenState {
    Main,
    SelectFont,
    SelectFontWeight,
}
