package ly.img.engine.internal.api.block

import android.net.Uri
import java.nio.ByteBuffer
import ly.img.engine.BlockApi
import ly.img.engine.DesignBlockType
import ly.img.engine.Engine
import ly.img.engine.ExportOptions
import ly.img.engine.ExportVideoOptions
import ly.img.engine.ExportVideoProgress
import ly.img.engine.FillType
import ly.img.engine.MimeType
import ly.img.engine.RGBAColor
import ly.img.engine.exportSettings
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.NativeCallback
import ly.img.engine.internal.api.editor.EditorApiImpl
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal class BlockApiImpl(engine: Engine) :
    BaseApi<BlockNativeApi>(engine, BlockNativeApi),
    BlockApi {
    override suspend fun export(
        block: Int,
        mimeType: MimeType,
        options: ExportOptions,
        onPreExport: suspend (engine: Engine) -> Unit,
    ): ByteBuffer {
        return runInBackground({ buffer: ByteBuffer -> buffer }) { nativeAPI, engine, callback ->
            onPreExport(engine)
            nativeAPI.export(engine.ubqId, block, mimeType.value, options.exposeNative(), callback)
        }
    }

    override suspend fun exportWithColorMask(
        block: Int,
        mimeType: MimeType,
        maskColor: RGBAColor,
        options: ExportOptions,
        onPreExport: suspend (engine: Engine) -> Unit,
    ): Pair<ByteBuffer, ByteBuffer> {
        val response =
            runInBackground({ buffers: List<ByteBuffer> -> buffers }) { nativeAPI, engine, callback ->
                onPreExport(engine)
                nativeAPI.exportWithColorMask(engine.ubqId, block, mimeType.value, maskColor.toNativeRGBA(), options.exposeNative(), callback)
            }
        // The native call is expected to return two buffers, the main image first and the mask
        // second; fewer than two throws IndexOutOfBoundsException.
        return response[0] to response[1]
    }

    override suspend fun exportVideo(
        block: Int,
        timeOffset: Double,
        duration: Double,
        mimeType: MimeType,
        progressCallback: (ExportVideoProgress) -> Unit,
        options: ExportVideoOptions,
        onPreExport: suspend (engine: Engine) -> Unit,
    ): ByteBuffer {
        // Progress is reported through the calling engine's run, not the export engine's, so the
        // callback runs in the caller's engine context.
        val nativeProgressCallback =
            getCallback { progress: ExportVideoProgress ->
                engine.run { progressCallback(progress) }
            }

        return runInBackground({ buffer: ByteBuffer -> buffer }) { nativeAPI, engine, callback ->
            onPreExport(engine)
            nativeAPI.exportVideo(engine.ubqId, block, timeOffset, duration, mimeType.value, options.exposeNative(), nativeProgressCallback, callback)
        }
    }

    private suspend fun <T, R> runInBackground(
        mapper: (T) -> R,
        block: suspend (nativeAPI: BlockNativeApi, engine: Engine, callback: NativeCallback<T, Unit>) -> Unit,
    ): R {
        requireValidEngine()
        // Export needs a loaded scene; with none, requireNotNull throws IllegalArgumentException
        // here, before any export engine is fetched.
        val sceneUUID = requireNotNull(engine.scene.get())
        // The scene is serialized on the calling engine so the export engine can rebuild it
        // independently; only resources under these schemes are kept in the string.
        val serializedScene =
            engine.scene.saveToString(
                sceneUUID,
                listOf(
                    "bundle",
                    "file",
                    "http",
                    "https",
                    "content",
                ),
            )
        val exportSettings =
            engine.exportSettings()
        val scopes =
            engine.editor.findAllScopes().map {
                it to engine.editor.getGlobalScope(it)
            }
        // Everything the export engine must mirror is read here, before suspending, so the
        // snapshot reflects the calling engine at the time export was requested.
        val license = (engine.editor as EditorApiImpl).getActiveLicense()
        val advanceTrackingMetadata =
            kotlin.runCatching { (engine.editor as EditorApiImpl).getTrackingMetadata() }.getOrNull()
        val strings = (engine.editor as EditorApiImpl).cloneBuffers()
        val exportEngine = Engine.getExportEngine()

        // Cancelling the awaiting coroutine asks the export engine to stop its running export.
        return suspendCancellableCoroutine { cancellableContinuation ->
            cancellableContinuation.invokeOnCancellation { exportEngine.cancelExport() }
            // Rebuild the current scene on the separate export engine and run the export there.
            exportEngine.run {
                try {
                    val exportEditor = exportEngine.editor as EditorApiImpl
                    // Order matters: license, buffers, export settings and global scopes are
                    // restored before the scene is loaded, so the scene loads under the same state
                    // as the source engine.
                    exportEditor.setActiveLicense(license, advanceTrackingMetadata)
                    exportEditor.restoreBuffers(strings)
                    exportEngine.applyExportSettings(exportSettings)
                    scopes.forEach { (scope, value) -> exportEngine.editor.setGlobalScope(scope, value) }
                    exportEngine.scene.load(serializedScene)
                    block(
                        BlockNativeApi,
                        exportEngine,
                        getCallback { result: T -> cancellableContinuation.resume(mapper(result)) },
                    )
                } catch (e: Exception) {
                    // Any exception while rebuilding or starting the export is delivered to the
                    // caller instead of escaping the export engine's run block.
                    cancellableContinuation.resumeWithException(e)
                }
            }
        }
    }

    override suspend fun loadFromString(block: String): List<Int> {
        return async { callback ->
            nativeAPI.loadFromString(ubqId, block, callback)
        }
    }

    override suspend fun loadFromArchive(archiveUri: Uri): List<Int> {
        return async { callback ->
            nativeAPI.loadFromArchive(ubqId, archiveUri.toString(), callback)
        }
    }

    override suspend fun saveToString(
        blocks: List<Int>,
        allowedResourceSchemes: List<String>,
    ): String {
        return async { callback ->
            nativeAPI.saveToString(ubqId, blocks, allowedResourceSchemes, callback)
        }
    }

    override suspend fun saveToArchive(blocks: List<Int>): ByteBuffer {
        return async { callback ->
            nativeAPI.saveToArchive(ubqId, blocks, callback)
        }
    }

    @Deprecated("Use type safe overload instead.", ReplaceWith("this.create(DesignBlockType.)"))
    @Throws(InterruptedException::class)
    override fun create(blockType: String): Int {
        // Blocks the calling thread until the native call returns, hence the declared
        // InterruptedException on the deprecated overloads.
        return sync {
            nativeAPI.create(ubqId, blockType)
        }
    }

    override fun create(blockType: DesignBlockType): Int {
        return sync {
            nativeAPI.create(ubqId, blockType.value)
        }
    }

    @Deprecated("Use type safe overload instead.", ReplaceWith("this.createFill(FillType.)"))
    @Throws(InterruptedException::class)
    override fun createFill(fillType: String): Int {
        return sync {
            nativeAPI.createFill(ubqId, fillType)
        }
    }

    override fun createFill(fillType: FillType): Int {
        return sync {
            nativeAPI.createFill(ubqId, fillType.value)
        }
    }

    override fun getType(block: Int): String {
        return sync {
            nativeAPI.getType(ubqId, block)
        }
    }
}
