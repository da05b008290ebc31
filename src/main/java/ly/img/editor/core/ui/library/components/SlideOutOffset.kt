package ly.img.editor.core.ui.library.components

/**
 * The same halving for the slide out: a width of 200 gives 100.
 */
internal object SlideOutOffset : (Int) -> Int by ({ it / 2 })
