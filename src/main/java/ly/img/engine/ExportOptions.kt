package ly.img.engine

/**
 * Options to tweak the 'Block.export' behaviour.
 *
 * @param pngCompressionLevel The PNG compression level.
 * @param jpegQuality The JPEG quality.
 * @param webpQuality The WebP quality.
 * @param targetWidth The export image will be scaled to the target width
 * @param targetHeight The export image will be scaled to the target height
 */
data class ExportOptions(
    val pngCompressionLevel: Int = 5,
    val jpegQuality: Float = .9f,
    val webpQuality: Float = 1f,
    val targetWidth: Float? = null,
    val targetHeight: Float? = null,
    val exportPdfWithHighCompatibility: Boolean = true,
    val exportPdfWithUnderlayer: Boolean = false,
    val underlayerSpotColorName: String = "",
    val underlayerOffset: Float = 0f
)

/**
 * The options as the native export takes them: none given means the defaults.
 */
internal fun ExportOptions?.exposeNative(): ExportOptions = this ?: ExportOptions()
