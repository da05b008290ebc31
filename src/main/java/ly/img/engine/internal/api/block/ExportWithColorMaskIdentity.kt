package ly.img.engine.internal.api.block

import java.nio.ByteBuffer

/**
 * Identity mapping for the result of [BlockApiImpl.exportWithColorMask].
 */
internal object ExportWithColorMaskIdentity : (List<ByteBuffer>) -> List<ByteBuffer> {
    /**
     * Returns the same list unchanged; no copying or filtering of the buffers.
     */
    override fun invoke(it: List<ByteBuffer>): List<ByteBuffer> = it
}
