/*
 * Translates editor requests into calls on the native editor bindings, passing the engine's ubqId
 * with every call and letting a BaseApi helper supply the final `it` argument. Event subscriptions
 * go through stream and come back as Flows. Most other calls go through sync and return the native
 * result directly, while getMimeType suspends through async. The URI resolver is registered
 * through callback under a category. Types the native side takes as plain values are converted
 * here: Uris cross as strings and are parsed back, and the GlobalScope, ColorSpace and
 * PropertyType enums cross as ordinal integers.
 */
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
 * Bound to one Engine; BaseApi receives that engine together with the EditorNativeApi object, and
 * the bare function names inside every lambda below are native calls of the same name.
 */
internal class EditorApiImpl internal constructor(engine: Engine) :
    BaseApi<EditorNativeApi>(engine, EditorNativeApi),
    EditorApi {
    /**
     * Each call builds a fresh Flow through stream; onRoleChanged emits the new role String and
     * onCarouselPageChanged an Int, while the others emit Unit only as a signal to read state
     * again.
     */
    override fun onStateChanged(): Flow<Unit> = stream { onStateChanged(ubqId, it) }

    override fun onSettingsChanged(): Flow<Unit> = stream { onSettingsChanged(ubqId, it) }

    override fun onRoleChanged(): Flow<String> = stream { onRoleChanged(ubqId, it) }

    override fun onHistoryUpdated(): Flow<Unit> = stream { onHistoryUpdated(ubqId, it) }

    override fun onCarouselPageChanged(): Flow<Int> = stream { onCarouselPageChanged(ubqId, it) }

    override fun getEditMode(): String {
        return sync { getEditMode(ubqId, it) }
    }

    override fun setEditMode(editMode: String) {
        sync { setEditMode(ubqId, editMode, it) }
    }

    override fun getTextCursorPositionInScreenSpaceX(): Float {
        return sync { getTextCursorPositionInScreenSpaceX(ubqId, it) }
    }

    override fun getTextCursorPositionInScreenSpaceY(): Float {
        return sync { getTextCursorPositionInScreenSpaceY(ubqId, it) }
    }

    override fun createHistory(): Int {
        return sync { createHistory(ubqId, it) }
    }

    override fun destroyHistory(history: Int) {
        sync { destroyHistory(ubqId, history, it) }
    }

    /**
     * Has no backing field: every read and every write crosses to native, so nothing here can go
     * stale.
     */
    override var activeHistory: Int
        get() { return sync { getActiveHistory(ubqId, it) } }
        set(value) { sync { setActiveHistory(ubqId, value, it) } }

    override fun addUndoStep() {
        sync { addUndoStep(ubqId, it) }
    }

    override fun undo() {
        sync { undo(ubqId, it) }
    }

    override fun redo() {
        sync { redo(ubqId, it) }
    }

    override fun canUndo(): Boolean {
        return sync { canUndo(ubqId, it) }
    }

    override fun canRedo(): Boolean {
        return sync { canRedo(ubqId, it) }
    }

    override fun getAvailableMemory(): Long {
        return sync { getAvailableMemory(ubqId, it) }
    }

    override fun getUsedMemory(): Long {
        return sync { getUsedMemory(ubqId, it) }
    }

    override fun getMaxExportSize(): Int {
        return sync { getMaxExportSize(ubqId, it) }
    }

    /**
     * The typed setting accessors all address a setting by its keypath; getSettingType reports
     * which typed pair belongs to a keypath, and findAllSettings lists the keypaths.
     */
    override fun setSettingBoolean(
        keypath: String,
        value: Boolean,
    ) {
        sync { setSettingBoolean(ubqId, keypath, value, it) }
    }

    override fun getSettingBoolean(keypath: String): Boolean {
        return sync { getSettingBoolean(ubqId, keypath, it) }
    }

    override fun setSettingInt(
        keypath: String,
        value: Int,
    ) {
        sync { setSettingInt(ubqId, keypath, value, it) }
    }

    override fun getSettingInt(keypath: String): Int {
        return sync { getSettingInt(ubqId, keypath, it) }
    }

    override fun setSettingFloat(
        keypath: String,
        value: Float,
    ) {
        sync { setSettingFloat(ubqId, keypath, value, it) }
    }

    override fun getSettingFloat(keypath: String): Float {
        return sync { getSettingFloat(ubqId, keypath, it) }
    }

    override fun setSettingString(
        keypath: String,
        value: String,
    ) {
        sync { setSettingString(ubqId, keypath, value, it) }
    }

    override fun getSettingString(keypath: String): String {
        return sync { getSettingString(ubqId, keypath, it) }
    }

    override fun setSettingColor(
        keypath: String,
        value: RGBAColor,
    ) {
        sync { setSettingColor(ubqId, keypath, value, it) }
    }

    override fun getSettingColor(keypath: String): RGBAColor {
        return sync { getSettingColor(ubqId, keypath, it) }
    }

    override fun setSettingEnum(
        keypath: String,
        value: String,
    ) {
        sync { setSettingEnum(ubqId, keypath, value, it) }
    }

    override fun getSettingEnum(keypath: String): String {
        return sync { getSettingEnum(ubqId, keypath, it) }
    }

    override fun getSettingEnumOptions(keypath: String): List<String> {
        return sync { getSettingEnumOptions(ubqId, keypath, it) }
    }

    override var role: String
        get() { return sync { getRole(ubqId, it) } }
        set(value) { sync { setRole(ubqId, value, it) } }

    override fun findAllSettings(): List<String> {
        return sync { findAllSettings(ubqId, it) }
    }

    override fun getSettingType(keypath: String): PropertyType {
        // The native integer is used as an index into PropertyType.values(), so it must lie in 0
        // until values().size; for example 2 selects the third declared constant, and an index
        // outside that range throws ArrayIndexOutOfBoundsException.
        return sync { getSettingType(ubqId, keypath, it) }.let { PropertyType.values()[it] }
    }

    override fun setUriResolver(resolver: ((Uri) -> Uri)?) {
        // The native side works on URI strings, so the resolver is wrapped to convert in both directions.
        val internalResolver = resolver?.let { { uri: String -> it(Uri.parse(uri)).toString() } }
        // A null resolver leaves internalResolver null, and that null is handed to callback as is
        // under the URI_RESOLVER category.
        callback(CallbackCategory.URI_RESOLVER, internalResolver) { setURIResolver(ubqId, it) }
    }

    override fun defaultUriResolver(uri: Uri): Uri {
        // The native answer is a string, so Uri.parse builds a new Uri from it even when the
        // resolved value equals the input.
        return sync { defaultURIResolver(ubqId, uri.toString(), it) }
            .let { Uri.parse(it) }
    }

    override fun getAbsoluteUri(uri: Uri): Uri {
        return sync { getAbsoluteURI(ubqId, uri.toString(), it) }
            .let { Uri.parse(it) }
    }

    override fun findAllScopes(): List<String> {
        return sync { findAllScopes(ubqId, it) }
    }

    override fun setGlobalScope(
        key: String,
        globalScope: GlobalScope,
    ) {
        // Only the ordinal crosses to native, so the declaration order of GlobalScope constants is
        // part of the contract; getGlobalScope maps back the same way with values()[it].
        sync { setGlobalScope(ubqId, key, globalScope.ordinal, it) }
    }

    override fun getGlobalScope(key: String): GlobalScope {
        return sync { getGlobalScope(ubqId, key, it) }
            .let { GlobalScope.values()[it] }
    }

    override fun findAllSpotColors(): List<String> {
        return sync { findAllSpotColors(ubqId, it) }
    }

    @Deprecated(
        message = "Use getSpotColorRGB instead.",
        replaceWith = ReplaceWith("this.getSpotColorRGB(name)"),
    )
    /**
     * Calls the same native function as getSpotColorRGB, so both return identical results.
     */
    override fun getSpotColor(name: String): RGBAColor {
        return sync { getSpotColorRGB(ubqId, name, it) }
    }

    override fun getSpotColorRGB(name: String): RGBAColor {
        return sync { getSpotColorRGB(ubqId, name, it) }
    }

    override fun getSpotColorCMYK(name: String): CMYKColor {
        return sync { getSpotColorCMYK(ubqId, name, it) }
    }

    override fun setSpotColor(
        name: String,
        color: RGBAColor,
    ) {
        // Only the r, g and b components are forwarded; the alpha of the given color does not
        // reach the native call.
        sync { setSpotColorRGB(ubqId, name, color.r, color.g, color.b, it) }
    }

    override fun setSpotColor(
        name: String,
        color: CMYKColor,
    ) {
        sync { setSpotColorCMYK(ubqId, name, color.c, color.m, color.y, color.k, it) }
    }

    override fun removeSpotColor(name: String) {
        sync { removeSpotColor(ubqId, name, it) }
    }

    override fun convertColorToColorSpace(
        color: Color,
        colorSpace: ColorSpace,
    ): Color {
        // The target space crosses as its ordinal, so the order of ColorSpace constants decides
        // which space native converts to.
        return sync { convertColorToColorSpace(ubqId, color, colorSpace.ordinal, it) }
    }

    override fun createBuffer(): Uri {
        // The returned Uri names the new buffer; destroyBuffer and the buffer data and length
        // methods address that same buffer by passing this Uri back as a string.
        return sync { createBuffer(ubqId, it) }
            .let { Uri.parse(it) }
    }

    override fun destroyBuffer(uri: Uri) {
        return sync { destroyBuffer(ubqId, uri.toString(), it) }
    }

    override fun setBufferData(
        uri: Uri,
        offset: Int,
        data: ByteBuffer,
    ) {
        sync { setBufferData(ubqId, uri.toString(), offset, data, it) }
    }

    override fun getBufferData(
        uri: Uri,
        offset: Int,
        length: Int,
    ): ByteBuffer {
        return sync { getBufferData(ubqId, uri.toString(), offset, length, it) }
    }

    override fun setBufferLength(
        uri: Uri,
        length: Int,
    ) {
        sync { setBufferLength(ubqId, uri.toString(), length, it) }
    }

    override fun getBufferLength(uri: Uri): Int {
        return sync { getBufferLength(ubqId, uri.toString(), it) }
    }

    /**
     * These helpers are not part of EditorApi, so they are reachable only from code that holds
     * this implementation type.
     */
    fun unlockWithLicense(license: String) {
        sync { unlockWithLicense(ubqId, license, it) }
    }

    /**
     * Gives an export engine the licence and tracking data of the engine it exports for, so it
     * runs under the same licence without activating it again.
     */
    fun setActiveLicense(license: String, trackingMetadata: TrackingMetadata?) {
        // The metadata is set only after unlockWithLicense has returned; a null trackingMetadata
        // leaves the tracking data as it was.
        unlockWithLicense(license)
        trackingMetadata?.let { setTrackingMetadata(it) }
    }

    fun getActiveLicense(): String {
        return sync { getActiveLicense(ubqId, it) }
    }

    fun startTracking(
        license: String,
        userId: String?,
        deviceId: String?,
    ) {
        sync { startTracking(ubqId, license, userId, deviceId, it) }
    }

    fun overrideTrackingEndpoint(endpoint: String) {
        sync { overrideTrackingEndpoint(ubqId, endpoint, it) }
    }

    fun setTrackingMetadata(metadata: TrackingMetadata) {
        sync { setTrackingMetadata(ubqId, metadata, it) }
    }

    fun getTrackingMetadata(): TrackingMetadata {
        return sync { getTrackingMetadata(ubqId, it) }
    }

    /**
     * Each pair holds a String and a ByteBuffer, the same shape restoreBuffers takes, so the
     * result of this call can be handed straight to restoreBuffers on another instance.
     */
    fun cloneBuffers(): List<Pair<String, ByteBuffer>> {
        return sync { cloneBuffers(ubqId, it) }
    }

    fun restoreBuffers(buffers: List<Pair<String, ByteBuffer>>) {
        sync { restoreBuffers(ubqId, buffers, it) }
    }

    override suspend fun getMimeType(uri: Uri): String {
        // Unlike the other calls, this goes through async and suspends the caller instead of
        // returning through sync.
        return async { getMimeType(ubqId, uri.toString(), it) }
    }
}
