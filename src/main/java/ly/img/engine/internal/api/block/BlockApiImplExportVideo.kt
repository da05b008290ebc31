/*
 * Runs a caller-supplied hook, then starts a native video export of one block over a time range.
 * Progress reports go to one callback and the final encoded bytes go to the other.
 */
package ly.img.engine.internal.api.block

import java.nio.ByteBuffer
import ly.img.engine.Engine
import ly.img.engine.ExportVideoOptions
import ly.img.engine.ExportVideoProgress
import ly.img.engine.MimeType
import ly.img.engine.internal.api.NativeCallback

// Video Export
@Suppress("RedundantSuspendModifier", "PARAMETER_NAME_CHANGED_ON_OVERRIDE")
internal suspend fun BlockNativeApi.exportVideoWithPreExport(
    onPreExport: suspend (engine: Engine) -> Unit,
    engine: Engine,
    block: Int,
    timeOffset: Double,
    duration: Double,
    mimeType: MimeType,
    options: ExportVideoOptions,
    nativeProgressCallback: NativeCallback<ExportVideoProgress, Unit>,
    callback: NativeCallback<ByteBuffer, Unit>,
) {
    // The hook must finish before the export starts; if it throws, exportVideo is never called.
    onPreExport(engine)
    // The engine's ubqId is read only after the hook has run, and timeOffset and duration are
    // passed through unchanged.
    exportVideo(
        engine.ubqId,
        block,
        timeOffset,
        duration,
        mimeType.key,
        options,
        nativeProgressCallback,
        callback
    )
}
