/*
 * Acts as a suspend function object that takes the native API, engine and callback at call time,
 * while the block, MIME type, mask color and options are fixed at construction. invoke returns
 * Unit, so the exported ByteBuffer list reaches the caller only through the callback.
 */
package ly.img.engine.internal.api.block

import java.nio.ByteBuffer

import ly.img.engine.Engine
import ly.img.engine.ExportOptions
import ly.img.engine.MimeType
import ly.img.engine.RGBAColor
import ly.img.engine.internal.api.NativeCallback

/**
 * Internal action for [BlockApiImpl.exportWithColorMask] that runs the
 * onPreExport hook before forwarding to the native API.
 */
internal class ExportWithColorMaskAction(
    private val onPreExport: suspend (Engine) -> Unit,
    private val block: Int,
    private val mimeType: MimeType,
    private val maskColor: RGBAColor,
    private val options: ExportOptions
) : suspend (BlockNativeApi, Engine, NativeCallback<List<ByteBuffer>, Unit>) -> Unit {
    override suspend fun invoke(
        api: BlockNativeApi,
        engine: Engine,
        callback: NativeCallback<List<ByteBuffer>, Unit>
    ) {
        // This call is awaited first, so the native export starts only after the hook returns; if
        // the hook throws, no export is issued.
        onPreExport(engine)
        // The engine is identified by its ubqId and the MIME type by its key.
        api.exportWithColorMask(
            engine.ubqId,
            block,
            mimeType.key,
            maskColor,
            options,
            callback
        )
    }
}
