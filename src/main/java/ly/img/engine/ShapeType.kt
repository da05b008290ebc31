/*
 * Declares the fixed shape types as singleton objects, each passing its key string to ObjectType.
 */
package ly.img.engine

sealed class ShapeType(key: String) : ObjectType(key) {

    object Rect : ShapeType("//ly.img.ubq/shape/rect")

    object Line : ShapeType("//ly.img.ubq/shape/line")

    object Ellipse : ShapeType("//ly.img.ubq/shape/ellipse")

    object Polygon : ShapeType("//ly.img.ubq/shape/polygon")

    object Star : ShapeType("//ly.img.ubq/shape/star")

    object VectorPath : ShapeType("//ly.img.ubq/shape/vector_path")

    companion object : GenericBlockType<ShapeType> {
        /**
         * Returns the shared internal shapeSet, so a shape object missing from that set is left
         * out of values().
         */
        override fun values(): Set<ShapeType> = shapeSet
    }
}
