package ly.img.engine

/** Progress of the export video operation. */
data class ExportVideoProgress(val renderedFrames: Int, val encodedFrames: Int, val totalFrames: Int)
