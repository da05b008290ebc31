/*
 * Gives each effect type a singleton object whose key, a path under //ly.img.ubq/effect/, is
 * passed to the ObjectType constructor. Because the hierarchy is sealed, a when expression over
 * EffectType can be exhaustive without an else branch. The companion object implements
 * GenericBlockType, so code holding only the companion can still enumerate effect types through
 * values(), which returns effectSet.
 */
package ly.img.engine

/**
 * Enumerates all available effect types.
 */
sealed class EffectType(key: String) : ObjectType(key) {

    /**
     * Keys use lower snake case after the prefix, such as cross_cut for CrossCut, while the object
     * names are upper camel case.
     */
    object Adjustments : EffectType("//ly.img.ubq/effect/adjustments")
    object CrossCut : EffectType("//ly.img.ubq/effect/cross_cut")
    object DotPattern : EffectType("//ly.img.ubq/effect/dot_pattern")
    object DuoToneFilter : EffectType("//ly.img.ubq/effect/duotone_filter")
    object ExtrudeBlur : EffectType("//ly.img.ubq/effect/extrude_blur")
    object Glow : EffectType("//ly.img.ubq/effect/glow")
    object HalfTone : EffectType("//ly.img.ubq/effect/half_tone")
    object Linocut : EffectType("//ly.img.ubq/effect/linocut")
    object Liquid : EffectType("//ly.img.ubq/effect/liquid")
    object LutFilter : EffectType("//ly.img.ubq/effect/lut_filter")
    object Mirror : EffectType("//ly.img.ubq/effect/mirror")
    object Outliner : EffectType("//ly.img.ubq/effect/outliner")
    object Pixelize : EffectType("//ly.img.ubq/effect/pixelize")
    object Posterize : EffectType("//ly.img.ubq/effect/posterize")
    object RadialPixel : EffectType("//ly.img.ubq/effect/radial_pixel")
    object Sharpie : EffectType("//ly.img.ubq/effect/sharpie")
    object Shifter : EffectType("//ly.img.ubq/effect/shifter")
    object TiltShift : EffectType("//ly.img.ubq/effect/tilt_shift")
    object TvGlitch : EffectType("//ly.img.ubq/effect/tv_glitch")
    object Vignette : EffectType("//ly.img.ubq/effect/vignette")
    object Recolor : EffectType("//ly.img.ubq/effect/recolor")
    object GreenScreen : EffectType("//ly.img.ubq/effect/green_screen")

    companion object : ObjectType.GenericBlockType<EffectType> {
        override fun values(): Set<EffectType> = effectSet
    }
}
