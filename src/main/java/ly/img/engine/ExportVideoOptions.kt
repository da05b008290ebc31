package ly.img.engine

/**
 * Options to configure the video export.
 *
 * @param h264Profile The h264 profile.
 * @param h264Level The h264 level, 5.2 by default.
 * @param frameRate Frames per Seconds by default 30fps.
 * @param targetWidth Final video width.
 * @param targetHeight Final video height.
 */
data class ExportVideoOptions(
    val h264Profile: Int = 0x4D,
    val h264Level: Int = 0x34,
    val frameRate: Float = 30f,
    val targetWidth: Float? = null,
    val targetHeight: Float? = null
)

/**
 * The options as the native video export takes them: none given means the defaults.
 */
internal fun ExportVideoOptions?.exposeNative(): ExportVideoOptions = this ?: ExportVideoOptions()
