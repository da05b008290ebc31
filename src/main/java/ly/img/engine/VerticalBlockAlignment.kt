/*
 * Declares three vertical alignment choices for a block: TOP, BOTTOM and CENTER.
 */
package ly.img.engine

enum class VerticalBlockAlignment {
    TOP, BOTTOM, CENTER
}
