/*
 * Runs a caller-supplied hook, then starts a native export of one block as the MIME type's key;
 * the bytes arrive through the callback.
 */
package ly.img.engine.internal.api.block

import java.nio.ByteBuffer
import ly.img.engine.Engine
import ly.img.engine.ExportOptions
import ly.img.engine.MimeType
import ly.img.engine.internal.api.NativeCallback

// Export
@Suppress("RedundantSuspendModifier", "PARAMETER_NAME_CHANGED_ON_OVERRIDE")
internal suspend fun BlockNativeApi.exportWithPreExport(
    onPreExport: suspend (engine: Engine) -> Unit,
    engine: Engine,
    block: Int,
    mimeType: MimeType,
    options: ExportOptions,
    callback: NativeCallback<ByteBuffer, Unit>,
) {
    // This suspends, so the native export starts only after the hook returns; if the hook throws,
    // no export starts.
    onPreExport(engine)
    export(engine.ubqId, block, mimeType.key, options, callback)
}
