/*
 * Scene creation, loading, template application, saving and animated zoom suspend until their
 * native callback completes, while every other member blocks the calling thread. The two change
 * streams are cold callbackFlows: each collector runs its stream helper anew, and the helper
 * receives this object twice. Mode and design unit come back from the native side as ordinals and
 * are mapped back to the enums through values().
 */
package ly.img.engine.internal.api.scene

import android.net.Uri
import java.nio.ByteBuffer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.runBlocking
import ly.img.engine.DesignBlockType
import ly.img.engine.DesignUnit
import ly.img.engine.Engine
import ly.img.engine.SceneApi
import ly.img.engine.SceneMode
import ly.img.engine.ZoomAutoFitAxis
import ly.img.engine.internal.api.BaseApi

/**
 * Scene calls go to SceneNativeApi with this engine's ubqId. The calls that have a *Sync helper
 * beside this class run it blocking and mark the engine as not idle afterwards, as BlockApiImpl
 * does; the others go through sync/async. Calls on "the scene" act on the current one, [required].
 */
internal class SceneApiImpl(engine: Engine) :
    BaseApi<SceneNativeApi>(engine, SceneNativeApi),
    SceneApi {

    /**
     * The current scene; throws IllegalArgumentException when no scene is loaded.
     */
    val required: Int
        get() = requireNotNull(get()) { "No scene is loaded." }

    /**
     * values()[…] maps the native ordinal back to the enum, so the enum order must match the
     * native numbering; an out-of-range ordinal throws ArrayIndexOutOfBoundsException.
     */
    override val mode: SceneMode
        get() = SceneMode.values()[runBlocking { awaitMode(this@SceneApiImpl) }.also { engine.markIdleNot() }]

    /**
     * markIdleNot runs only after awaitPages returns a result, not when the helper throws.
     */
    override fun getPages(): List<Int> = runBlocking { awaitPages(this@SceneApiImpl) }.also { engine.markIdleNot() }

    /**
     * When get() finds no scene this returns null without any blocking call; otherwise it blocks
     * on awaitCurrentPage.
     */
    override val currentPage: Int?
        get() = get()?.let { runBlocking { awaitCurrentPage(this@SceneApiImpl) }.also { engine.markIdleNot() } }

    /**
     * Each collection of the returned Flow starts a new callbackFlow, so every collector runs
     * onActiveChangedStream on its own.
     */
    override fun onActiveChanged(): Flow<Unit> = callbackFlow { onActiveChangedStream(this@SceneApiImpl, this@SceneApiImpl) }

    override fun onZoomLevelChanged(): Flow<Unit> = callbackFlow { onZoomLevelChangedStream(this@SceneApiImpl, this@SceneApiImpl) }

    override fun create(): Int = sync { create(ubqId, it) }

    override fun createForVideo(): Int = sync { createForVideo(ubqId, it) }

    /**
     * The Uri goes to the native side in its string form; dpi and pixelScaleFactor are passed on
     * unchanged.
     */
    override suspend fun createFromImage(imageUri: Uri, dpi: Float, pixelScaleFactor: Float): Int =
        async { createFromImage(ubqId, imageUri.toString(), dpi, pixelScaleFactor, it) }

    override suspend fun createFromVideo(videoUri: Uri): Int = async { createFromVideo(ubqId, videoUri.toString(), it) }

    /**
     * The resource variant: the Uri string is handed to applyTemplateFromResource.
     */
    override suspend fun applyTemplate(templateUri: Uri) {
        // The type argument must be given because the result is discarded, so async cannot infer
        // it.
        async<Unit> { applyTemplateFromResource(ubqId, templateUri.toString(), it) }
    }

    /**
     * The template text itself goes to applyTemplate rather than a location to
     * applyTemplateFromResource.
     */
    override suspend fun applyTemplate(template: String) {
        async<Unit> { applyTemplate(ubqId, template, it) }
    }

    /**
     * Uri loads go to loadFromResource with the Uri string; the String overload below sends the
     * scene text to loadFromString.
     */
    override suspend fun load(sceneUri: Uri): Int = async { loadFromResource(ubqId, sceneUri.toString(), it) }

    override suspend fun load(scene: String): Int = async { loadFromString(ubqId, scene, it) }

    override suspend fun loadArchive(archiveUri: Uri): Int = async { loadFromArchive(ubqId, archiveUri.toString(), it) }

    /**
     * Unlike the disable calls, the scene id comes from the caller rather than from required.
     */
    override suspend fun saveToArchive(scene: Int): ByteBuffer = async { saveToArchive(ubqId, scene, it) }

    /**
     * allowedResourceSchemes is passed to the native saver as given.
     */
    override suspend fun saveToString(scene: Int, allowedResourceSchemes: List<String>): String =
        async { saveToString(ubqId, scene, allowedResourceSchemes, it) }

    /**
     * The engine holds one scene at a time, so the list has at most one entry.
     */
    override fun get(): Int? = sync<List<Int>> { getSceneList(ubqId, it) }.firstOrNull()

    /**
     * Both a read and a write block on their helper and then call markIdleNot, so even reading the
     * zoom level counts as activity.
     */
    override var zoomLevel: Float
        get() = runBlocking { getZoomLevelSync() }.also { engine.markIdleNot() }
        set(value) {
            runBlocking { setZoomLevelSync(this@SceneApiImpl, value) }.also { engine.markIdleNot() }
        }

    /**
     * Read as an ordinal, like mode, while the setter hands the enum value itself to
     * setDesignUnitSync.
     */
    override var designUnit: DesignUnit
        get() = DesignUnit.values()[runBlocking { awaitDesignUnit(this@SceneApiImpl) }.also { engine.markIdleNot() }]
        set(value) {
            runBlocking { setDesignUnitSync(this@SceneApiImpl, value) }.also { engine.markIdleNot() }
        }

    /**
     * Unlike zoomToBlock, this blocks the caller until the helper returns; forceUpdate is passed
     * straight through.
     */
    override fun immediateZoomToBlock(
        block: Int,
        paddingLeft: Float,
        paddingTop: Float,
        paddingRight: Float,
        paddingBottom: Float,
        forceUpdate: Boolean,
    ) {
        runBlocking {
            immediateZoomToBlockSync(block, paddingLeft, paddingTop, paddingRight, paddingBottom, forceUpdate)
        }.also { engine.markIdleNot() }
    }

    override suspend fun zoomToBlock(
        block: Int,
        paddingLeft: Float,
        paddingTop: Float,
        paddingRight: Float,
        paddingBottom: Float,
    ) {
        // Suspends instead of blocking, and the paddings keep left, top, right, bottom order.
        async<Unit> { zoomToBlock(ubqId, block, paddingLeft, paddingTop, paddingRight, paddingBottom, it) }
    }

    override fun enableCameraZoomClamping(
        blocks: List<Int>,
        minZoomLimit: Float,
        maxZoomLimit: Float,
        paddingLeft: Float,
        paddingTop: Float,
        paddingRight: Float,
        paddingBottom: Float,
    ) {
        // The call returns only after the helper finishes with the block list, the zoom limits and
        // the paddings.
        runBlocking {
            enableCameraZoomClampingSync(this@SceneApiImpl, blocks, minZoomLimit, maxZoomLimit, paddingLeft, paddingTop, paddingRight, paddingBottom)
        }.also { engine.markIdleNot() }
    }

    /**
     * Takes a block or scene id, so this check does not depend on required.
     */
    override fun isCameraZoomClampingEnabled(blockOrScene: Int): Boolean =
        runBlocking { isCameraZoomClampingEnabledSync(blockOrScene) }.also { engine.markIdleNot() }

    override fun disableCameraZoomClamping() {
        // With no scene loaded, required throws IllegalArgumentException before any native call is
        // made.
        sync<Unit> { disableCameraZoomClamping(ubqId, required, it) }
    }

    override fun enableCameraPositionClamping(
        blocks: List<Int>,
        paddingLeft: Float,
        paddingTop: Float,
        paddingRight: Float,
        paddingBottom: Float,
        scaledPaddingLeft: Float,
        scaledPaddingTop: Float,
        scaledPaddingRight: Float,
        scaledPaddingBottom: Float,
    ) {
        runBlocking {
            // The plain paddings are passed first and the scaled paddings after them, each set in
            // left, top, right, bottom order.
            enableCameraPositionClampingSync(
                this@SceneApiImpl,
                blocks,
                paddingLeft,
                paddingTop,
                paddingRight,
                paddingBottom,
                scaledPaddingLeft,
                scaledPaddingTop,
                scaledPaddingRight,
                scaledPaddingBottom,
            )
        }.also { engine.markIdleNot() }
    }

    /**
     * Like isCameraZoomClampingEnabled, this works on the id given, not on the current scene.
     */
    override fun isCameraPositionClampingEnabled(blockOrScene: Int): Boolean =
        runBlocking { isCameraPositionClampingEnabledSync(blockOrScene) }.also { engine.markIdleNot() }

    override fun disableCameraPositionClamping() {
        // Like disableCameraZoomClamping, this needs a loaded scene.
        sync<Unit> { disableCameraPositionClamping(ubqId, required, it) }
    }

    override fun enableZoomAutoFit(
        block: Int,
        axis: ZoomAutoFitAxis,
        paddingLeft: Float,
        paddingTop: Float,
        paddingRight: Float,
        paddingBottom: Float,
    ) {
        runBlocking {
            // The axis enum goes to the helper unchanged, along with the four paddings.
            enableZoomAutoFitSync(this@SceneApiImpl, block, axis, paddingLeft, paddingTop, paddingRight, paddingBottom)
        }.also { engine.markIdleNot() }
    }

    /**
     * Works per block: only the block given is affected.
     */
    override fun disableZoomAutoFit(block: Int) {
        runBlocking { disableZoomAutoFitSync(this@SceneApiImpl, block) }.also { engine.markIdleNot() }
    }

    override fun isZoomAutoFitEnabled(block: Int): Boolean =
        runBlocking { isZoomAutoFitEnabledSync(this@SceneApiImpl, block) }.also { engine.markIdleNot() }

    /**
     * Searches within the current scene, so it throws when none is loaded; blockKind is passed as
     * a raw string.
     */
    override fun findNearestToViewPortCenterByKind(blockKind: String): List<Int> =
        sync { findNearestToViewPortCenterByKind(ubqId, required, blockKind, it) }

    /**
     * The enum overload below sends blockType.key, so both overloads reach the same native
     * function.
     */
    @Deprecated("Use type safe overload instead.", ReplaceWith("this.findNearestToViewPortCenterByType(DesignBlockType.)"))
    override fun findNearestToViewPortCenterByType(blockType: String): List<Int> =
        sync { findNearestToViewPortCenterByType(ubqId, required, blockType, it) }

    override fun findNearestToViewPortCenterByType(blockType: DesignBlockType): List<Int> =
        sync { findNearestToViewPortCenterByType(ubqId, required, blockType.key, it) }
}
