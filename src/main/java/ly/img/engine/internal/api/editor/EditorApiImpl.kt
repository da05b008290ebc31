package ly.img.engine.internal.api.editor

import android.net.Uri
import java.nio.ByteBuffer
import kotlinx.coroutines.flow.Flow
import ly.img.engine.CMYKColor
import ly.img.engine.Color
import ly.img.engine.ColorSpace
import ly.img.engine.EditorApi
import ly.img.engine.Engine
import ly.img.engine.GlobalScope
import ly.img.engine.PropertyType
import ly.img.engine.RGBAColor
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.CallbackCategory
import ly.img.engine.internal.model.TrackingMetadata

/**
 * Each member forwards to EditorNativeApi with this engine's ubqId. Plain calls run through sync
 * and block until the native result is back. Android Uri values cross the boundary as strings,
 * converted with toString on the way in and Uri.parse on the way out.
 */
class EditorApiImpl internal constructor(engine: Engine) :
    BaseApi<EditorNativeApi>(engine, EditorNativeApi),
    EditorApi {
    /**
     * Each stream registers its native listener with the callback it receives, so every collector
     * of the returned Flow gets its own registration.
     */
    override fun onStateChanged(): Flow<Unit> = stream { registerOnStateChanged(ubqId, it) }

    override fun onSettingsChanged(): Flow<Unit> = stream { registerOnSettingsChanged(ubqId, it) }

    override fun onRoleChanged(): Flow<String> = stream { registerOnRoleChanged(ubqId, it) }

    override fun onHistoryUpdated(): Flow<Unit> = stream { registerOnHistoryUpdated(ubqId, it) }

    override fun onCarouselPageChanged(): Flow<Int> = stream { registerOnCarouselPageChanged(ubqId, it) }

    override var editMode: String
        get() { return sync { getEditMode(ubqId) } }
        set(value) { sync { setEditMode(ubqId, value) } }

    override val textCursorPositionInScreenSpaceX: Float
        get() { return sync { getTextCursorPositionInScreenSpaceX(ubqId) } }

    override val textCursorPositionInScreenSpaceY: Float
        get() { return sync { getTextCursorPositionInScreenSpaceY(ubqId) } }

    /**
     * The returned Int is a history handle. Pass it to setActiveHistory or destroyHistory, and
     * never use it again once destroyed.
     */
    override fun createHistory(): Int {
        return sync { createHistory(ubqId) }
    }

    override fun destroyHistory(history: Int) {
        sync { destroyHistory(ubqId, history) }
    }

    override fun setActiveHistory(history: Int) {
        sync { setActiveHistory(ubqId, history) }
    }

    override fun getActiveHistory(): Int {
        return sync { getActiveHistory(ubqId) }
    }

    override fun addUndoStep() {
        sync { addUndoStep(ubqId) }
    }

    override fun undo() {
        sync { undo(ubqId) }
    }

    override fun redo() {
        sync { redo(ubqId) }
    }

    override fun canUndo(): Boolean {
        return sync { canUndo(ubqId) }
    }

    override fun canRedo(): Boolean {
        return sync { canRedo(ubqId) }
    }

    override val availableMemory: Long
        get() { return sync { getAvailableMemory(ubqId) } }

    override val usedMemory: Long
        get() { return sync { getUsedMemory(ubqId) } }

    override val maxExportSize: Int
        get() { return sync { getMaxExportSize(ubqId) } }

    override fun setSettingBoolean(
        keypath: String,
        value: Boolean,
    ) {
        sync { setSettingBoolean(ubqId, keypath, value) }
    }

    override fun getSettingBoolean(keypath: String): Boolean {
        return sync { getSettingBoolean(ubqId, keypath) }
    }

    override fun setSettingInt(
        keypath: String,
        value: Int,
    ) {
        sync { setSettingInt(ubqId, keypath, value) }
    }

    override fun getSettingInt(keypath: String): Int {
        return sync { getSettingInt(ubqId, keypath) }
    }

    override fun setSettingFloat(
        keypath: String,
        value: Float,
    ) {
        sync { setSettingFloat(ubqId, keypath, value) }
    }

    override fun getSettingFloat(keypath: String): Float {
        return sync { getSettingFloat(ubqId, keypath) }
    }

    override fun setSettingString(
        keypath: String,
        value: String,
    ) {
        sync { setSettingString(ubqId, keypath, value) }
    }

    override fun getSettingString(keypath: String): String {
        return sync { getSettingString(ubqId, keypath) }
    }

    override fun setSettingColor(
        keypath: String,
        value: RGBAColor,
    ) {
        sync { setSettingColor(ubqId, keypath, value) }
    }

    override fun getSettingColor(keypath: String): RGBAColor {
        return sync { getSettingColor(ubqId, keypath) }
    }

    override fun setSettingEnum(
        keypath: String,
        value: String,
    ) {
        sync { setSettingEnum(ubqId, keypath, value) }
    }

    override fun getSettingEnum(keypath: String): String {
        return sync { getSettingEnum(ubqId, keypath) }
    }

    override fun getSettingEnumOptions(keypath: String): List<String> {
        return sync { getSettingEnumOptions(ubqId, keypath) }
    }

    override var role: String
        get() { return sync { getRole(ubqId) } }
        set(value) { sync { setRole(ubqId, value) } }

    override fun findAllSettings(): List<String> {
        return sync { findAllSettings(ubqId) }
    }

    override fun getSettingType(keypath: String): PropertyType {
        // The native call returns an ordinal into PropertyType.values(), so reordering the enum's
        // constants changes which type every index maps to; an index outside the range throws.
        return sync { getSettingType(ubqId, keypath) }.let { PropertyType.values()[it] }
    }

    override fun setUriResolver(resolver: ((Uri) -> Uri)?) {
        // The native side works on URI strings, so the resolver is wrapped to convert in both directions.
        val internalResolver = resolver?.let { { uri: String -> it(Uri.parse(uri)).toString() } }
        // Passing null clears the resolver, because the null from the let above reaches the native
        // side unchanged. Registration goes through the URI_RESOLVER callback category, so a new
        // resolver replaces the previous one in that slot.
        callback(CallbackCategory.URI_RESOLVER, internalResolver) { setURIResolver(ubqId, it) }
    }

    override fun defaultUriResolver(uri: Uri): Uri {
        return sync { defaultURIResolver(ubqId, uri.toString()) }
            .let { Uri.parse(it) }
    }

    override fun getAbsoluteUri(uri: Uri): Uri {
        return sync { getAbsoluteURI(ubqId, uri.toString()) }
            .let { Uri.parse(it) }
    }

    override fun findAllScopes(): List<String> {
        return sync { findAllScopes(ubqId) }
    }

    override fun setGlobalScope(
        key: String,
        globalScope: GlobalScope,
    ) {
        sync { setGlobalScope(ubqId, key, globalScope) }
    }

    override fun getGlobalScope(key: String): GlobalScope {
        // The native result is an ordinal into GlobalScope.values(); keep the enum's declaration
        // order matched to the native numbering, and an index outside the range throws.
        return sync { getGlobalScope(ubqId, key) }
            .let { GlobalScope.values()[it] }
    }

    override fun findAllSpotColors(): List<String> {
        return sync { findAllSpotColors(ubqId) }
    }

    @Deprecated(
        message = "Use getSpotColorRGB instead.",
        replaceWith = ReplaceWith("this.getSpotColorRGB(name)"),
    )
    /**
     * Kept only for source compatibility and forwards to the older native getter; new code calls
     * getSpotColorRGB.
     */
    override fun getSpotColor(name: String): RGBAColor {
        return sync { getSpotColor(ubqId, name) }
    }

    override fun getSpotColorRGB(name: String): RGBAColor {
        return sync { getSpotColorRGB(ubqId, name) }
    }

    override fun getSpotColorCMYK(name: String): CMYKColor {
        return sync { getSpotColorCMYK(ubqId, name) }
    }

    override fun setSpotColor(
        name: String,
        color: RGBAColor,
    ) {
        sync { setSpotColor(ubqId, name, color) }
    }

    /**
     * This overload takes CMYKColor and is routed to the CMYK native setter, so each color model
     * is stored through its own native call.
     */
    override fun setSpotColor(
        name: String,
        color: CMYKColor,
    ) {
        sync { setSpotColorCMYK(ubqId, name, color) }
    }

    override fun removeSpotColor(name: String) {
        sync { removeSpotColor(ubqId, name) }
    }

    override fun convertColorToColorSpace(
        color: Color,
        colorSpace: ColorSpace,
    ): Color {
        return sync { convertColorToColorSpace(ubqId, color, colorSpace) }
    }

    /**
     * The buffer is named by the returned Uri. Every later buffer call takes that same Uri,
     * converted back to a string, so the value has to be kept intact until destroyBuffer.
     */
    override fun createBuffer(): Uri {
        return sync { createBuffer(ubqId) }
            .let { Uri.parse(it) }
    }

    override fun destroyBuffer(uri: Uri) {
        return sync { destroyBuffer(ubqId, uri.toString()) }
    }

    override fun setBufferData(
        uri: Uri,
        offset: Int,
        data: ByteBuffer,
    ) {
        sync { setBufferData(ubqId, uri.toString(), offset, data) }
    }

    override fun getBufferData(
        uri: Uri,
        offset: Int,
        length: Int,
    ): ByteBuffer {
        return sync { getBufferData(ubqId, uri.toString(), offset, length) }
    }

    override fun setBufferLength(
        uri: Uri,
        length: Int,
    ) {
        sync { setBufferLength(ubqId, uri.toString(), length) }
    }

    override fun getBufferLength(uri: Uri): Int {
        return sync { getBufferLength(ubqId, uri.toString()) }
    }

    fun unlockWithLicense(license: String) {
        sync { unlockWithLicense(ubqId, license) }
    }

    fun getActiveLicense(): String {
        return sync { getActiveLicense(ubqId) }
    }

    fun startTracking(
        license: String,
        userId: String?,
        deviceId: String?,
    ) {
        sync { startTracking(ubqId, license, userId, deviceId) }
    }

    fun overrideTrackingEndpoint(endpoint: String) {
        sync { overrideTrackingEndpoint(ubqId, endpoint) }
    }

    fun setTrackingMetadata(metadata: TrackingMetadata) {
        sync { setTrackingMetadata(ubqId, metadata) }
    }

    fun getTrackingMetadata(): TrackingMetadata {
        return sync { getTrackingMetadata(ubqId) }
    }

    /**
     * Each pair holds a buffer's string identifier and its data, the same form restoreBuffers
     * accepts, so the output of one can be fed straight into the other.
     */
    fun cloneBuffers(): List<Pair<String, ByteBuffer>> {
        return sync { cloneBuffers(ubqId) }
    }

    fun restoreBuffers(buffers: List<Pair<String, ByteBuffer>>) {
        sync { restoreBuffers(ubqId, buffers) }
    }

    override suspend fun getMimeType(uri: Uri): String {
        // This is the only suspending call here: the native side reports the result through the
        // supplied callback instead of returning it, so the caller is resumed when that callback
        // fires and not while the call is running.
        return async { getMimeType(ubqId, uri.toString(), it) }
    }
}
