/*
 * Lists the horizontal alignments a block can take: left, right or center.
 */
package ly.img.engine

enum class HorizontalBlockAlignment {
    LEFT,
    RIGHT,
    CENTER,
}
