package ly.img.engine

import android.net.Uri

/**
 * Represents a source for cropping that provides a [uri] to the source image or video
 * and its dimensions in pixels.
 */
data class Source(val uri: Uri, val width: Int, val height: Int)
