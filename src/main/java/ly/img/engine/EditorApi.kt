package ly.img.engine

import android.net.Uri
import java.nio.ByteBuffer
import kotlinx.coroutines.flow.Flow

/**
 * Interface exposing the Editor API
 */
interface EditorApi {

    /**
     * The absolute upper limit on memory that the engine is allowed to use.
     */
    @Throws(InterruptedException::class)
    fun getAvailableMemory(): Long

    /**
     * How much memory the engine is currently using.
     */
    @Throws(InterruptedException::class)
    fun getUsedMemory(): Long

    /**
     * The maximum width or height for exported images.
     */
    @Throws(InterruptedException::class)
    fun getMaxExportSize(): Int

    /**
     * The x-position of the text cursor in screen-space.
     *
     * @throws EngineException if there is no active text-cursor.
     */
    @Throws(InterruptedException::class)
    fun getTextCursorPositionInScreenSpaceX(): Float

    /**
     * The y-position of the text cursor in screen-space.
     *
     * @throws EngineException if there is no active text-cursor.
     */
    fun getTextCursorPositionInScreenSpaceY(): Float

    // region Config
    /**
     * Sets a `setting` with the `keypath` to the `value`.
     *
     * @see EditorSetting
     */
    fun setSettingColor(keypath: String, value: RGBAColor)

    /**
     * Returns the current value for a `setting` with the `keypath`.
     *
     * @see EditorSetting
     */
    @Throws(InterruptedException::class)
    fun getSettingColor(keypath: String): RGBAColor

    /**
     * Sets a `setting` with the `keypath` to the `value`.
     *
     * @see EditorSetting
     */
    fun setSettingBoolean(keypath: String, value: Boolean)

    /**
     * Returns the current value for a `setting` with the `keypath`.
     *
     * @see EditorSetting
     */
    @Throws(InterruptedException::class)
    fun getSettingBoolean(keypath: String): Boolean

    /**
     * Sets a `setting` with the `keypath` to the `value`.
     *
     * @see EditorSetting
     */
    @Throws(InterruptedException::class)
    fun setSettingInt(keypath: String, value: Int)

    /**
     * Returns the current value for a `setting` with the `keypath`.
     *
     * @see EditorSetting
     */
    @Throws(InterruptedException::class)
    fun getSettingInt(keypath: String): Int

    /**
     * Sets a `setting` with the `keypath` to the `value`.
     *
     * @see EditorSetting
     */
    @Throws(InterruptedException::class)
    fun setSettingFloat(keypath: String, value: Float)

    /**
     * Returns the current value for a `setting` with the `keypath`.
     *
     * @see EditorSetting
     */
    @Throws(InterruptedException::class)
    fun getSettingFloat(keypath: String): Float

    /**
     * Sets a `setting` with the `keypath` to the `value`.
     *
     * @see EditorSetting
     */
    @Throws(InterruptedException::class)
    fun setSettingString(keypath: String, value: String)

    /**
     * Returns the current value for a `setting` with the `keypath`.
     *
     * @see EditorSetting
     */
    @Throws(InterruptedException::class)
    fun getSettingString(keypath: String): String

    /**
     * Sets a `setting` with the `keypath` to the `value`.
     *
     * You have to make sure the given `value` is actually a valid option
     * for the catch-all enum setting.
     *
     * @see EditorSetting
     */
    fun setSettingEnum(keypath: String, value: String)

    /**
     * Returns the current value for a `setting` with the `keypath`.
     *
     * @see EditorSetting
     */
    @Throws(InterruptedException::class)
    fun getSettingEnum(keypath: String): String

    /**
     * For a given `keypath` it allows to query the `PropertyType`.
     */
    @Throws(InterruptedException::class)
    fun getSettingType(keypath: String): PropertyType

    /**
     * Allows to query available options from an enum property
     *
     * @param keypath the property path to query the options.
     */
    @Throws(InterruptedException::class)
    fun getSettingEnumOptions(keypath: String): List<String>

    // endregion
    // region StateQuery
    /**
     * Returns a flow for listening to changes of the `appState`.
     */
    fun onStateChanged(): Flow<Unit>

    /**
     * Returns a flow for listening to settings' updates.
     */
    fun onSettingsChanged(): Flow<Unit>

    /**
     * Returns a flow for listening to changes of the `role`.
     */
    fun onRoleChanged(): Flow<String>

    /**
     * Role defines which interactions are available for an object.
     *
     * @see [setRole]
     * @see [getRole]
     */
    var role: String

    /**
     * Returns a flow for listening to changes of the currently shown carousel page.
     */
    fun onCarouselPageChanged(): Flow<Int>

    /**
     * The currently active editing mode.
     */
    fun getEditMode(): String

    fun setEditMode(editMode: String)

    /**
     * Returns a flow for listening to history updates.
     */
    fun onHistoryUpdated(): Flow<Unit>

    /**
     * Adds a new undo step to the history.
     */
    fun addUndoStep()

    /**
     * If a history is active, whichever changes are currently occurring will also be part of the history.
     */
    var activeHistory: Int

    /**
     * Returns whether an undo operation is available.
     */
    fun canUndo(): Boolean

    /**
     * Returns whether a redo operation is available.
     */
    fun canRedo(): Boolean

    /**
     * Performs a single undo step.
     */
    fun undo()

    /**
     * Performs a single redo step.
     */
    fun redo()

    /**
     * Create and register a new history to group and control a sequence of undo/redo steps.
     */
    fun createHistory(): Int

    /**
     * Destroy and unregister a previously created history as well as all its undo/redo steps.
     */
    fun destroyHistory(history: Int)

    // endregion
    // region DesignSceneQuery
    /**
     * Adds a spot color to the editor.
     *
     * @param name The name of the spot color.
     * @param color The CMYK representation to use when exporting as PDF
     */
    @Throws(InterruptedException::class)
    fun setSpotColor(name: String, color: CMYKColor)

    /**
     * Adds a spot color to the editor.
     *
     * In this version of the function, the spot color is specified as an sRGB value,
     * which will be converted to CMYK when exporting as PDF.
     *
     * @param name The name of the spot color.
     * @param color The sRGB representation to use when exporting as PDF
     */
    @Throws(InterruptedException::class)
    fun setSpotColor(name: String, color: RGBAColor)

    /**
     * Remove a spot color with a given name from the editor.
     *
     * @param name The name of the spot color.
     */
    @Throws(InterruptedException::class)
    fun removeSpotColor(name: String)

    /**
     * Retrieve a list of all spot color names currently available in the editor.
     */
    @Throws(InterruptedException::class)
    fun findAllSpotColors(): List<String>

    /**
     * Retrieve the current definition of a spot color.
     *
     * This function returns the sRGB color value which represents the common approximation
     * of the color.
     */
    @Deprecated("Use getSpotColorRGB instead.", ReplaceWith("this.getSpotColorRGB(name)"))
    @Throws(InterruptedException::class)
    fun getSpotColor(name: String): RGBAColor

    /**
     * Retrieve the current definition of a spot color.
     *
     * This function returns the sRGB color value which represents the common approximation
     * of the color.
     */
    @Throws(InterruptedException::class)
    fun getSpotColorRGB(name: String): RGBAColor

    /**
     * Retrieve the current definition of a spot color.
     *
     * This function returns the CMYK color value which represents the default
     * way this color will be represented in an export.
     */
    @Throws(InterruptedException::class)
    fun getSpotColorCMYK(name: String): CMYKColor
    // endregion
    // region GlobalScope
    /**
     * Sets the [GlobalScope] for the given key.
     *
     * @param key the name of the global scope.
     * @param globalScope the value to set.
     * @see GlobalScope
     */
    fun setGlobalScope(key: String, globalScope: GlobalScope)

    /**
     * Returns the global scope with the specified key.
     */
    fun getGlobalScope(key: String): GlobalScope
    // endregion
    // region ScopeQuery
    /**
     * Retrieve a list of all scopes that have been defined in this editor instance.
     *
     * @return a list of scope names.
     */
    fun findAllScopes(): List<String>

    /**
     * Retrieve all settings available for this editor instance.
     *
     * @return a list of setting keys for this editor instance.
     */
    @Throws(InterruptedException::class)
    fun findAllSettings(): List<String>
    // endregion

    // region Resources

    /**
     * Creates a new resource Buffer and returns its uri
     *
     * @return resource Buffer uri
     */
    @Throws(InterruptedException::class)
    fun createBuffer(): Uri

    /**
     * Destroys a resource Buffer
     *
     * @param uri of the buffer to destroy
     */
    @Throws(InterruptedException::class)
    fun destroyBuffer(uri: Uri)

    /**
     * Sets the byte length of a Buffer, to cut or pad it.
     * To avoid unnecessary reallocation for big Buffers, prefer this method over `setBufferData`
     */
    @Throws(InterruptedException::class)
    fun setBufferLength(uri: Uri, length: Int)

    /**
     * Gets the byte length of a Buffer,
     */
    @Throws(InterruptedException::class)
    fun getBufferLength(uri: Uri): Int

    /**
     * Sets the byte data of the target Buffer
     *
     * @param uri the target Buffer uri
     * @param offset byte offset position
     * @param data ByteBuffer to set
     */
    @Throws(InterruptedException::class)
    fun setBufferData(uri: Uri, offset: Int, data: ByteBuffer)

    /**
     * Gets the byte data of the target Buffer
     *
     * @param uri the target Buffer uri
     * @param offset byte offset position
     * @param length byte length to get
     * @return ByteBuffer of Buffer
     */
    @Throws(InterruptedException::class)
    fun getBufferData(uri: Uri, offset: Int, length: Int): ByteBuffer

    /**
     * This is the resolution that applies when no resolver has been set through setUriResolver.
     */
    @Throws(InterruptedException::class)
    fun defaultUriResolver(uri: Uri): Uri

    /**
     * The resolver maps each resource URI to the URI that is actually loaded.
     */
    fun setUriResolver(resolver: ((Uri) -> Uri)?)

    /**
     * Returns the MIME type of the resource with the given [uri].
     */
    suspend fun getMimeType(uri: Uri): String

    // endregion
    // region Utility

    /**
     * Converts the given `color` to the color in the specified `colorSpace` and returns the new color.
     */
    fun convertColorToColorSpace(color: Color, colorSpace: ColorSpace): Color

    // endregion

    /**
     * Convert the relativeUri to an absolute uri
     */
    @Throws(InterruptedException::class)
    fun getAbsoluteUri(uri: Uri): Uri
}
