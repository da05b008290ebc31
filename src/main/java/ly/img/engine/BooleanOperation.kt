/*
 * Lists four boolean operations: difference, intersection, union and exclusive or.
 */
package ly.img.engine

enum class BooleanOperation {
    DIFFERENCE,
    INTERSECTION,
    UNION,
    XOR
}
