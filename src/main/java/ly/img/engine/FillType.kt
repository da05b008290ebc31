/*
 * Declares each fill kind as a singleton with a fixed key passed to ObjectType; the companion
 * serves them through GenericBlockType.
 */
package ly.img.engine

/**
 * Type of a fill.
 */
sealed class FillType(key: String) : ObjectType(key) {

    /**
     * values() returns the shared fillSet rather than listing the objects here.
     */
    internal companion object : GenericBlockType<FillType> {
        override fun values(): Set<FillType> = fillSet
    }

    object Color : FillType("//ly.img.ubq/fill/color")

    object LinearGradient : FillType("//ly.img.ubq/fill/gradient/linear")

    object RadialGradient : FillType("//ly.img.ubq/fill/gradient/radial")

    object ConicalGradient : FillType("//ly.img.ubq/fill/gradient/conical")

    object Image : FillType("//ly.img.ubq/fill/image")

    object Video : FillType("//ly.img.ubq/fill/video")

    object PixelStream : FillType("//ly.img.ubq/fill/pixelStream")
}
