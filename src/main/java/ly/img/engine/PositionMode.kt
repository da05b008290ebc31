/*
 * Lists three position modes: absolute, percent and auto.
 */
package ly.img.engine

enum class PositionMode {
    ABSOLUTE,
    PERCENT,
    AUTO,
}
