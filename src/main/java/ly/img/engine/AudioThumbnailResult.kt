/*
 * Pairs a chunk index with its float samples; equality is by identity.
 */
package ly.img.engine

class AudioThumbnailResult(
    val chunkIndex: Int,
    val samples: List<Float>
)
