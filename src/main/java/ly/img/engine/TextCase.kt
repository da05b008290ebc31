/*
 * Lists the four casing modes that can be applied to text.
 */
package ly.img.engine

enum class TextCase {
    NORMAL,

    UPPER_CASE,

    LOWER_CASE,

    TITLE_CASE,
}
