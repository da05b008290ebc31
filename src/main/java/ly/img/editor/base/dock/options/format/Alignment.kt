/*
 * Marker type for alignment values, letting one button composable accept either horizontal or
 * vertical alignments.
 */
package ly.img.editor.base.dock.options.format

sealed interface Alignment
