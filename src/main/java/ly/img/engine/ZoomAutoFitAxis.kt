/*
 * Lists three axis choices for auto-fit zoom: BOTH, HORIZONTAL and VERTICAL.
 */
package ly.img.engine

enum class ZoomAutoFitAxis {
    BOTH, HORIZONTAL, VERTICAL
}
