/*
 * Connects the public block API to the native engine. Most members pass a lambda to sync. That
 * lambda calls the BlockNativeApi function of the same name with ubqId, its arguments and the
 * callback it is handed, and the member then converts the reply: ordinals or values back to enums,
 * lists into mutable copies, a -1 cursor range into null. Scene and archive loading and saving
 * suspend through async instead. The three export methods share runInBackground, which copies the
 * live scene and editor state onto the engine from Engine.getExportEngine and resumes the caller
 * from the native callback. Thumbnail sequences are callbackFlows cut off with take, and selection
 * and click events come from stream.
 */
package ly.img.engine.internal.api.block

import android.graphics.RectF
import android.net.Uri
import java.nio.ByteBuffer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.ranges.IntRange
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.AnimationType
import ly.img.engine.AudioThumbnailResult
import ly.img.engine.BlendMode
import ly.img.engine.BlockApi
import ly.img.engine.BlurType
import ly.img.engine.BooleanOperation
import ly.img.engine.Color
import ly.img.engine.ContentFillMode
import ly.img.engine.CutoutOperation
import ly.img.engine.CutoutType
import ly.img.engine.DesignBlockType
import ly.img.engine.EffectType
import ly.img.engine.Engine
import ly.img.engine.ExportOptions
import ly.img.engine.ExportVideoOptions
import ly.img.engine.ExportVideoProgress
import ly.img.engine.FillType
import ly.img.engine.FontStyle
import ly.img.engine.FontWeight
import ly.img.engine.GradientColorStop
import ly.img.engine.HorizontalBlockAlignment
import ly.img.engine.MimeType
import ly.img.engine.PositionMode
import ly.img.engine.PropertyType
import ly.img.engine.RGBAColor
import ly.img.engine.ShapeType
import ly.img.engine.SizeMode
import ly.img.engine.Source
import ly.img.engine.StrokeCornerGeometry
import ly.img.engine.StrokePosition
import ly.img.engine.StrokeStyle
import ly.img.engine.TextCase
import ly.img.engine.Typeface
import ly.img.engine.VerticalBlockAlignment
import ly.img.engine.VideoThumbnailResult
import ly.img.engine.exportSettings
import ly.img.engine.importSettings
import ly.img.engine.exposeNative
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.NativeCallback
import ly.img.engine.internal.api.editor.EditorApiImpl
import org.json.JSONObject

/**
 * Implementation of [BlockApi] that delegates to the native block API. Plain calls run through
 * sync with this engine's ubqId and block until the native result is back; enum arguments cross
 * the boundary as ordinals and type objects as their keys.
 */
internal class BlockApiImpl(engine: Engine) :
    BaseApi<BlockNativeApi>(engine, BlockNativeApi),
    BlockApi {
    /**
     * Runs through runInBackground, so the export happens on the separate export engine. The
     * mapper is the identity, so the ByteBuffer from the native callback is returned unchanged.
     * onPreExport is handed the export engine, not this one, and runs after the scene has been
     * rebuilt there. Whatever it changes therefore affects only that copy. The mime type crosses
     * the boundary as its key, and the options as their exposeNative form.
     */
    override suspend fun export(
        block: Int,
        mimeType: MimeType,
        options: ExportOptions?,
        onPreExport: suspend (engine: Engine) -> Unit,
    ): ByteBuffer {
        return runInBackground({ buffer: ByteBuffer -> buffer }) { nativeAPI, engine, callback ->
            onPreExport(engine)
            nativeAPI.export(engine.ubqId, block, mimeType.key, options.exposeNative(), callback)
        }
    }

    /**
     * Takes the same path as export, but the native callback delivers a list of buffers instead of
     * one.
     */
    override suspend fun exportWithColorMask(
        block: Int,
        mimeType: MimeType,
        maskColor: RGBAColor,
        options: ExportOptions?,
        onPreExport: suspend (engine: Engine) -> Unit,
    ): Pair<ByteBuffer, ByteBuffer> {
        // The mapper passes the list through unchanged, so the checks on its size happen only at
        // the return below.
        val response =
            runInBackground({ buffers: List<ByteBuffer> -> buffers }) { nativeAPI, engine, callback ->
                onPreExport(engine)
                // maskColor is handed to the native call as the RGBAColor object, with no
                // conversion. The options go through exposeNative like the other exports.
                nativeAPI.exportWithColorMask(engine.ubqId, block, mimeType.key, maskColor, options.exposeNative(), callback)
            }
        // The first list element becomes the pair's first value and the second element becomes its
        // second. A reply with fewer than two elements throws IndexOutOfBoundsException here. Any
        // further elements are dropped.
        return response[0] to response[1]
    }

    /**
     * Uses two callbacks. Progress reports go through one built on this engine. The final buffer
     * resumes the suspended caller through the one that runInBackground builds.
     */
    override suspend fun exportVideo(
        block: Int,
        timeOffset: Double,
        duration: Double,
        mimeType: MimeType,
        progressCallback: (ExportVideoProgress) -> Unit,
        options: ExportVideoOptions?,
        onPreExport: suspend (engine: Engine) -> Unit,
    ): ByteBuffer? {
        // This is created before runInBackground and outside its lambda. The engine inside
        // therefore refers to this API's engine, not to the export engine. Each
        // ExportVideoProgress report is wrapped in a call to that engine's run before it reaches
        // progressCallback.
        val nativeProgressCallback =
            getCallback { progress: ExportVideoProgress ->
                engine.run { progressCallback(progress) }
            }

        return runInBackground({ buffer: ByteBuffer -> buffer }) { nativeAPI, engine, callback ->
            onPreExport(engine)
            // The native call receives the arguments in this order: time offset and duration, then
            // the mime key and options, then the progress callback before the result callback.
            nativeAPI.exportVideo(engine.ubqId, block, timeOffset, duration, mimeType.key, options.exposeNative(), nativeProgressCallback, callback)
        }
    }

    /**
     * Generic driver for every export in this class. T is the type the native callback delivers,
     * and mapper turns it into the R the caller gets. All state is read from this engine first,
     * while the caller is still running here. Only then does the coroutine suspend and the work
     * move to the export engine. The method throws before suspending when the engine is invalid or
     * no scene is loaded.
     */
    private suspend fun <T, R> runInBackground(
        mapper: (T) -> R,
        block: suspend (nativeAPI: BlockNativeApi, engine: Engine, callback: NativeCallback<T, Unit>) -> Unit,
    ): R {
        // Checked first, so an invalid engine fails before any scene or editor state is read.
        requireValidEngine()
        // requireNotNull throws IllegalArgumentException when engine.scene.get() returns null.
        // Exporting therefore requires a loaded scene.
        val sceneUUID = requireNotNull(engine.scene.get())
        // Serializes the current scene to a string, passing these five schemes as the allowed
        // resource schemes. The export engine later rebuilds the scene from this string.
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
        // Captures the editor settings of this engine. They are reapplied on the export engine
        // with importSettings.
        val exportSettings =
            engine.exportSettings()
        // Pairs each scope name reported by findAllScopes with its current global value. Each pair
        // is written back, one by one, on the export engine.
        val scopes =
            engine.editor.findAllScopes().map {
                it to engine.editor.getGlobalScope(it)
            }
        // This cast, and the two that follow, require the editor to be an EditorApiImpl. Any other
        // implementation throws ClassCastException here, before the coroutine suspends.
        val license = (engine.editor as EditorApiImpl).getActiveLicense()
        // runCatching turns any failure of getTrackingMetadata into null, so a missing value does
        // not stop the export. The getActiveLicense call above has no such guard.
        val advanceTrackingMetadata =
            kotlin.runCatching { (engine.editor as EditorApiImpl).getTrackingMetadata() }.getOrNull()
        // Buffers are cloned from this editor here and restored on the export editor before the
        // scene is loaded.
        val strings = (engine.editor as EditorApiImpl).cloneBuffers()
        // The scene of the calling engine is only read above. From here on, all work happens on
        // this separate engine.
        val exportEngine = Engine.getExportEngine()

        // Suspends until the native callback resumes with mapper(result) or the catch below
        // resumes with the exception. Cancelling the coroutine calls cancelExport on the export
        // engine.
        return suspendCancellableCoroutine { cancellableContinuation ->
            cancellableContinuation.invokeOnCancellation { exportEngine.cancelExport() }
            // Rebuild the current scene on the separate export engine and run the export there.
            exportEngine.run {
                // The export engine is set up in a fixed order: license, buffers, settings and
                // global scopes first, then scene.load. The scene is therefore loaded into an
                // engine that is already configured like the source engine, and the export call
                // comes last.
                try {
                    val exportEditor = exportEngine.editor as EditorApiImpl
                    // advanceTrackingMetadata may be null here, when reading it failed above.
                    exportEditor.setActiveLicense(license, advanceTrackingMetadata)
                    exportEditor.restoreBuffers(strings)
                    exportEngine.importSettings(exportSettings)
                    // Each captured scope and value pair is written as a global scope on the
                    // export engine.
                    scopes.forEach { (scope, value) -> exportEngine.editor.setGlobalScope(scope, value) }
                    // Loads the string serialized above. Any block ids used by the export lambda
                    // are resolved in the scene loaded here.
                    exportEngine.scene.load(serializedScene)
                    // Passes BlockNativeApi, the export engine and a fresh callback to the
                    // caller's lambda. The lambda runs onPreExport and then the native export.
                    // When the callback fires, it maps the result and resumes the continuation.
                    block(
                        BlockNativeApi,
                        exportEngine,
                        getCallback { result: T -> cancellableContinuation.resume(mapper(result)) },
                    )
                } catch (e: Exception) {
                    // An Exception thrown by the setup steps or by the lambda resumes the caller
                    // with that exception, so the coroutine does not stay suspended.
                    cancellableContinuation.resumeWithException(e)
                }
            }
        }
    }

    /**
     * Suspends until the native loader reports a list of block ids for the serialized string.
     */
    override suspend fun loadFromString(block: String): List<Int> {
        return async { callback ->
            nativeAPI.loadFromString(ubqId, block, callback)
        }
    }

    /**
     * The archive Uri crosses the boundary as its string form.
     */
    override suspend fun loadFromArchive(archiveUri: Uri): List<Int> {
        return async { callback ->
            nativeAPI.loadFromArchive(ubqId, archiveUri.toString(), callback)
        }
    }

    /**
     * Both the block list and allowedResourceSchemes are passed through unchanged. The result is
     * the string the native side produces.
     */
    override suspend fun saveToString(
        blocks: List<Int>,
        allowedResourceSchemes: List<String>,
    ): String {
        return async { callback ->
            nativeAPI.saveToString(ubqId, blocks, allowedResourceSchemes, callback)
        }
    }

    /**
     * Suspends until the native side delivers the archive of the given blocks as a ByteBuffer.
     */
    override suspend fun saveToArchive(blocks: List<Int>): ByteBuffer {
        return async { callback ->
            nativeAPI.saveToArchive(ubqId, blocks, callback)
        }
    }

    /**
     * Sends the raw type string. The typed overload below sends DesignBlockType.key, so both end
     * in the same native create call.
     */
    @Deprecated("Use type safe overload instead.", ReplaceWith("this.create(DesignBlockType.)"))
    @Throws(InterruptedException::class)
    override fun create(blockType: String): Int {
        return sync<Int> {
            create(ubqId, blockType, it)
        }
    }

    /**
     * The enum's key is the string the native create receives.
     */
    override fun create(blockType: DesignBlockType): Int {
        return sync<Int> {
            create(ubqId, blockType.key, it)
        }
    }

    /**
     * Same pairing as create: the string overload sends its argument as is, the typed one below
     * sends FillType.key.
     */
    @Deprecated("Use type safe overload instead.", ReplaceWith("this.createFill(FillType.)"))
    @Throws(InterruptedException::class)
    override fun createFill(fillType: String): Int {
        return sync<Int> {
            createFill(ubqId, fillType, it)
        }
    }

    override fun createFill(fillType: FillType): Int {
        return sync<Int> {
            createFill(ubqId, fillType.key, it)
        }
    }

    /**
     * Returns the native type string exactly as reported.
     */
    override fun getType(block: Int): String {
        return sync<String> {
            getType(ubqId, block, it)
        }
    }

  /**
   * also runs markIdleNot after the native reply has arrived and returns the reply unchanged. This
   * getter and the ones that follow therefore still return the native value.
   */
  override fun getKind(block: Int): String = sync<String> { getKind(ubqId, block, it) }.also { engine.markIdleNot() }

  override fun setKind(block: Int, kind: String) = sync<Unit> { setKind(ubqId, block, kind, it) }.also { engine.markIdleNot() }

  override fun select(block: Int) = sync<Unit> { select(ubqId, block, it) }.also { engine.markIdleNot() }

  override fun setSelected(block: Int, selected: Boolean) = sync<Unit> { setSelected(ubqId, block, selected, it) }.also { engine.markIdleNot() }

  override fun isSelected(block: Int): Boolean = sync<Boolean> { isSelected(ubqId, block, it) }.also { engine.markIdleNot() }

  override fun findAllSelected(): List<Int> = sync<List<Int>> { findAllSelected(ubqId, it) }.also { engine.markIdleNot() }

  /**
   * stream builds a Flow on top of the native subscription. Each selection change arrives as a
   * Unit value.
   */
  override fun onSelectionChanged(): Flow<Unit> = stream { onSelectionChanged(ubqId, it) }

  /**
   * Each emitted Int is the block id that the native click subscription reports.
   */
  override fun onClicked(): Flow<Int> = stream { onClicked(ubqId, it) }

  /**
   * Answers for the whole list at once, not for each block separately.
   */
  override fun isGroupable(blocks: List<Int>): Boolean = sync<Boolean> { isGroupable(ubqId, blocks, it) }.also { engine.markIdleNot() }

  /**
   * Returns the Int that the native group call reports for the given blocks.
   */
  override fun group(blocks: List<Int>): Int = sync<Int> { group(ubqId, blocks, it) }.also { engine.markIdleNot() }

  override fun ungroup(block: Int) = sync<Unit> { ungroup(ubqId, block, it) }.also { engine.markIdleNot() }

  /**
   * Written with a body instead of an expression, so the method returns Unit no matter what sync
   * returns.
   */
  override fun enterGroup(block: Int) {
    sync<Unit> { enterGroup(ubqId, block, it) }.also { engine.markIdleNot() }
  }

  override fun exitGroup(block: Int) {
    sync<Unit> { exitGroup(ubqId, block, it) }.also { engine.markIdleNot() }
  }

  override fun isCombinable(blocks: List<Int>): Boolean = sync<Boolean> { isCombinable(ubqId, blocks, it) }.also { engine.markIdleNot() }

  /**
   * The boolean operation crosses the boundary as its ordinal. The declaration order of
   * BooleanOperation therefore decides which operation the native side receives.
   */
  override fun combine(blocks: List<Int>, op: BooleanOperation): Int = sync<Int> { combine(ubqId, blocks, op.ordinal, it) }.also { engine.markIdleNot() }

  override fun setName(block: Int, name: String) = sync<Unit> { setName(ubqId, block, name, it) }.also { engine.markIdleNot() }

  override fun getName(block: Int): String = sync<String> { getName(ubqId, block, it) }.also { engine.markIdleNot() }

  override fun getUUID(block: Int): String = sync<String> { getUUID(ubqId, block, it) }.also { engine.markIdleNot() }

  override fun findByName(name: String): List<Int> = sync<List<Int>> { findByName(ubqId, name, it) }.also { engine.markIdleNot() }

  /**
   * Sends the raw string. The typed overloads below send the key of their type instead.
   */
  @Deprecated("Use type safe overloads instead.", ReplaceWith("this.findByType()",))
  override fun findByType(type: String): List<Int> = sync<List<Int>> { findByType(ubqId, type, it) }.also { engine.markIdleNot() }

  /**
   * Each of the four typed overloads sends type.key to the same native findByType.
   * DesignBlockType, ShapeType, EffectType and BlurType differ only in where the key comes from.
   */
  override fun findByType(type: DesignBlockType): List<Int> = sync<List<Int>> { findByType(ubqId, type.key, it) }.also { engine.markIdleNot() }

  override fun findByType(type: ShapeType): List<Int> = sync<List<Int>> { findByType(ubqId, type.key, it) }.also { engine.markIdleNot() }

  override fun findByType(type: EffectType): List<Int> = sync<List<Int>> { findByType(ubqId, type.key, it) }.also { engine.markIdleNot() }

  override fun findByType(type: BlurType): List<Int> = sync<List<Int>> { findByType(ubqId, type.key, it) }.also { engine.markIdleNot() }

  /**
   * The kind string is passed unchanged. Unlike findByType, this method has no typed overload.
   */
  override fun findByKind(blockKind: String): List<Int> = sync<List<Int>> { findByKind(ubqId, blockKind, it) }.also { engine.markIdleNot() }

  override fun findAll(): List<Int> = sync<List<Int>> { findAll(ubqId, it) }.also { engine.markIdleNot() }

  override fun findAllPlaceholders(): List<Int> = sync<List<Int>> { findAllPlaceholders(ubqId, it) }.also { engine.markIdleNot() }

  /**
   * Sends the raw shape string. The typed overload below sends ShapeType.key.
   */
  @Deprecated("Use type safe overload instead.", ReplaceWith("this.createShape(ShapeType.)",))
  override fun createShape(type: String): Int = sync<Int> { createShape(ubqId, type, it) }.also { engine.markIdleNot() }

  override fun createShape(type: ShapeType): Int = sync<Int> { createShape(ubqId, type.key, it) }.also { engine.markIdleNot() }

  /**
   * The engine has no call of this name; the deprecated alias makes the supportsShape call.
   */
  @Deprecated("Use supportsShape instead.", ReplaceWith("this.supportsShape(block)",))
  override fun hasShape(block: Int): Boolean = sync<Boolean> { supportsShape(ubqId, block, it) }.also { engine.markIdleNot() }

  /**
   * Makes the same native call as the deprecated hasShape above, so both always return the same
   * answer.
   */
  override fun supportsShape(block: Int): Boolean = sync<Boolean> { supportsShape(ubqId, block, it) }.also { engine.markIdleNot() }

  /**
   * The Int returned is whatever the native getShape reports for the block. setShape below takes
   * the same kind of value.
   */
  override fun getShape(block: Int): Int = sync<Int> { getShape(ubqId, block, it) }.also { engine.markIdleNot() }

  override fun setShape(block: Int, shape: Int) = sync<Unit> { setShape(ubqId, block, shape, it) }.also { engine.markIdleNot() }

  override fun isVisible(block: Int): Boolean = sync<Boolean> { isVisible(ubqId, block, it) }.also { engine.markIdleNot() }

  override fun setVisible(block: Int, visible: Boolean) {
    sync<Unit> { setVisible(ubqId, block, visible, it) }.also { engine.markIdleNot() }
  }

  override fun isClipped(block: Int): Boolean = sync<Boolean> { isClipped(ubqId, block, it) }.also { engine.markIdleNot() }

  override fun setClipped(block: Int, clipped: Boolean) {
    sync<Unit> { setClipped(ubqId, block, clipped, it) }.also { engine.markIdleNot() }
  }

  override fun isTransformLocked(block: Int): Boolean = sync<Boolean> { isTransformLocked(ubqId, block, it) }.also { engine.markIdleNot() }

  override fun setTransformLocked(block: Int, locked: Boolean) = sync<Unit> { setTransformLocked(ubqId, block, locked, it) }.also { engine.markIdleNot() }

  override fun getPositionX(block: Int): Float = sync<Float> { getPositionX(ubqId, block, it) }.also { engine.markIdleNot() }

  /**
   * The native reply is an ordinal, and PositionMode.values()::get maps it. For example, 0 gives
   * the first declared constant. An ordinal outside the array throws
   * ArrayIndexOutOfBoundsException, but only after markIdleNot has already run.
   */
  override fun getPositionXMode(block: Int): PositionMode = sync<Int> { getPositionXMode(ubqId, block, it) }.also { engine.markIdleNot() }.let(PositionMode.values()::get)

  override fun getPositionY(block: Int): Float = sync<Float> { getPositionY(ubqId, block, it) }.also { engine.markIdleNot() }

    /**
     * Same ordinal lookup as getPositionXMode, written as an index expression.
     */
    override fun getPositionYMode(block: Int): PositionMode =
        PositionMode.values()[
            sync<Int> { getPositionYMode(ubqId, block, it) },
        ]

    override fun setPositionX(
        block: Int,
        value: Float,
    ) {
        sync<Unit> { setPositionX(ubqId, block, value, it) }
    }

    override fun setPositionXMode(
        block: Int,
        mode: PositionMode,
    ) {
        // Writes the ordinal, the inverse of the lookup in the getters. Reordering PositionMode
        // would change what is stored and what is read back.
        sync<Unit> { setPositionXMode(ubqId, block, mode.ordinal, it) }
    }

    override fun setPositionY(
        block: Int,
        value: Float,
    ) {
        sync<Unit> { setPositionY(ubqId, block, value, it) }
    }

    override fun setPositionYMode(
        block: Int,
        mode: PositionMode,
    ) {
        sync<Unit> { setPositionYMode(ubqId, block, mode.ordinal, it) }
    }

    /**
     * This is an expression body, so the method returns whatever sync<Unit> returns.
     */
    override fun setAlwaysOnTop(
        block: Int,
        enabled: Boolean,
    ) =
        sync<Unit> { setAlwaysOnTop(ubqId, block, enabled, it) }

    override fun isAlwaysOnTop(block: Int): Boolean =
        sync<Boolean> { isAlwaysOnTop(ubqId, block, it) }

    override fun setAlwaysOnBottom(
        block: Int,
        enabled: Boolean,
    ) =
        sync<Unit> { setAlwaysOnBottom(ubqId, block, enabled, it) }

    override fun isAlwaysOnBottom(block: Int): Boolean =
        sync<Boolean> { isAlwaysOnBottom(ubqId, block, it) }

    /**
     * The four ordering calls each take a single block. How far it moves is up to the native side.
     */
    override fun bringToFront(block: Int) {
        sync<Unit> { bringToFront(ubqId, block, it) }
    }

    override fun sendToBack(block: Int) {
        sync<Unit> { sendToBack(ubqId, block, it) }
    }

    override fun bringForward(block: Int) {
        sync<Unit> { bringForward(ubqId, block, it) }
    }

    override fun sendBackward(block: Int) {
        sync<Unit> { sendBackward(ubqId, block, it) }
    }

    override fun getRotation(block: Int): Float =
        sync<Float> { getRotation(ubqId, block, it) }
            .toFloat()

    /**
     * The angle is passed to the native call in radians, unconverted.
     */
    override fun setRotation(
        block: Int,
        radians: Float,
    ) =
        sync<Unit> { setRotation(ubqId, block, radians, it) }

    override fun isFlipHorizontal(block: Int): Boolean =
        sync<Boolean> { isFlipHorizontal(ubqId, block, it) }

    override fun isFlipVertical(block: Int): Boolean =
        sync<Boolean> { isFlipVertical(ubqId, block, it) }

    override fun setFlipHorizontal(
        block: Int,
        flip: Boolean,
    ) =
        sync<Unit> { setFlipHorizontal(ubqId, block, flip, it) }

    override fun setFlipVertical(
        block: Int,
        flip: Boolean,
    ) =
        sync<Unit> { setFlipVertical(ubqId, block, flip, it) }

    @Suppress("OVERRIDE_DEPRECATION")
    @Deprecated(
        message = "Use supportsContentFillMode instead.",
        replaceWith = ReplaceWith("this.supportsContentFillMode(block)"),
    )
    /**
     * Makes the same native call as supportsContentFillMode, so both always return the same
     * answer.
     */
    override fun hasContentFillMode(block: Int): Boolean =
        sync<Boolean> { supportsContentFillMode(ubqId, block, it) }

    override fun supportsContentFillMode(block: Int): Boolean =
        sync<Boolean> { supportsContentFillMode(ubqId, block, it) }

    override fun getWidth(block: Int): Float =
        sync<Float> { getWidth(ubqId, block, it) }
            .toFloat()

    /**
     * SizeMode is read from its ordinal the same way as PositionMode. An out-of-range reply throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun getWidthMode(block: Int): SizeMode =
        SizeMode.values()[
            sync<Int> { getWidthMode(ubqId, block, it) },
        ]

    override fun getHeight(block: Int): Float =
        sync<Float> { getHeight(ubqId, block, it) }
            .toFloat()

    override fun getHeightMode(block: Int): SizeMode =
        SizeMode.values()[
            sync<Int> { getHeightMode(ubqId, block, it) },
        ]

    /**
     * ContentFillMode is also decoded by ordinal. setContentFillMode below writes mode.ordinal,
     * the matching inverse.
     */
    override fun getContentFillMode(block: Int): ContentFillMode =
        ContentFillMode.values()[
            sync<Int> { getContentFillMode(ubqId, block, it) },
        ]

    override fun setWidth(
        block: Int,
        value: Float,
    ) {
        sync<Unit> { setWidth(ubqId, block, value, it) }
    }

    override fun setWidthMode(
        block: Int,
        mode: SizeMode,
    ) {
        // Writes the mode's ordinal, matching the SizeMode.values() lookup in getWidthMode.
        sync<Unit> { setWidthMode(ubqId, block, mode.ordinal, it) }
    }

    override fun setHeight(
        block: Int,
        value: Float,
    ) {
        sync<Unit> { setHeight(ubqId, block, value, it) }
    }

    override fun setHeightMode(
        block: Int,
        mode: SizeMode,
    ) {
        sync<Unit> { setHeightMode(ubqId, block, mode.ordinal, it) }
    }

    override fun setContentFillMode(
        block: Int,
        mode: ContentFillMode,
    ) {
        sync<Unit> { setContentFillMode(ubqId, block, mode.ordinal, it) }
    }

    /**
     * The getFrame* readers each make their own native call, so reading all four values costs four
     * round trips.
     */
    override fun getFrameX(block: Int): Float =
        sync<Float> { getFrameX(ubqId, block, it) }
            .toFloat()

    override fun getFrameY(block: Int): Float =
        sync<Float> { getFrameY(ubqId, block, it) }
            .toFloat()

    override fun getFrameWidth(block: Int): Float =
        sync<Float> { getFrameWidth(ubqId, block, it) }
            .toFloat()

    override fun getFrameHeight(block: Int): Float =
        sync<Float> { getFrameHeight(ubqId, block, it) }
            .toFloat()

    /**
     * Returns the Int that the native duplicate call reports for the copy.
     */
    override fun duplicate(block: Int): Int =
        sync<Int> { duplicate(ubqId, block, it) }.toInt()

    override fun destroy(block: Int) {
        sync<Unit> { destroy(ubqId, block, it) }
    }

    /**
     * Makes a native query for the id, so it can be asked about ids that have already been
     * destroyed.
     */
    override fun isValid(block: Int): Boolean =
        sync<Boolean> { isValid(ubqId, block, it) }

    // The parent id is only queried when the block has a parent.
    override fun getParent(block: Int): Int? =
        sync<Boolean> { hasParent(ubqId, block, it) }
            .takeIf { it }
            ?.let {
                // This is reached only after hasParent returned true. Otherwise takeIf yields null
                // and the let block never runs. A child block therefore costs two native round
                // trips and a root block costs one.
                sync<Int> { getParent(ubqId, block, it) }
                    .toInt()
            }

    override fun getChildren(block: Int): List<Int> =
        sync<List<Int>> { getChildren(ubqId, block, it) }

    /**
     * index sets the child's position among the parent's children. The native side interprets it.
     */
    override fun insertChild(parent: Int, child: Int, index: Int) {
        sync<Unit> { insertChild(ubqId, parent, child, index, it) }.also { engine.markIdleNot() }
    }

    override fun appendChild(parent: Int, child: Int) {
        sync<Unit> { appendChild(ubqId, parent, child, it) }.also { engine.markIdleNot() }
    }

    override fun referencesAnyVariables(block: Int): Boolean = sync<Boolean> { referencesAnyVariables(ubqId, block, it) }.also { engine.markIdleNot() }

    override fun getGlobalBoundingBoxX(block: Int): Float = sync<Float> { getGlobalBoundingBoxX(ubqId, block, it) }.also { engine.markIdleNot() }

    override fun getGlobalBoundingBoxY(block: Int): Float = sync<Float> { getGlobalBoundingBoxY(ubqId, block, it) }.also { engine.markIdleNot() }

    override fun getGlobalBoundingBoxWidth(block: Int): Float = sync<Float> { getGlobalBoundingBoxWidth(ubqId, block, it) }.also { engine.markIdleNot() }

    override fun getGlobalBoundingBoxHeight(block: Int): Float = sync<Float> { getGlobalBoundingBoxHeight(ubqId, block, it) }.also { engine.markIdleNot() }

    /**
     * Returns one RectF for the whole list of blocks, exactly as the native call reports it.
     */
    override fun getScreenSpaceBoundingBoxRect(blocks: List<Int>): RectF {
        return sync<RectF> { getScreenSpaceBoundingBoxRect(ubqId, blocks, it) }.also { engine.markIdleNot() }
    }

    /**
     * The alignment crosses the boundary as its ordinal. distributeHorizontally and
     * distributeVertically below take no mode.
     */
    override fun alignHorizontally(
        blocks: List<Int>,
        alignment: HorizontalBlockAlignment,
    ) = sync<Unit> { alignHorizontally(ubqId, blocks, alignment.ordinal, it) }.also { engine.markIdleNot() }

    override fun alignVertically(
        blocks: List<Int>,
        alignment: VerticalBlockAlignment,
    ) = sync<Unit> { alignVertically(ubqId, blocks, alignment.ordinal, it) }.also { engine.markIdleNot() }

    override fun isAlignable(blocks: List<Int>): Boolean = sync<Boolean> { isAlignable(ubqId, blocks, it) }.also { engine.markIdleNot() }

    override fun distributeHorizontally(blocks: List<Int>) = sync<Unit> { distributeHorizontally(ubqId, blocks, it) }.also { engine.markIdleNot() }

    override fun distributeVertically(blocks: List<Int>) = sync<Unit> { distributeVertically(ubqId, blocks, it) }.also { engine.markIdleNot() }

    override fun isDistributable(blocks: List<Int>): Boolean = sync<Boolean> { isDistributable(ubqId, blocks, it) }.also { engine.markIdleNot() }

    override fun fillParent(block: Int) = sync<Unit> { fillParent(ubqId, block, it) }.also { engine.markIdleNot() }

    /**
     * width and height apply to the whole list, which is passed in a single native call.
     */
    override fun resizeContentAware(
        blocks: List<Int>,
        width: Float,
        height: Float,
    ) = sync<Unit> { resizeContentAware(ubqId, blocks, width, height, it) }.also { engine.markIdleNot() }

    /**
     * The scale factor and both anchors are passed unchanged, in the order shown.
     */
    override fun scale(
        block: Int,
        scaleFactor: Float,
        anchorX: Float,
        anchorY: Float,
    ) = sync<Unit> { scale(ubqId, block, scaleFactor, anchorX, anchorY, it) }.also { engine.markIdleNot() }

    override fun findAllProperties(block: Int): List<String> = sync<List<String>> { findAllProperties(ubqId, block, it) }.also { engine.markIdleNot() }

    /**
     * These property queries take only a property name, with no block id.
     */
    override fun isPropertyReadable(property: String): Boolean = sync<Boolean> { isPropertyReadable(ubqId, property, it) }.also { engine.markIdleNot() }

    /**
     * Kept alongside isPropertyWritable; the engine has one call for both names.
     */
    @Deprecated("Use isPropertyWritable instead.", ReplaceWith("this.isPropertyWritable(property)"))
    override fun isPropertyWriteable(property: String): Boolean = sync<Boolean> { isPropertyWritable(ubqId, property, it) }.also { engine.markIdleNot() }

    override fun isPropertyWritable(property: String): Boolean = sync<Boolean> { isPropertyWritable(ubqId, property, it) }.also { engine.markIdleNot() }

    /**
     * The property type comes back as an ordinal of PropertyType. The lookup runs after
     * markIdleNot, so an out-of-range value throws only after the engine has been marked.
     */
    override fun getPropertyType(property: String): PropertyType = sync<Int> { getPropertyType(ubqId, property, it) }
        .also { engine.markIdleNot() }
        .let { PropertyType.values()[it] }

    override fun getEnumValues(enumProperty: String): List<String> = sync<List<String>> { getEnumValues(ubqId, enumProperty, it) }.also { engine.markIdleNot() }

    /**
     * The typed setters and getters below each pair one native call with one Kotlin type. The
     * property name selects the field.
     */
    override fun setBoolean(block: Int, property: String, value: Boolean) = sync<Unit> { setBoolean(ubqId, block, property, value, it) }.also { engine.markIdleNot() }

    override fun getBoolean(block: Int, property: String): Boolean = sync<Boolean> { getBoolean(ubqId, block, property, it) }.also { engine.markIdleNot() }

    override fun setInt(block: Int, property: String, value: Int) = sync<Unit> { setInt(ubqId, block, property, value, it) }.also { engine.markIdleNot() }

    override fun getInt(block: Int, property: String): Int = sync<Int> { getInt(ubqId, block, property, it) }.also { engine.markIdleNot() }

    override fun setFloat(block: Int, property: String, value: Float) = sync<Unit> { setFloat(ubqId, block, property, value, it) }.also { engine.markIdleNot() }

    override fun getFloat(block: Int, property: String): Float = sync<Float> { getFloat(ubqId, block, property, it) }.also { engine.markIdleNot() }

    override fun setString(block: Int, property: String, value: String) = sync<Unit> { setString(ubqId, block, property, value, it) }.also { engine.markIdleNot() }

    override fun getString(block: Int, property: String): String = sync<String> { getString(ubqId, block, property, it) }.also { engine.markIdleNot() }

    /**
     * A Uri is stored as a plain string property, so getUri returns Uri.parse of the same text. A
     * value written with setString reads back through getUri the same way.
     */
    override fun setUri(block: Int, property: String, value: Uri) = setString(block, property, value.toString())

    override fun getUri(block: Int, property: String): Uri = Uri.parse(getString(block, property))

    /**
     * The Color object is handed to the native call as is, and getColor returns the Color the
     * native side builds.
     */
    override fun setColor(block: Int, property: String, value: Color) = sync<Unit> { setColor(ubqId, block, property, value, it) }.also { engine.markIdleNot() }

    override fun getColor(block: Int, property: String): Color = sync<Color> { getColor(ubqId, block, property, it) }.also { engine.markIdleNot() }

    // Spot colors

    @Deprecated("Use setColor instead.", ReplaceWith("this.setColor(block, property)"))
    override fun setColorSpot(
        block: Int,
        property: String,
        name: String,
        tint: Float,
    ) = sync<Unit> { setColorSpot(ubqId, block, property, name, tint, it) }.also { engine.markIdleNot() }

    /**
     * Reads the spot color name through its own native call. The tint needs the separate call
     * below.
     */
    @Deprecated("Use getColor instead and read from SpotColor object.", ReplaceWith("this.getColor(block, property)"))
    override fun getColorSpotName(block: Int, property: String): String = sync<String> { getColorSpotName(ubqId, block, property, it) }.also { engine.markIdleNot() }

    @Deprecated("Use getColor instead and read from SpotColor object.", ReplaceWith("this.getColor(block, property)"))
    override fun getColorSpotTint(block: Int, property: String): Float = sync<Float> { getColorSpotTint(ubqId, block, property, it) }.also { engine.markIdleNot() }

  /**
   * The stop list is passed as given, with no sorting or checks here.
   */
  override fun setGradientColorStops(
    block: Int,
    property: String,
    colorStops: List<GradientColorStop>
  ) {
    sync<Unit> { setGradientColorStops(ubqId, block, property, colorStops, it) }
  }

  override fun getGradientColorStops(block: Int, property: String): MutableList<GradientColorStop> {
    // The stops keep the native order; a copy is returned so the caller can edit it.
    return sync<List<GradientColorStop>> { getGradientColorStops(ubqId, block, property, it) }.toMutableList()
  }

  /**
   * The list of sources is handed over unchanged.
   */
  override fun setSourceSet(block: Int, property: String, sourceSet: List<Source>) {
    sync<Unit> { setSourceSet(ubqId, block, property, sourceSet, it) }
  }

  /**
   * Suspends until the native side has handled the URI. The callback's result is discarded because
   * the function returns Unit.
   */
  override suspend fun addImageFileURIToSourceSet(block: Int, property: String, uri: String) {
    async { callback -> nativeAPI.addImageFileURIToSourceSet(ubqId, block, property, uri, callback) }
  }

  /**
   * Returns a mutable copy of the native list. Editing it changes nothing in the engine until the
   * list is written back with setSourceSet.
   */
  override fun getSourceSet(block: Int, property: String): MutableList<Source> {
    return sync<List<Source>> { getSourceSet(ubqId, block, property, it) }.toMutableList()
  }

  /**
   * The enum value travels as a string, not as an ordinal. getEnumValues above lists the accepted
   * strings.
   */
  override fun setEnum(block: Int, property: String, value: String) {
    sync<Unit> { setEnum(ubqId, block, property, value, it) }
  }

  override fun getEnum(block: Int, property: String): String {
    return sync<String> { getEnum(ubqId, block, property, it) }
  }

  /**
   * Double properties use their own native setter and getter, separate from setFloat and getFloat.
   */
  override fun setDouble(block: Int, property: String, value: Double) {
    sync<Unit> { setDouble(ubqId, block, property, value, it) }
  }

  override fun getDouble(block: Int, property: String): Double {
    return sync<Double> { getDouble(ubqId, block, property, it) }
  }

  @Suppress("DEPRECATION")
  @Deprecated(message = "Use supportsCrop instead.", replaceWith = ReplaceWith("this.supportsCrop(block)"))
  override fun hasCrop(block: Int): Boolean {
    // Makes the same native call as supportsCrop, so both always return the same answer.
    return sync<Boolean> { supportsCrop(ubqId, block, it) }
  }

  override fun supportsCrop(block: Int): Boolean {
    return sync<Boolean> { supportsCrop(ubqId, block, it) }
  }

  /**
   * Each crop setter and getter below is one native call for one value, passed without conversion.
   */
  override fun setCropScaleX(block: Int, scaleX: Float) {
    sync<Unit> { setCropScaleX(ubqId, block, scaleX, it) }
  }

  override fun setCropScaleY(block: Int, scaleY: Float) {
    sync<Unit> { setCropScaleY(ubqId, block, scaleY, it) }
  }

  override fun setCropRotation(block: Int, rotation: Float) {
    sync<Unit> { setCropRotation(ubqId, block, rotation, it) }
  }

  override fun setCropScaleRatio(block: Int, scaleRatio: Float) {
    sync<Unit> { setCropScaleRatio(ubqId, block, scaleRatio, it) }
  }

  override fun setCropTranslationX(block: Int, translationX: Float) {
    sync<Unit> { setCropTranslationX(ubqId, block, translationX, it) }
  }

  override fun setCropTranslationY(block: Int, translationY: Float) {
    sync<Unit> { setCropTranslationY(ubqId, block, translationY, it) }
  }

  /**
   * The flip takes no argument. Each call is its own native request.
   */
  override fun flipCropHorizontal(block: Int) {
    sync<Unit> { flipCropHorizontal(ubqId, block, it) }
  }

  override fun flipCropVertical(block: Int) {
    sync<Unit> { flipCropVertical(ubqId, block, it) }
  }

  override fun resetCrop(block: Int) {
    sync<Unit> { resetCrop(ubqId, block, it) }
  }

  override fun getCropScaleX(block: Int): Float {
    return sync<Float> { getCropScaleX(ubqId, block, it) }
  }

  override fun getCropScaleY(block: Int): Float {
    return sync<Float> { getCropScaleY(ubqId, block, it) }
  }

  override fun getCropRotation(block: Int): Float {
    return sync<Float> { getCropRotation(ubqId, block, it) }
  }

  override fun getCropScaleRatio(block: Int): Float {
    return sync<Float> { getCropScaleRatio(ubqId, block, it) }
  }

  override fun getCropTranslationX(block: Int): Float {
    return sync<Float> { getCropTranslationX(ubqId, block, it) }
  }

  override fun getCropTranslationY(block: Int): Float {
    return sync<Float> { getCropTranslationY(ubqId, block, it) }
  }

  /**
   * minScaleRatio is passed unchanged. The native side does the adjustment.
   */
  override fun adjustCropToFillFrame(block: Int, minScaleRatio: Float) {
    sync<Unit> { adjustCropToFillFrame(ubqId, block, minScaleRatio, it) }
  }

  @Suppress("DEPRECATION")
  @Deprecated(message = "Use supportsOpacity instead.", replaceWith = ReplaceWith("this.supportsOpacity(block)"))
  override fun hasOpacity(block: Int): Boolean {
    // Makes the same native call as supportsOpacity, so both always return the same answer.
    return sync<Boolean> { supportsOpacity(ubqId, block, it) }
  }

  override fun supportsOpacity(block: Int): Boolean {
    return sync<Boolean> { supportsOpacity(ubqId, block, it) }
  }

  override fun setOpacity(block: Int, value: Float) {
    sync<Unit> { setOpacity(ubqId, block, value, it) }
  }

  override fun getOpacity(block: Int): Float {
    return sync<Float> { getOpacity(ubqId, block, it) }
  }

  @Suppress("DEPRECATION")
  @Deprecated(message = "Use supportsBlendMode instead.", replaceWith = ReplaceWith("this.supportsBlendMode(block)"))
  override fun hasBlendMode(block: Int): Boolean {
    return sync<Boolean> { supportsBlendMode(ubqId, block, it) }
  }

  override fun supportsBlendMode(block: Int): Boolean {
    return sync<Boolean> { supportsBlendMode(ubqId, block, it) }
  }

  override fun setBlendMode(block: Int, blendMode: BlendMode) {
    // BlendMode crosses the boundary as its value property, not its ordinal, unlike the other
    // enums in this file.
    sync<Unit> { setBlendMode(ubqId, block, blendMode.value, it) }
  }

  override fun getBlendMode(block: Int): BlendMode {
    val value: Int = sync<Int> { getBlendMode(ubqId, block, it) }
    // Finds the constant whose value equals the native reply. first throws NoSuchElementException
    // when no BlendMode declares that value.
    return BlendMode.values().first { value == it.value }
  }

  @Suppress("DEPRECATION")
  @Deprecated(message = "Use type safe overload instead.", replaceWith = ReplaceWith("this.createEffect(EffectType.)"))
  override fun createEffect(type: String): Int {
    // Sends the raw string. The typed overload below sends EffectType.key to the same native call.
    return sync<Int> { createEffect(ubqId, type, it) }
  }

    override fun createEffect(type: EffectType): Int = sync<Int> { createEffect(ubqId, type.key, it) }

    @Deprecated(
        message = "Use hasEffects instead.",
        replaceWith = ReplaceWith("this.supportsEffects(block)"),
    )
    /**
     * Kept for callers of the old name; it makes the supportsEffects call, the only one the
     * engine has.
     */
    override fun hasEffects(block: Int): Boolean = sync<Boolean> { supportsEffects(ubqId, block, it) }

    /**
     * Makes the same native call as hasEffects above.
     */
    override fun supportsEffects(block: Int): Boolean = sync<Boolean> { supportsEffects(ubqId, block, it) }

    override fun getEffects(block: Int): List<Int> = sync<List<Int>> { getEffects(ubqId, block, it) }

    /**
     * effectBlock is inserted at index in the block's effect list. appendEffect below adds it at
     * the end instead.
     */
    override fun insertEffect(block: Int, effectBlock: Int, index: Int) =
        sync<Unit> { insertEffect(ubqId, block, effectBlock, index, it) }

    override fun appendEffect(block: Int, effectBlock: Int) = sync<Unit> { appendEffect(ubqId, block, effectBlock, it) }

    /**
     * Removes the effect by its position in the list, not by its block id.
     */
    override fun removeEffect(block: Int, index: Int) = sync<Unit> { removeEffect(ubqId, block, index, it) }

    @Deprecated(
        message = "Calls to this function can be removed. All effects can be enabled and disabled.",
    )
    /**
     * Unlike the other deprecated members, this one keeps a native call of its own name.
     */
    override fun hasEffectEnabled(effectBlock: Int): Boolean = sync<Boolean> { hasEffectEnabled(ubqId, effectBlock, it) }

    override fun setEffectEnabled(effectBlock: Int, enabled: Boolean) =
        sync<Unit> { setEffectEnabled(ubqId, effectBlock, enabled, it) }

    /**
     * Reads the flag that setEffectEnabled writes.
     */
    override fun isEffectEnabled(effectBlock: Int): Boolean = sync<Boolean> { isEffectEnabled(ubqId, effectBlock, it) }

    @Deprecated(
        message = "Use type safe overload instead.",
        replaceWith = ReplaceWith("this.createBlur(BlurType.)"),
    )
    override fun createBlur(type: String): Int = sync<Int> { createBlur(ubqId, type, it) }

    /**
     * Sends BlurType.key, the same native call as the string overload above.
     */
    override fun createBlur(type: BlurType): Int = sync<Int> { createBlur(ubqId, type.key, it) }

    @Deprecated(
        "Use hasBlur instead.",
        ReplaceWith("this.supportsBlur(block)"),
    )
    override fun hasBlur(block: Int): Boolean = sync<Boolean> { supportsBlur(ubqId, block, it) }

    override fun supportsBlur(block: Int): Boolean = sync<Boolean> { supportsBlur(ubqId, block, it) }

    /**
     * blurBlock is the id of a blur block, such as one returned by createBlur.
     */
    override fun setBlur(block: Int, blurBlock: Int) = sync<Unit> { setBlur(ubqId, block, blurBlock, it) }

    override fun getBlur(block: Int): Int = sync<Int> { getBlur(ubqId, block, it) }

    override fun setBlurEnabled(block: Int, enabled: Boolean) = sync<Unit> { setBlurEnabled(ubqId, block, enabled, it) }

    override fun isBlurEnabled(block: Int): Boolean = sync<Boolean> { isBlurEnabled(ubqId, block, it) }

    @Deprecated(
        "Use supportsBackgroundColor instead.",
        ReplaceWith("this.supportsBackgroundColor(block)"),
    )
    /**
     * Makes the same native call as supportsBackgroundColor.
     */
    override fun hasBackgroundColor(block: Int): Boolean = sync<Boolean> { supportsBackgroundColor(ubqId, block, it) }

    override fun supportsBackgroundColor(block: Int): Boolean = sync<Boolean> { supportsBackgroundColor(ubqId, block, it) }

    /**
     * The background color is an RGBAColor, while stroke and drop shadow colors below take the
     * general Color type.
     */
    override fun setBackgroundColor(block: Int, color: RGBAColor) = sync<Unit> { setBackgroundColor(ubqId, block, color, it) }

    override fun getBackgroundColor(block: Int): RGBAColor = sync<RGBAColor> { getBackgroundColor(ubqId, block, it) }

    override fun setBackgroundColorEnabled(block: Int, enabled: Boolean) =
        sync<Unit> { setBackgroundColorEnabled(ubqId, block, enabled, it) }

    override fun isBackgroundColorEnabled(block: Int): Boolean = sync<Boolean> { isBackgroundColorEnabled(ubqId, block, it) }

    @Deprecated(
        "Use supportsStroke instead.",
        ReplaceWith("this.supportsStroke(block)"),
    )
    /**
     * Makes the same native call as supportsStroke.
     */
    override fun hasStroke(block: Int): Boolean = sync<Boolean> { supportsStroke(ubqId, block, it) }

    override fun supportsStroke(block: Int): Boolean = sync<Boolean> { supportsStroke(ubqId, block, it) }

    override fun setStrokeEnabled(block: Int, enabled: Boolean) = sync<Unit> { setStrokeEnabled(ubqId, block, enabled, it) }

    override fun isStrokeEnabled(block: Int): Boolean = sync<Boolean> { isStrokeEnabled(ubqId, block, it) }

    override fun setStrokeColor(block: Int, color: Color) = sync<Unit> { setStrokeColor(ubqId, block, color, it) }

    override fun getStrokeColor(block: Int): Color = sync<Color> { getStrokeColor(ubqId, block, it) }

    override fun setStrokeWidth(block: Int, width: Float) = sync<Unit> { setStrokeWidth(ubqId, block, width, it) }

    override fun getStrokeWidth(block: Int): Float = sync<Float> { getStrokeWidth(ubqId, block, it) }

    /**
     * The style is written as its ordinal and read back by ordinal in getStrokeStyle.
     */
    override fun setStrokeStyle(block: Int, style: StrokeStyle) = sync<Unit> { setStrokeStyle(ubqId, block, style.ordinal, it) }

    // The engine reports the style as an ordinal of StrokeStyle.
    override fun getStrokeStyle(block: Int): StrokeStyle =
        StrokeStyle.values()[sync<Int> { getStrokeStyle(ubqId, block, it) }]

    /**
     * StrokePosition uses the same ordinal mapping in both directions.
     */
    override fun setStrokePosition(block: Int, position: StrokePosition) =
        sync<Unit> { setStrokePosition(ubqId, block, position.ordinal, it) }

    /**
     * An ordinal outside StrokePosition.values() throws ArrayIndexOutOfBoundsException.
     */
    override fun getStrokePosition(block: Int): StrokePosition =
        StrokePosition.values()[sync<Int> { getStrokePosition(ubqId, block, it) }]

    /**
     * StrokeCornerGeometry also crosses the boundary by ordinal. Its getter decodes it the same
     * way.
     */
    override fun setStrokeCornerGeometry(block: Int, geometry: StrokeCornerGeometry) =
        sync<Unit> { setStrokeCornerGeometry(ubqId, block, geometry.ordinal, it) }

    override fun getStrokeCornerGeometry(block: Int): StrokeCornerGeometry =
        StrokeCornerGeometry.values()[sync<Int> { getStrokeCornerGeometry(ubqId, block, it) }]

    // Every call runs blocking on the engine via BaseApi.sync, which marks the engine as not idle afterwards.
    @Deprecated(
        message = "Use supportsDropShadow instead.",
        replaceWith = ReplaceWith("this.supportsDropShadow(block)")
    )
    /**
     * This deprecated getter makes the supportsDropShadow call, the only one the engine has. The
     * ReplaceWith expression only lets the IDE rewrite callers.
     */
    override fun hasDropShadow(block: Int): Boolean = sync<Boolean> { supportsDropShadow(ubqId, block, it) }

    /**
     * Makes the same native call as the deprecated hasDropShadow above.
     */
    override fun supportsDropShadow(block: Int): Boolean = sync<Boolean> { supportsDropShadow(ubqId, block, it) }

    override fun setDropShadowEnabled(block: Int, enabled: Boolean) =
        sync<Unit> { setDropShadowEnabled(ubqId, block, enabled, it) }

    override fun isDropShadowEnabled(block: Int): Boolean = sync<Boolean> { isDropShadowEnabled(ubqId, block, it) }

    override fun setDropShadowColor(block: Int, color: Color) =
        sync<Unit> { setDropShadowColor(ubqId, block, color, it) }

    override fun getDropShadowColor(block: Int): Color = sync<Color> { getDropShadowColor(ubqId, block, it) }

    /**
     * The offsets and blur radii for each axis are separate native calls, passed unconverted.
     */
    override fun setDropShadowOffsetX(block: Int, offsetX: Float) =
        sync<Unit> { setDropShadowOffsetX(ubqId, block, offsetX, it) }

    override fun getDropShadowOffsetX(block: Int): Float = sync<Float> { getDropShadowOffsetX(ubqId, block, it) }

    override fun setDropShadowOffsetY(block: Int, offsetY: Float) =
        sync<Unit> { setDropShadowOffsetY(ubqId, block, offsetY, it) }

    override fun getDropShadowOffsetY(block: Int): Float = sync<Float> { getDropShadowOffsetY(ubqId, block, it) }

    override fun setDropShadowBlurRadiusX(block: Int, blurRadiusX: Float) =
        sync<Unit> { setDropShadowBlurRadiusX(ubqId, block, blurRadiusX, it) }

    override fun getDropShadowBlurRadiusX(block: Int): Float =
        sync<Float> { getDropShadowBlurRadiusX(ubqId, block, it) }

    override fun setDropShadowBlurRadiusY(block: Int, blurRadiusY: Float) =
        sync<Unit> { setDropShadowBlurRadiusY(ubqId, block, blurRadiusY, it) }

    override fun getDropShadowBlurRadiusY(block: Int): Float =
        sync<Float> { getDropShadowBlurRadiusY(ubqId, block, it) }

    /**
     * Writes the flag that getDropShadowClip below reads back.
     */
    override fun setDropShadowClip(block: Int, clip: Boolean) =
        sync<Unit> { setDropShadowClip(ubqId, block, clip, it) }

    override fun getDropShadowClip(block: Int): Boolean = sync<Boolean> { getDropShadowClip(ubqId, block, it) }

    override fun createCutoutFromBlocks(
        blocks: List<Int>,
        vectorizeDistanceThreshold: Float,
        simplifyDistanceThreshold: Float
    ): Int = sync {
        // The type argument of sync is inferred as Int from the declared return type. Both
        // thresholds are passed unchanged, in this order.
        createCutoutFromBlocks(ubqId, blocks, vectorizeDistanceThreshold, simplifyDistanceThreshold, it)
    }

    /**
     * The path string is handed to the native side unparsed.
     */
    override fun createCutoutFromPath(path: String): Int = sync<Int> { createCutoutFromPath(ubqId, path, it) }

    /**
     * The cutout type crosses the boundary as its ordinal, together with the spot color name.
     */
    override fun setSpotColorForCutoutType(type: CutoutType, name: String) =
        sync<Unit> { setSpotColorForCutoutType(ubqId, type.ordinal, name, it) }

    override fun getSpotColorForCutoutType(type: CutoutType): String =
        sync<String> { getSpotColorForCutoutType(ubqId, type.ordinal, it) }

    /**
     * CutoutOperation is also sent as its ordinal.
     */
    override fun createCutoutFromOperation(blocks: List<Int>, op: CutoutOperation): Int =
        sync<Int> { createCutoutFromOperation(ubqId, blocks, op.ordinal, it) }

    @Deprecated(message = "Use supportsFill instead.", replaceWith = ReplaceWith("this.supportsFill(block)"))
    override fun hasFill(block: Int): Boolean = sync<Boolean> { supportsFill(ubqId, block, it) }

    override fun supportsFill(block: Int): Boolean = sync<Boolean> { supportsFill(ubqId, block, it) }

    override fun isFillEnabled(block: Int): Boolean = sync<Boolean> { isFillEnabled(ubqId, block, it) }

    override fun setFillEnabled(block: Int, enabled: Boolean) =
        sync<Unit> { setFillEnabled(ubqId, block, enabled, it) }

    /**
     * Returns the Int the native getFill call reports. setFill below accepts the same kind of id.
     */
    override fun getFill(block: Int): Int = sync<Int> { getFill(ubqId, block, it) }

    override fun setFill(block: Int, fill: Int) = sync<Unit> { setFill(ubqId, block, fill, it) }

    /**
     * Sets a solid RGBAColor directly on the block, without going through a fill id.
     */
    override fun setFillSolidColor(block: Int, color: RGBAColor) =
        sync<Unit> { setFillSolidColor(ubqId, block, color, it) }

    override fun getFillSolidColor(block: Int): RGBAColor = sync<RGBAColor> { getFillSolidColor(ubqId, block, it) }

    override fun setPlaceholderEnabled(block: Int, enabled: Boolean) =
        sync<Unit> { setPlaceholderEnabled(ubqId, block, enabled, it) }

    override fun isPlaceholderEnabled(block: Int): Boolean = sync<Boolean> { isPlaceholderEnabled(ubqId, block, it) }

    @Deprecated(
        message = "Use supportsPlaceholderBehavior instead.",
        replaceWith = ReplaceWith("this.supportsPlaceholderBehavior(block)")
    )
    /**
     * This is kept for existing callers. Like the other deprecated has* members it makes the
     * supports* call, the only one the engine has.
     */
    override fun hasPlaceholderBehavior(block: Int): Boolean =
        sync<Boolean> { supportsPlaceholderBehavior(ubqId, block, it) }

    /**
     * Makes the same native call as the deprecated hasPlaceholderBehavior.
     */
    override fun supportsPlaceholderBehavior(block: Int): Boolean =
        sync<Boolean> { supportsPlaceholderBehavior(ubqId, block, it) }

    override fun setPlaceholderBehaviorEnabled(block: Int, enabled: Boolean) =
        sync<Unit> { setPlaceholderBehaviorEnabled(ubqId, block, enabled, it) }

    override fun isPlaceholderBehaviorEnabled(block: Int): Boolean =
        sync<Boolean> { isPlaceholderBehaviorEnabled(ubqId, block, it) }

    @Deprecated(
        message = "Use hasPlaceholderControls instead.",
        replaceWith = ReplaceWith("this.supportsPlaceholderControls(block)")
    )
    /**
     * Makes the same native call as supportsPlaceholderControls.
     */
    override fun hasPlaceholderControls(block: Int): Boolean =
        sync<Boolean> { supportsPlaceholderControls(ubqId, block, it) }

    override fun supportsPlaceholderControls(block: Int): Boolean =
        sync<Boolean> { supportsPlaceholderControls(ubqId, block, it) }

    /**
     * The overlay flag and the button flag are separate native properties, each with its own
     * setter and getter.
     */
    override fun setPlaceholderControlsOverlayEnabled(block: Int, enabled: Boolean) =
        sync<Unit> {
            setPlaceholderControlsOverlayEnabled(ubqId, block, enabled, it)
        }

    override fun isPlaceholderControlsOverlayEnabled(block: Int): Boolean =
        sync<Boolean> { isPlaceholderControlsOverlayEnabled(ubqId, block, it) }

    override fun setPlaceholderControlsButtonEnabled(block: Int, enabled: Boolean) =
        sync<Unit> {
            setPlaceholderControlsButtonEnabled(ubqId, block, enabled, it)
        }

    override fun isPlaceholderControlsButtonEnabled(block: Int): Boolean {
        // From here on, each sync call is followed by markIdleNot through also, which returns the
        // reply unchanged.
        return sync<Boolean> { isPlaceholderControlsButtonEnabled(ubqId, block, it) }
            .also { engine.markIdleNot() }
    }

    override fun setMetadata(block: Int, key: String, value: String) {
        // Key and value are both plain strings, passed unchanged.
        sync<Unit> { setMetadata(ubqId, block, key, value, it) }
            .also { engine.markIdleNot() }
    }

    /**
     * Returns the string the native side holds for the key. hasMetadata below checks for the key
     * first.
     */
    override fun getMetadata(block: Int, key: String): String {
        return sync<String> { getMetadata(ubqId, block, key, it) }
            .also { engine.markIdleNot() }
    }

    override fun hasMetadata(block: Int, key: String): Boolean {
        return sync<Boolean> { hasMetadata(ubqId, block, key, it) }
            .also { engine.markIdleNot() }
    }

    /**
     * Lists the metadata keys of the block.
     */
    override fun findAllMetadata(block: Int): List<String> {
        return sync<List<String>> { findAllMetadata(ubqId, block, it) }
            .also { engine.markIdleNot() }
    }

    override fun removeMetadata(block: Int, key: String) {
        sync<Unit> { removeMetadata(ubqId, block, key, it) }
            .also { engine.markIdleNot() }
    }

    /**
     * key names the scope, and enabled is passed as is.
     */
    override fun setScopeEnabled(block: Int, key: String, enabled: Boolean) {
        sync<Unit> { setScopeEnabled(ubqId, block, key, enabled, it)
        }.also { engine.markIdleNot() }
    }

    override fun isScopeEnabled(block: Int, key: String): Boolean {
        return sync<Boolean> { isScopeEnabled(ubqId, block, key, it) }
            .also { engine.markIdleNot() }
    }

    /**
     * A separate native query from isScopeEnabled. This file does not combine the two.
     */
    override fun isAllowedByScope(block: Int, key: String): Boolean {
        return sync<Boolean> { isAllowedByScope(ubqId, block, key, it) }
            .also { engine.markIdleNot() }
    }

    @Deprecated("Use supportsDuration instead.", ReplaceWith("this.supportsDuration(block)"))
    override fun hasDuration(block: Int): Boolean {
        // Makes the same native call as supportsDuration.
        return sync<Boolean> { supportsDuration(ubqId, block, it) }
            .also { engine.markIdleNot() }
    }

    override fun supportsDuration(block: Int): Boolean {
        return sync<Boolean> { supportsDuration(ubqId, block, it) }
            .also { engine.markIdleNot() }
    }

    /**
     * Durations, time offsets and trim values below are Doubles, passed unconverted.
     */
    override fun setDuration(block: Int, duration: Double) {
        sync<Unit> { setDuration(ubqId, block, duration, it) }
            .also { engine.markIdleNot() }
    }

    override fun getDuration(block: Int): Double {
        return sync<Double> { getDuration(ubqId, block, it) }
            .also { engine.markIdleNot() }
    }

    @Deprecated("Use supportsTimeOffset instead.", ReplaceWith("this.supportsTimeOffset(block)"))
    override fun hasTimeOffset(block: Int): Boolean {
        return sync<Boolean> { supportsTimeOffset(ubqId, block, it) }
            .also { engine.markIdleNot() }
    }

    override fun supportsTimeOffset(block: Int): Boolean {
        return sync<Boolean> { supportsTimeOffset(ubqId, block, it) }
            .also { engine.markIdleNot() }
    }

    override fun setTimeOffset(block: Int, offset: Double) {
        sync<Unit> { setTimeOffset(ubqId, block, offset, it) }
            .also { engine.markIdleNot() }
    }

    override fun getTimeOffset(block: Int): Double {
        return sync<Double> { getTimeOffset(ubqId, block, it) }
            .also { engine.markIdleNot() }
    }

    @Deprecated("Use supportsTrim instead.", ReplaceWith("this.supportsTrim(block)"))
    override fun hasTrim(block: Int): Boolean {
        return sync<Boolean> { supportsTrim(ubqId, block, it) }
            .also { engine.markIdleNot() }
    }

    override fun supportsTrim(block: Int): Boolean {
        return sync<Boolean> { supportsTrim(ubqId, block, it) }
            .also { engine.markIdleNot() }
    }

    /**
     * Trim offset and trim length are set by separate native calls.
     */
    override fun setTrimOffset(block: Int, offset: Double) {
        sync<Unit> { setTrimOffset(ubqId, block, offset, it) }
            .also { engine.markIdleNot() }
    }

    override fun getTrimOffset(block: Int): Double {
        return sync<Double> { getTrimOffset(ubqId, block, it) }
            .also { engine.markIdleNot() }
    }

    override fun setTrimLength(block: Int, length: Double) {
        sync<Unit> { setTrimLength(ubqId, block, length, it) }
            .also { engine.markIdleNot() }
    }

    override fun getTrimLength(block: Int): Double {
        return sync<Double> { getTrimLength(ubqId, block, it) }
            .also { engine.markIdleNot() }
    }

    @Deprecated(
        message = "Use getDuration and pass a page block",
        ReplaceWith("this.getDuration(page)"),
        DeprecationLevel.WARNING,
    )
    /**
     * Takes a scene id and reads the duration with its own native call.
     */
    override fun getTotalSceneDuration(scene: Int): Double {
        return sync<Double> { getTotalSceneDuration(ubqId, scene, it) }
            .also { engine.markIdleNot() }
    }

    /**
     * The playing flag is set per block.
     */
    override fun setPlaying(block: Int, enabled: Boolean) {
        sync<Unit> { setPlaying(ubqId, block, enabled, it) }
            .also { engine.markIdleNot() }
    }

    override fun isPlaying(block: Int): Boolean {
        return sync<Boolean> { isPlaying(ubqId, block, it) }
            .also { engine.markIdleNot() }
    }

    @Deprecated("Use supportsPlaybackTime instead.", ReplaceWith("this.supportsPlaybackTime(block)"))
    override fun hasPlaybackTime(block: Int): Boolean {
        return sync<Boolean> { supportsPlaybackTime(ubqId, block, it) }
            .also { engine.markIdleNot() }
    }

    override fun supportsPlaybackTime(block: Int): Boolean {
        return sync<Boolean> { supportsPlaybackTime(ubqId, block, it) }
            .also { engine.markIdleNot() }
    }

    /**
     * The time is passed as a Double, unchanged.
     */
    override fun setPlaybackTime(block: Int, time: Double) {
        sync<Unit> { setPlaybackTime(ubqId, block, time, it) }
            .also { engine.markIdleNot() }
    }

    override fun getPlaybackTime(block: Int): Double {
        return sync<Double> { getPlaybackTime(ubqId, block, it) }
            .also { engine.markIdleNot() }
    }

    /**
     * Answers for the current playback time of the engine.
     */
    override fun isVisibleAtCurrentPlaybackTime(block: Int): Boolean {
        return sync<Boolean> { isVisibleAtCurrentPlaybackTime(ubqId, block, it) }
            .also { engine.markIdleNot() }
    }

    /**
     * The solo flag is set per block.
     */
    override fun setSoloPlaybackEnabled(block: Int, enabled: Boolean) {
        sync<Unit> { setSoloPlaybackEnabled(ubqId, block, enabled, it) }
            .also { engine.markIdleNot() }
    }

    override fun isSoloPlaybackEnabled(block: Int): Boolean {
        return sync<Boolean> { isSoloPlaybackEnabled(ubqId, block, it) }
            .also { engine.markIdleNot() }
    }

    @Deprecated("Use supportsPlaybackControl instead.", ReplaceWith("this.supportsPlaybackControl(block)"))
    override fun hasPlaybackControl(block: Int): Boolean {
        // Makes the same native call as supportsPlaybackControl.
        return sync<Boolean> { supportsPlaybackControl(ubqId, block, it) }
            .also { engine.markIdleNot() }
    }

    override fun supportsPlaybackControl(block: Int): Boolean {
        return sync<Boolean> { supportsPlaybackControl(ubqId, block, it) }
            .also { engine.markIdleNot() }
    }

    override fun setLooping(block: Int, looping: Boolean) {
        sync<Unit> { setLooping(ubqId, block, looping, it) }
            .also { engine.markIdleNot() }
    }

    override fun isLooping(block: Int): Boolean {
        return sync<Boolean> { isLooping(ubqId, block, it) }
            .also { engine.markIdleNot() }
    }

    override fun setMuted(block: Int, muted: Boolean) {
        sync<Unit> { setMuted(ubqId, block, muted, it) }
            .also { engine.markIdleNot() }
    }

    override fun isMuted(block: Int): Boolean {
        return sync<Boolean> { isMuted(ubqId, block, it) }
            .also { engine.markIdleNot() }
    }

    /**
     * Volume is a Float, passed unchanged. getVolume below reads it back.
     */
    override fun setVolume(block: Int, volume: Float) {
        sync<Unit> { setVolume(ubqId, block, volume, it) }
            .also { engine.markIdleNot() }
    }

    override fun getVolume(block: Int): Float {
        return sync<Float> { getVolume(ubqId, block, it) }
            .also { engine.markIdleNot() }
    }

    /* Audio/Video Resource */
    override suspend fun forceLoadAVResource(block: Int) {
        // Suspends until the native callback completes the continuation. The result lambda of
        // NativeCallbackImpl is empty, so only completion or failure matters.
        suspendCancellableCoroutine { continuation ->
            requireValidEngine()
            // The callback wraps the continuation, so native completion resumes this coroutine.
            val callback = NativeCallbackImpl(continuation) { }
            // The callback is passed by parameter name to the native call.
            nativeAPI.forceLoadAVResource(ubqId, block, callback = callback)
            // markIdleNot runs right after the load is issued, while the coroutine is still
            // suspended.
            engine.markIdleNot()
            // The callback's handle identifies this request when it has to be cancelled.
            val callbackId = callback.handle
            // Copies ubqId into a local, so cancellation uses the id that was current when the
            // request was made.
            val ubqId = engine.ubqId
            // Cancelling the coroutine cancels the native callback identified by these two values.
            continuation.invokeOnCancellation { cancelNativeCallback(ubqId, callbackId) }
        }
    }

    override fun getAVResourceTotalDuration(
        block: Int,
    ): Double {
        return sync<Double> { getAVResourceTotalDuration(ubqId, block, it) }.also { engine.markIdleNot() }.let { (it as Number).toDouble() }
    }

    override fun isAVResourceLoaded(
        block: Int,
    ): Boolean {
        // The Boolean cast applies to the result of also, which is the native reply itself.
        return sync<Boolean> { isAVResourceLoaded(ubqId, block, it) }.also { engine.markIdleNot() } as Boolean
    }

    override fun getVideoWidth(
        videoFill: Int,
    ): Int {
        // The width is read from a video fill id, not from the design block, and converted through
        // Number.
        return sync<Int> { getVideoWidth(ubqId, videoFill, it) }.also { engine.markIdleNot() }.let { (it as Number).toInt() }
    }

    override fun getVideoHeight(
        videoFill: Int,
    ): Int {
        // The height is read the same way as getVideoWidth, from the video fill id.
        return sync<Int> { getVideoHeight(ubqId, videoFill, it) }.also { engine.markIdleNot() }.let { (it as Number).toInt() }
    }

    /**
     * The thumbnail stream object receives the callbackFlow's ProducerScope and sends the results
     * into it. take ends collection after numberOfFrames results. take rejects a count below 1
     * with IllegalArgumentException, so numberOfFrames must be at least 1.
     */
    override fun generateVideoThumbnailSequence(
        block: Int,
        thumbnailHeight: Int,
        timeBegin: Double,
        timeEnd: Double,
        numberOfFrames: Int,
    ): Flow<VideoThumbnailResult> = callbackFlow {
        // A mutable holder for the native request id, shared by reference with the stream object.
        // Ref.ObjectRef starts with element set to null.
        val thumbnailRequest = Ref.ObjectRef<Int?>()
        // The holder and this API are each passed twice, in the order the stream class's
        // constructor takes them. The result is invoked with the callbackFlow's scope.
        BlockApiImplGenerateVideoThumbnailSequenceStream(
            this@BlockApiImpl, thumbnailRequest, this@BlockApiImpl, block, thumbnailHeight, timeBegin, timeEnd, numberOfFrames, thumbnailRequest,
        )(this)
    }.take(numberOfFrames)

    /**
     * Stops after ceil(numberOfSamples / samplesPerChunk) results, one per chunk. For example,
     * 1000 samples in chunks of 256 gives 3.90625, rounded up to 4. A count that comes out below 1
     * makes take throw IllegalArgumentException.
     */
    override fun generateAudioThumbnailSequence(
        block: Int,
        samplesPerChunk: Int,
        timeBegin: Double,
        timeEnd: Double,
        numberOfSamples: Int,
        numberOfChannels: Int,
    ): Flow<AudioThumbnailResult> = callbackFlow {
        // Same holder as in the video sequence: it starts null and is shared with the stream
        // object.
        val thumbnailRequest = Ref.ObjectRef<Int?>()
        BlockApiImplGenerateAudioThumbnailSequenceStream(
            this@BlockApiImpl,
            thumbnailRequest,
            this@BlockApiImpl,
            block,
            samplesPerChunk,
            timeBegin,
            timeEnd,
            numberOfSamples,
            numberOfChannels,
            thumbnailRequest,
        )(this)
    }.take(Math.ceil(numberOfSamples / samplesPerChunk.toDouble()).toInt())

    override fun supportsAnimation(
        block: Int,
    ): Boolean {
        // Checks whether the block can carry animations.
        return sync<Boolean> { supportsAnimation(ubqId, block, it) }.also { engine.markIdleNot() } as Boolean
    }

    override fun createAnimation(
        type: AnimationType,
    ): Int {
        // The animation type crosses the boundary as its key. The new id is converted through
        // Number.
        return sync<Int> { createAnimation(ubqId, type.key, it) }.also { engine.markIdleNot() }.let { (it as Number).toInt() }
    }

    override fun setInAnimation(
        block: Int,
        animation: Int,
    ) {
        // markIdleNot runs as a separate statement after sync. This has the same effect as the
        // also form used elsewhere.
        sync<Unit> { setInAnimation(ubqId, block, animation, it) }
        engine.markIdleNot()
    }

    override fun setLoopAnimation(
        block: Int,
        animation: Int,
    ) {
        // A loop animation is set by its own native call, distinct from the in and out animations.
        sync<Unit> { setLoopAnimation(ubqId, block, animation, it) }
        engine.markIdleNot()
    }

    override fun setOutAnimation(
        block: Int,
        animation: Int,
    ) {
        // The out animation is set the same way as the in animation.
        sync<Unit> { setOutAnimation(ubqId, block, animation, it) }
        engine.markIdleNot()
    }

    override fun getInAnimation(
        block: Int,
    ): Int {
        // The three getters return the ids that setInAnimation, setLoopAnimation and
        // setOutAnimation store.
        return sync<Int> { getInAnimation(ubqId, block, it) }.also { engine.markIdleNot() }.let { (it as Number).toInt() }
    }

    override fun getLoopAnimation(
        block: Int,
    ): Int {
        return sync<Int> { getLoopAnimation(ubqId, block, it) }.also { engine.markIdleNot() }.let { (it as Number).toInt() }
    }

    override fun getOutAnimation(
        block: Int,
    ): Int {
        return sync<Int> { getOutAnimation(ubqId, block, it) }.also { engine.markIdleNot() }.let { (it as Number).toInt() }
    }

    override fun setNativePixelBuffer(
        pixelStreamFill: Int,
        width: Int,
        height: Int,
    ): Int {
        // Passes the fill id and the pixel dimensions. The Int reply is converted through Number.
        return sync<Int> { setNativePixelBuffer(ubqId, pixelStreamFill, width, height, it) }.also { engine.markIdleNot() }.let { (it as Number).toInt() }
    }

    override fun replaceText(
        block: Int,
        text: String,
        from: Int,
        to: Int,
    ) {
        // from and to delimit the text range being replaced. They are passed unchanged.
        sync<Unit> { replaceText(ubqId, block, text, from, to, it) }
        engine.markIdleNot()
    }

    override fun removeText(
        block: Int,
        from: Int,
        to: Int,
    ) {
        // Removes the text between from and to with a single native call.
        sync<Unit> { removeText(ubqId, block, from, to, it) }
        engine.markIdleNot()
    }

    override fun setTextColor(
        block: Int,
        color: Color,
        from: Int,
        to: Int,
    ) {
        // The color comes before the range in this native call.
        sync<Unit> { setTextColor(ubqId, block, color, from, to, it) }
        engine.markIdleNot()
    }

    override fun setTextCase(
        block: Int,
        textCase: TextCase,
        from: Int,
        to: Int,
    ) {
        // Here the range comes before the case ordinal, the reverse of setTextColor, where the
        // color precedes from and to.
        sync<Unit> { setTextCase(ubqId, block, from, to, textCase.ordinal, it) }
        engine.markIdleNot()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getTextColors(
        block: Int,
        from: Int,
        to: Int,
    ): MutableList<Color> {
        // Returns a mutable copy of the colors the native side reports for the range.
        return sync<List<Color>> { getTextColors(ubqId, block, from, to, it) }.also { engine.markIdleNot() }.toMutableList()
    }

    override fun getTextFontWeights(
        block: Int,
        from: Int,
        to: Int,
    ): MutableList<FontWeight> {
        // Each element is matched by FontWeight.value, not by ordinal. first throws
        // NoSuchElementException when a reported number matches no declared weight.
        return sync<List<Int>> { getTextFontWeights(ubqId, block, from, to, it) }.also { engine.markIdleNot() }.let {
            (it as List<*>).map { element -> FontWeight.values().first { weight -> (element as Number).toInt() == weight.value } }
        }.toMutableList()
    }

    override fun getTextFontStyles(
        block: Int,
        from: Int,
        to: Int,
    ): MutableList<FontStyle> {
        // Font styles are mapped by ordinal. An ordinal out of range throws
        // ArrayIndexOutOfBoundsException.
        return sync<List<Int>> { getTextFontStyles(ubqId, block, from, to, it) }.also { engine.markIdleNot() }.let { (it as List<*>).map { element -> FontStyle.values()[(element as Number).toInt()] } }.toMutableList()
    }

    override fun getTextCases(
        block: Int,
        from: Int,
        to: Int,
    ): MutableList<TextCase> {
        // Text cases are mapped by ordinal, the inverse of what setTextCase sends.
        return sync<List<Int>> { getTextCases(ubqId, block, from, to, it) }.also { engine.markIdleNot() }.let { (it as List<*>).map { element -> TextCase.values()[(element as Number).toInt()] } }.toMutableList()
    }

    override fun getTextCursorRange(): IntRange? {
        // The native side reports no cursor as -1. If either end of the range is -1, takeIf turns
        // the result into null.
        return sync<IntRange> { getTextCursorRange(ubqId, it) }.also { engine.markIdleNot() }.takeIf { range -> range.first != -1 && range.last != -1 }
    }

    override fun canToggleBoldFont(
        block: Int,
        from: Int,
        to: Int,
    ): Boolean {
        // Answers for the given range only.
        return sync<Boolean> { canToggleBoldFont(ubqId, block, from, to, it) }.also { engine.markIdleNot() } as Boolean
    }

    override fun canToggleItalicFont(
        block: Int,
        from: Int,
        to: Int,
    ): Boolean {
        return sync<Boolean> { canToggleItalicFont(ubqId, block, from, to, it) }.also { engine.markIdleNot() } as Boolean
    }

    override fun toggleBoldFont(
        block: Int,
        from: Int,
        to: Int,
    ) {
        // Toggles bold over the range with one native call, followed by markIdleNot.
        sync<Unit> { toggleBoldFont(ubqId, block, from, to, it) }
        engine.markIdleNot()
    }

    override fun toggleItalicFont(
        block: Int,
        from: Int,
        to: Int,
    ) {
        sync<Unit> { toggleItalicFont(ubqId, block, from, to, it) }
        engine.markIdleNot()
    }

    override fun setFont(
        block: Int,
        fontFileUri: Uri?,
        typeface: Typeface,
    ) {
        // A null fontFileUri is sent as null, not as an empty string. Otherwise its string form is
        // passed along with the Typeface object.
        sync<Unit> { setFont(ubqId, block, fontFileUri?.toString(), typeface, it) }
        engine.markIdleNot()
    }

    override fun getTypeface(
        block: Int,
    ): Typeface {
        // Returns the Typeface object that the native side builds.
        return sync<Typeface> { getTypeface(ubqId, block, it) }.also { engine.markIdleNot() } as Typeface
    }

    override fun isIncludedInExport(
        block: Int,
    ): Boolean {
        return sync<Boolean> { isIncludedInExport(ubqId, block, it) }.also { engine.markIdleNot() } as Boolean
    }

    override fun setIncludedInExport(
        block: Int,
        enabled: Boolean,
    ) {
        // The flag is set per block, and isIncludedInExport above reads it back.
        sync<Unit> { setIncludedInExport(ubqId, block, enabled, it) }
        engine.markIdleNot()
    }
}
