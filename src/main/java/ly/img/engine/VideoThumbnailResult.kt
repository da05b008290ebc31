/*
 * Holds one video thumbnail: its frame index, width, height and ByteBuffer image data.
 */
package ly.img.engine

import java.nio.ByteBuffer

class VideoThumbnailResult(val frameIndex: Int, val width: Int, val height: Int, val imageData: ByteBuffer)
