/*
 * Declares the native entry points for editor-wide operations: licensing and tracking, URI
 * resolution, color conversion and spot colors, undo histories, edit mode and role, change
 * notifications, in-memory buffers and typed settings. Every function takes ubqId as its first
 * argument and a NativeCallback as its last. The object has no fields and only forwards each call
 * to native code. Its native library must be loaded before any of these functions is called, or
 * the JVM throws UnsatisfiedLinkError.
 */
package ly.img.engine.internal.api.editor

import java.nio.ByteBuffer

import ly.img.engine.CMYKColor
import ly.img.engine.Color
import ly.img.engine.RGBAColor
import ly.img.engine.internal.api.NativeCallback
import ly.img.engine.internal.model.TrackingMetadata

internal object EditorNativeApi {
    /**
     * The two memory figures arrive as Long, while getMaxExportSize below reports an Int.
     */
    external fun getAvailableMemory(ubqId: Int, callback: NativeCallback<Long, Unit>)

    external fun getMaxExportSize(ubqId: Int, callback: NativeCallback<Int, Unit>)

    external fun getUsedMemory(ubqId: Int, callback: NativeCallback<Long, Unit>)

    external fun getActiveLicense(ubqId: Int, callback: NativeCallback<String, Unit>)

    external fun unlockWithLicense(ubqId: Int, license: String, callback: NativeCallback<Unit, Unit>)

    /**
     * Only the license is required here; userId and deviceId may be null.
     */
    external fun startTracking(ubqId: Int, license: String, userId: String?, deviceId: String?, callback: NativeCallback<Unit, Unit>)

    /**
     * This function and getAbsoluteURI take the same relativePath argument and each answer with a
     * String.
     */
    external fun defaultURIResolver(
        ubqId: Int,
        relativePath: String,
        callback: NativeCallback<String, Unit>
    )

    external fun getAbsoluteURI(
        ubqId: Int,
        relativePath: String,
        callback: NativeCallback<String, Unit>
    )

    external fun getMimeType(
        ubqId: Int,
        uri: String,
        callback: NativeCallback<String, Unit>
    )

    /**
     * This is the only nullable callback in the object. It is also the only one whose second type
     * argument is String rather than Unit.
     */
    external fun setURIResolver(
        ubqId: Int,
        callback: NativeCallback<String, String>?
    )

    /**
     * The target space is passed as a plain Int. The converted value comes back as the general
     * Color type, not as a concrete subclass.
     */
    external fun convertColorToColorSpace(
        ubqId: Int,
        color: Color,
        colorSpace: Int,
        callback: NativeCallback<Color, Unit>
    )

    external fun getSpotColorCMYK(ubqId: Int, name: String, callback: NativeCallback<CMYKColor, Unit>)

    external fun getSpotColorRGB(ubqId: Int, name: String, callback: NativeCallback<RGBAColor, Unit>)

    external fun removeSpotColor(ubqId: Int, name: String, callback: NativeCallback<Unit, Unit>)

    /**
     * Spot colors are keyed by name, and their components are passed as separate Floats. The RGB
     * setter below takes no alpha, yet getSpotColorRGB answers with an RGBAColor.
     */
    external fun setSpotColorCMYK(ubqId: Int, name: String, c: Float, m: Float, y: Float, k: Float, callback: NativeCallback<Unit, Unit>)

    external fun setSpotColorRGB(ubqId: Int, name: String, r: Float, g: Float, b: Float, callback: NativeCallback<Unit, Unit>)

    external fun addUndoStep(ubqId: Int, callback: NativeCallback<Unit, Unit>)

    external fun canRedo(ubqId: Int, callback: NativeCallback<Boolean, Unit>)

    external fun canUndo(ubqId: Int, callback: NativeCallback<Boolean, Unit>)

    external fun redo(ubqId: Int, callback: NativeCallback<Unit, Unit>)

    external fun undo(ubqId: Int, callback: NativeCallback<Unit, Unit>)

    /**
     * The Int that createHistory and getActiveHistory deliver is the same kind of value that
     * setActiveHistory and destroyHistory take as history.
     */
    external fun setActiveHistory(ubqId: Int, history: Int, callback: NativeCallback<Unit, Unit>)

    external fun createHistory(ubqId: Int, callback: NativeCallback<Int, Unit>)

    external fun getActiveHistory(ubqId: Int, callback: NativeCallback<Int, Unit>)

    external fun destroyHistory(ubqId: Int, history: Int, callback: NativeCallback<Unit, Unit>)

    external fun getEditMode(ubqId: Int, callback: NativeCallback<String, Unit>)

    external fun setEditMode(ubqId: Int, editMode: String, callback: NativeCallback<Unit, Unit>)

    /**
     * Unlike the request functions above, these registrations return an Int directly. Their
     * callbacks carry nothing, a role String or a page Int.
     */
    external fun onStateChanged(ubqId: Int, callback: NativeCallback<Unit, Unit>): Int

    external fun onHistoryUpdated(ubqId: Int, callback: NativeCallback<Unit, Unit>): Int

    external fun onSettingsChanged(ubqId: Int, callback: NativeCallback<Unit, Unit>): Int

    external fun onRoleChanged(ubqId: Int, callback: NativeCallback<String, Unit>): Int

    external fun onCarouselPageChanged(ubqId: Int, callback: NativeCallback<Int, Unit>): Int

    external fun setRole(ubqId: Int, role: String, callback: NativeCallback<Unit, Unit>)

    external fun getRole(ubqId: Int, callback: NativeCallback<String, Unit>)

    // region Buffer handling
    external fun createBuffer(ubqId: Int, callback: NativeCallback<String, Unit>)

    /**
     * createBuffer hands back a String, and the buffer functions take that String as uri. Offset
     * and length are Ints, so a range beyond Int.MAX_VALUE cannot be expressed. The requested
     * bytes are delivered as a ByteBuffer.
     */
    external fun getBufferData(
        ubqId: Int,
        uri: String,
        offset: Int,
        length: Int,
        callback: NativeCallback<ByteBuffer, Unit>
    )

    /**
     * This call writes data starting at offset. getBufferLength and setBufferLength read and
     * change the buffer's size through separate calls.
     */
    external fun setBufferData(
        ubqId: Int,
        uri: String,
        offset: Int,
        data: ByteBuffer,
        callback: NativeCallback<Unit, Unit>
    )

    external fun getBufferLength(ubqId: Int, uri: String, callback: NativeCallback<Int, Unit>)

    external fun setBufferLength(ubqId: Int, uri: String, length: Int, callback: NativeCallback<Unit, Unit>)

    external fun destroyBuffer(ubqId: Int, uri: String, callback: NativeCallback<Unit, Unit>)

    /**
     * Each cloned entry pairs a uri with its bytes. restoreBuffers takes this same
     * List<Pair<String, ByteBuffer>> shape, so a clone's result can be passed straight back to it.
     */
    external fun cloneBuffers(ubqId: Int, callback: NativeCallback<List<Pair<String, ByteBuffer>>, Unit>)

    external fun restoreBuffers(
        ubqId: Int,
        buffers: List<Pair<String, ByteBuffer>>,
        callback: NativeCallback<Unit, Unit>
    )
    // endregion

    external fun setSettingBoolean(
        ubqId: Int,
        keypath: String,
        value: Boolean,
        callback: NativeCallback<Unit, Unit>
    )

    /**
     * Settings are addressed by a keypath String, with one setter and one getter for each value
     * type. Enum values travel as Strings.
     */
    external fun setSettingColor(
        ubqId: Int,
        keypath: String,
        color: RGBAColor,
        callback: NativeCallback<Unit, Unit>
    )

    external fun setSettingEnum(
        ubqId: Int,
        keypath: String,
        value: String,
        callback: NativeCallback<Unit, Unit>
    )

    external fun setSettingFloat(
        ubqId: Int,
        keypath: String,
        value: Float,
        callback: NativeCallback<Unit, Unit>
    )

    external fun setSettingInt(
        ubqId: Int,
        keypath: String,
        value: Int,
        callback: NativeCallback<Unit, Unit>
    )

    external fun setSettingString(
        ubqId: Int,
        keypath: String,
        value: String,
        callback: NativeCallback<Unit, Unit>
    )

    external fun getSettingBoolean(
        ubqId: Int,
        keypath: String,
        callback: NativeCallback<Boolean, Unit>
    )

    external fun getSettingColor(
        ubqId: Int,
        keypath: String,
        callback: NativeCallback<RGBAColor, Unit>
    )

    external fun getSettingEnum(
        ubqId: Int,
        keypath: String,
        callback: NativeCallback<String, Unit>
    )

    /**
     * This call lists the option Strings that belong to an enum keypath.
     */
    external fun getSettingEnumOptions(
        ubqId: Int,
        keypath: String,
        callback: NativeCallback<List<String>, Unit>
    )

    external fun getSettingFloat(
        ubqId: Int,
        keypath: String,
        callback: NativeCallback<Float, Unit>
    )

    external fun getSettingInt(
        ubqId: Int,
        keypath: String,
        callback: NativeCallback<Int, Unit>
    )

    external fun getSettingString(
        ubqId: Int,
        keypath: String,
        callback: NativeCallback<String, Unit>
    )

    /**
     * The setting's type is reported as a bare Int. The caller has to map that Int to a type.
     */
    external fun getSettingType(
        ubqId: Int,
        keypath: String,
        callback: NativeCallback<Int, Unit>
    )

    external fun getTrackingMetadata(
        ubqId: Int,
        callback: NativeCallback<TrackingMetadata, Unit>
    )

    external fun setTrackingMetadata(
        ubqId: Int,
        metadata: TrackingMetadata,
        callback: NativeCallback<Unit, Unit>
    )

    /**
     * The scope crosses the boundary as an Int named as an ordinal, and getGlobalScope answers
     * with an Int as well.
     */
    external fun setGlobalScope(
        ubqId: Int,
        key: String,
        globalScopeOrdinal: Int,
        callback: NativeCallback<Unit, Unit>
    )

    external fun getGlobalScope(
        ubqId: Int,
        key: String,
        callback: NativeCallback<Int, Unit>
    )

    /**
     * The X and Y cursor coordinates come from two separate calls, each with its own Float
     * callback.
     */
    external fun getTextCursorPositionInScreenSpaceX(
        ubqId: Int,
        callback: NativeCallback<Float, Unit>
    )

    external fun getTextCursorPositionInScreenSpaceY(
        ubqId: Int,
        callback: NativeCallback<Float, Unit>
    )

    /**
     * These lookups each deliver names as a List<String>.
     */
    external fun findAllSettings(ubqId: Int, callback: NativeCallback<List<String>, Unit>)

    external fun findAllScopes(ubqId: Int, callback: NativeCallback<List<String>, Unit>)

    external fun findAllSpotColors(ubqId: Int, callback: NativeCallback<List<String>, Unit>)

    external fun overrideTrackingEndpoint(
        ubqId: Int,
        endpoint: String,
        callback: NativeCallback<Unit, Unit>
    )
}
