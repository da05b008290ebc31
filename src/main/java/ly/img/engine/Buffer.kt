package ly.img.engine

import java.nio.ByteBuffer

/**
 * One engine buffer as cloneBuffers gives it and restoreBuffers takes it back: its uri string and
 * its data.
 */
typealias Buffer = Pair<String, ByteBuffer>
