/*
 * Halves the width it is given by integer division: 301 gives 150.
 */
package ly.img.editor.core.ui.library.components

internal object SlideInOffset : (Int) -> Int by ({ it / 2 })
