/*
 * Defines four blur kinds as singleton objects, each identified by its key string passed to
 * ObjectType, and lists them through the companion's values().
 */
package ly.img.engine

sealed class BlurType(key: String) : ObjectType(key) {
    object Uniform : BlurType("//ly.img.ubq/blur/uniform")
    object Linear : BlurType("//ly.img.ubq/blur/linear")
    object Mirrored : BlurType("//ly.img.ubq/blur/mirrored")
    object Radial : BlurType("//ly.img.ubq/blur/radial")

    companion object : ObjectType.GenericBlockType<BlurType> {
        override fun values(): Set<BlurType> {
            return blurSet
        }
    }
}
