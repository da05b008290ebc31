package ly.img.engine.internal.api.block

import java.nio.ByteBuffer

/**
 * Returns the exported buffer unchanged.
 */
internal object ExportBufferIdentity : (ByteBuffer) -> ByteBuffer {
    /**
     * Passes the same buffer through with no copy or change.
     */
    override fun invoke(it: ByteBuffer): ByteBuffer = it
}
