package ly.img.engine

/**
 * Pre-configured demo asset sources, each identified by its [key].
 */
enum class DemoAssetSource(val key: String) {
    /**
     * The upload sources have their own keys, separate from their base sources.
     */
    IMAGE("ly.img.image"),

    IMAGE_UPLOAD("ly.img.image.upload"),

    AUDIO("ly.img.audio"),

    AUDIO_UPLOAD("ly.img.audio.upload"),

    VIDEO("ly.img.video"),

    VIDEO_UPLOAD("ly.img.video.upload"),
}
