/*
 * Lists the two font styles; Font stores and reads their ordinals, so the order of the entries
 * matters.
 */
package ly.img.engine

enum class FontStyle { NORMAL, ITALIC }
