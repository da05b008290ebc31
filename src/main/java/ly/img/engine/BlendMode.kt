/*
 * Maps each blend mode to a fixed integer value.
 */
package ly.img.engine

enum class BlendMode(val value: Int) {
    PASS_THROUGH(0),
    NORMAL(1),
    DARKEN(2),
    MULTIPLY(3),
    COLOR_BURN(4),
    /**
     * Values skip 5 and 6, so from here on the ordinal no longer equals value.
     */
    LIGHTEN(7),
    SCREEN(8),
    COLOR_DODGE(9),
    OVERLAY(12),
    SOFT_LIGHT(13),
    HARD_LIGHT(14),
    DIFFERENCE(19),
    EXCLUSION(20),
    HUE(23),
    SATURATION(24),
    COLOR(25),
    LUMINOSITY(26);
}
