package ly.img.engine

import android.net.Uri
import java.nio.ByteBuffer
import kotlinx.coroutines.flow.Flow

/**
 * The scene is a serializable component that holds [DesignBlock]s, assets, metadata (e.g. creation stamp),
 * and custom properties.
 *
 * One engine instance can only have one specific scene loaded at any time. Create or load a scene as the
 * first step after initializing the engine.
 */
interface SceneApi {
    /**
     * The current scene mode [SceneMode.VIDEO] or [SceneMode.DESIGN].
     */
    val mode: SceneMode

    /**
     * Get the scene's pages.
     * @return Returns a list of blocks that represent a page or an empty list.
     */
    fun getPages(): List<Int>

    /**
     * Returns the current page.
     */
    val currentPage: Int?

    /**
     * Flow which is triggered when a block becomes active (gets selected)
     */
    fun onActiveChanged(): Flow<Unit>

    /**
     *  Flow which is triggered when the zoom level changes.
     */
    fun onZoomLevelChanged(): Flow<Unit>

    /**
     * Creates an empty scene.
     * The current scene is destroyed and the newly created scene becomes the new current scene.
     */
    @Throws(InterruptedException::class)
    fun create(): Int

    /**
     * Creates an empty scene with one page and video related settings.
     * The current scene is destroyed and the newly created scene becomes the new current scene.
     */
    @Throws(InterruptedException::class)
    fun createForVideo(): Int

    /**
     * Starts a scene with a page whose dimensions are based on the given image, and fills the page with it.
     * The upscaling property fields will be set automatically corresponding to the given image mimeType.
     *
     * @param dpi The image DPI, if unknown it will default to 300.
     * @param pixelScaleFactor The image density or 1.0 by default.
     * @throws Exception Might throw an exception in case the [imageUri] is not a valid image resource.
     */
    suspend fun createFromImage(imageUri: Uri, dpi: Float = 300f, pixelScaleFactor: Float = 1.0f): Int

    /**
     * Starts a scene with a video page.
     * The current scene is destroyed and the newly created scene becomes the new current scene.
     *
     * @param videoUri A `Uri` pointing to the video resource that will be used to initialize the scene.
     */
    suspend fun createFromVideo(videoUri: Uri): Int

    /**
     * Apply a template to the scene.
     *
     * If only one scene is present, it must be compatible with the design or video scene in which the template is applied.
     * If there is no scene, the template's scene will be applied instead of the current one.
     *
     * If more than one scene is present, templates shall not contain top-level scenes.
     * And the current scene will be kept.
     *
     * @param templateUri A `Uri` pointing to the template resource that will be applied to the scene.
     */
    suspend fun applyTemplate(templateUri: Uri)

    /**
     * Apply a template string.
     * @see applyTemplate
     */
    suspend fun applyTemplate(template: String)

    /**
     * Loads a scene from a URI.
     * The current scene is destroyed and the newly loaded scene becomes the new current scene.
     * If loading remote data, its recommended to run this function on a dedicated loading thread.
     */
    suspend fun load(sceneUri: Uri): Int

    /**
     * Loads a scene from file data.
     * The current scene is destroyed and the newly loaded scene becomes the new current scene.
     * If loading remote data, its recommended to run this function on a dedicated loading thread.
     */
    suspend fun load(scene: String): Int

    /**
     * Load a scene archive from a Uri of a previously saved scene.
     * The current scene is destroyed and the newly created scene becomes the new current scene.
     *
     * Note: For loading remote data and performance reasons it's recommended run this function on a dedicated loading thread.
     *
     * @return the root block of the loaded scene
     */
    suspend fun loadArchive(archiveUri: Uri): Int

    /**
     * Serializes a scene to a ByteBuffer.
     *
     * Note: For saving remote data and performance reasons it's recommended run this function on a dedicated loading thread.
     *
     * @param scene The block id of a block of kind `scene`
     * @return A [ByteBuffer] representation of this scene.
     */
    suspend fun saveToArchive(scene: Int): ByteBuffer

    /**
     * Serializes all the scenes in the engine to a scene archive string.
     * This also includes all remote image and media data used in these scenes.
     *
     * Note: For saving remote data and performance reasons it's recommended run this function on a dedicated loading thread.
     *
     * @param scene The block id of a block of kind `scene`
     * @param allowedResourceSchemes A list of URI schemes let users specifying schemes like `http`, `https`, `blob` etc.
     * to restrict certain URI to be fetched when saving the archive.
     * The allowed schemes are explicitly set in the `allowedResourceSchemes` argument.
     * If it does not contain `http` then resource URIs starting with `http` will not be fetched.
     * The default value of `allowedResourceSchemes` is `["blob", "bundle", "file", "http", "https"]`.
     * @return A base64 string representation of this scene.
     */
    suspend fun saveToString(
        scene: Int,
        allowedResourceSchemes: List<String> = listOf("blob", "bundle", "file", "http", "https"),
    ): String

    /**
     * Get the current active scene.
     *
     * @return The block id of the scene or `null` if no scene is active.
     */
    fun get(): Int?

    /**
     * Controls the zoom level of the camera. To reset the zoom level to automatically fit the scene check [zoomToBlock].
     *
     *
     * Note: If the zoom level is less than a fraction of 1 block control points might not be visible.
     * Increase the zoom level if the control points are not visible.
     *
     * @return The current zoom level.
     */
    @set:Throws(InterruptedException::class)
    var zoomLevel: Float

    /**
     * Get the current global design unit.
     *
     *     * When unit is [DesignUnit.MILLIMETER] the base is inch and all properties including position, size, padding etc
     *     * are interpreted as milliMeter and changed correspondingly.
     *     * This process changes metric properties without changing their real representation on screen.
     *
     */
    @get:Throws(InterruptedException::class)
    @set:Throws(InterruptedException::class)
    var designUnit: DesignUnit

    /**
     * Immediately zooms the camera to the input block.
     */
    fun immediateZoomToBlock(
        block: Int,
        paddingLeft: Float = 0f,
        paddingTop: Float = 0f,
        paddingRight: Float = 0f,
        paddingBottom: Float = 0f,
        forceUpdate: Boolean = false,
    )

    /**
     * Zooms the camera to block.
     *
     * @param block The block id that the camera will be zoomed to.
     * @param paddingLeft The left padding to add around the block at max zoom.
     * @param paddingTop The top padding to add around the block at max zoom.
     * @param paddingRight The right padding to add around the block at max zoom.
     * @param paddingBottom The bottom padding to add around the block at max zoom.
     */
    suspend fun zoomToBlock(
        block: Int,
        paddingLeft: Float = 0f,
        paddingTop: Float = 0f,
        paddingRight: Float = 0f,
        paddingBottom: Float = 0f,
    )

    /**
     * Enables the zoom clamping restraints to a block or the current scene.
     *
     * It is possible to set paddings once for this API. For changing the paddings afterwards use [enableCameraZoomClamping] again
     * with `0.0` values for the paddings.
     *
     * @param blocks A list of block ids that specify the areas to which the zoom is restricted.
     * @param minZoomLimit Minimum zoom level of the camera.
     *                     The zoom level cannot be zoomed out any further below this threshold.
     *                     Negative values disable the limit.
     * @param maxZoomLimit Maximum zoom level of the camera.
     *                     The zoom level cannot be zoomed in any further above this threshold.
     *                     Negative values disable the limit.
     * @param paddingLeft Padding on the left side of the block.
     * @param paddingTop Padding on the top side of the block.
     * @param paddingRight Padding on the right side of the block.
     * @param paddingBottom Padding on the bottom side of the block.
     */
    fun enableCameraZoomClamping(
        blocks: List<Int>,
        minZoomLimit: Float = -1f,
        maxZoomLimit: Float = -1f,
        paddingLeft: Float = 0f,
        paddingTop: Float = 0f,
        paddingRight: Float = 0f,
        paddingBottom: Float = 0f,
    )

    /**
     * Checks if zoom clamping is enabled or not.
     * @param blockOrScene A block id to check clamping for or a block of kind `scene` to check clamping for the entire scene.
     * @return True if camera zoom clamping is enabled.
     */
    fun isCameraZoomClampingEnabled(blockOrScene: Int): Boolean

    /**
     * Disables the zoom clamping.
     */
    fun disableCameraZoomClamping()

    /**
     * Enables the camera position clamping restraints to a specific or all blocks.
     *
     * Note: This API uses image coordinates and sizes. To use scaled sizes please change the paddings in the API.
     *
     * @param blocks A list of block ids that specify the areas to which the position is restricted.
     * @param paddingLeft Padding on the left side of the block based on image coordinates.
     * @param paddingTop Padding on the top side of the block based on image coordinates.
     * @param paddingRight Padding on the right side of the block based on image coordinates.
     * @param paddingBottom Padding on the bottom side of the block based on image coordinates.
     * @param scaledPaddingLeft Scaled padding on the left side of the block based on image coordinates.
     * This padding is multiplied with the scale of the blocks (including any camera zoom set scaling aswell)
     * @param scaledPaddingTop Scaled padding on the top side of the block based on image coordinates.
     * This padding is multiplied with the scale of the blocks (including any camera zoom set scaling aswell)
     * @param scaledPaddingRight Scaled padding on the right side of the block based on image coordinates.
     * This padding is multiplied with the scale of the blocks (including any camera zoom set scaling aswell)
     * @param scaledPaddingBottom Scaled padding on the bottom side of the block based on image coordinates.
     * This padding is multiplied with the scale of the blocks (including any camera zoom set scaling aswell)
     */
    fun enableCameraPositionClamping(
        blocks: List<Int>,
        paddingLeft: Float = 0f,
        paddingTop: Float = 0f,
        paddingRight: Float = 0f,
        paddingBottom: Float = 0f,
        scaledPaddingLeft: Float = 0f,
        scaledPaddingTop: Float = 0f,
        scaledPaddingRight: Float = 0f,
        scaledPaddingBottom: Float = 0f,
    )

    /**
     * Checks if position clamping is enabled or not.
     * @param blockOrScene A block id to check clamping for or a block of kind `scene` to check clamping for the entire scene.
     * @return True if camera position clamping is enabled.
     */
    fun isCameraPositionClampingEnabled(blockOrScene: Int): Boolean

    /**
     * Disables the camera position clamping.
     */
    fun disableCameraPositionClamping()

    /**
     * Enables the zoom auto fit feature of a block.
     * @param block A block with `fill` capabilities.
     * @param axis The enum value of the constant defining the axis or the layout of the block.
     * @param paddingLeft Padding on the left side of the block.
     * @param paddingTop Padding on the top side of the block.
     * @param paddingRight Padding on the right side of the block.
     * @param paddingBottom Padding on the bottom side of the block.
     */
    @Throws(InterruptedException::class)
    fun enableZoomAutoFit(
        block: Int,
        axis: ZoomAutoFitAxis,
        paddingLeft: Float = 0f,
        paddingTop: Float = 0f,
        paddingRight: Float = 0f,
        paddingBottom: Float = 0f,
    )

    /**
     * Disables the zoom auto fit feature of a block.
     * @param block A block with `fill` capabilities.
     */
    @Throws(InterruptedException::class)
    fun disableZoomAutoFit(block: Int)

    /**
     * Returns true if the Zoom Auto Fit feature is enabled.
     */
    @Throws(InterruptedException::class)
    fun isZoomAutoFitEnabled(block: Int): Boolean

    /**
     * Finds all block ids of a specified block kind that are closest to the center of the current viewport.
     * @param blockKind A block kind to filter by.
     * @return A list of block ids.
     */
    @Throws(InterruptedException::class)
    fun findNearestToViewPortCenterByKind(blockKind: String): List<Int>

    /**
     * Finds all block ids of a specified block type that are closest to the center of the current viewport.
     * @param blockType A block type to filter by.
     */
    @Deprecated("Use type safe overload instead.", ReplaceWith("this.findNearestToViewPortCenterByType(DesignBlockType.)"))
    @Throws(InterruptedException::class)
    fun findNearestToViewPortCenterByType(blockType: String): List<Int>

    /**
     * Finds all block ids of a specified block type that are closest to the center of the current viewport.
     * @param blockType A block type to filter by.
     */
    @Throws(InterruptedException::class)
    fun findNearestToViewPortCenterByType(blockType: DesignBlockType): List<Int>
}
