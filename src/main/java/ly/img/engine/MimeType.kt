package ly.img.engine

/**
 * Defines the different MIME Types for saving scenes and blocks.
 */
enum class MimeType(val key: String) {
    /**
     * Each key is the MIME string sent with save requests; keep it exact.
     */
    PNG("image/png"),

    JPEG("image/jpeg"),

    TGA("image/x-tga"),

    MP4("video/mp4"),

    BINARY("application/octet-stream"),

    PDF("application/pdf")
}
