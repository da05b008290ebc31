package ly.img.engine

/**
 * Pre-configured default asset sources, each identified by its [key].
 */
enum class DefaultAssetSource(val key: String) {
    /**
     * The keys are compared as exact strings, so changing one points the source at a different
     * asset source.
     */
    STICKER("ly.img.sticker"),

    VECTOR_PATH("ly.img.vectorpath"),

    FILTER_LUT("ly.img.filter.lut"),

    FILTER_DUO_TONE("ly.img.filter.duotone"),

    COLORS_DEFAULT_PALETTE("ly.img.colors.defaultPalette"),

    EFFECT("ly.img.effect"),

    BLUR("ly.img.blur"),

    TYPEFACE("ly.img.typeface"),
}
