/*
 * Declares the Kotlin side of a JNI bridge to a native block engine: each member of the singleton
 * is an external function whose body lives in a native library, and all of them take an Int engine
 * value first. Blocks, fills, effects, blurs, shapes and animations cross the boundary as Int
 * handles, so handles produced by the create and duplicate functions are what the getters, setters
 * and structure functions then take. Results reach the caller through a NativeCallback typed with
 * the result rather than as return values, so a caller that needs a value must wait for that
 * callback before its next dependent call. Four functions return an Int synchronously as well: the
 * two event registrations and the two thumbnail generators. The native library must be loaded
 * before the first call, or the JVM throws UnsatisfiedLinkError.
 */
package ly.img.engine.internal.api.block

import android.graphics.RectF
import java.nio.ByteBuffer
import kotlin.ranges.IntRange
import ly.img.engine.AudioThumbnailResult
import ly.img.engine.Color
import ly.img.engine.ExportOptions
import ly.img.engine.ExportVideoOptions
import ly.img.engine.ExportVideoProgress
import ly.img.engine.GradientColorStop
import ly.img.engine.RGBAColor
import ly.img.engine.Source
import ly.img.engine.Typeface
import ly.img.engine.VideoThumbnailResult
import ly.img.engine.internal.api.NativeCallback

/**
 * As an object, these externals become instance methods on its single instance at the JVM level.
 * The native library must export a symbol matching this package, object and function name for each
 * one, so renaming or moving any of them breaks linking only when that function is first called,
 * not at compile time.
 */
internal object BlockNativeApi {
    /**
     * The new block's handle arrives as the Int in the callback; the call itself returns nothing,
     * so the handle cannot be used until the callback fires.
     */
    external fun create(ubqId: Int, blockType: String, callback: NativeCallback<Int, Unit>)

    /**
     * Takes a list of block handles and two Float thresholds and delivers one new Int handle, so a
     * whole selection yields a single result.
     */
    external fun createCutoutFromBlocks(
        ubqId: Int, blocks: List<Int>, vectorizeDistanceThreshold: Float,
        simplifyDistanceThreshold: Float, callback: NativeCallback<Int, Unit>,
    )

    /**
     * The operation is passed as an Int ordinal, so if callers pass an enum's ordinal, reordering
     * that enum's constants changes what the native side receives.
     */
    external fun createCutoutFromOperation(
        ubqId: Int, blocks: List<Int>, cutoutOperationOrdinal: Int, callback: NativeCallback<Int, Unit>,
    )

    /**
     * Builds from a path given as a String and reports the new handle through the callback.
     */
    external fun createCutoutFromPath(ubqId: Int, path: String, callback: NativeCallback<Int, Unit>)

    /**
     * The callback carries Unit, so its only information is that the call completed; the handle
     * should not be reused afterward without checking it with isValid.
     */
    external fun destroy(ubqId: Int, block: Int, callback: NativeCallback<Unit, Unit>)

    /**
     * Engine-wide query: it takes no block and delivers every matching handle as a List<Int>,
     * which may be empty.
     */
    external fun findAll(ubqId: Int, callback: NativeCallback<List<Int>, Unit>)

    external fun findAllSelected(ubqId: Int, callback: NativeCallback<List<Int>, Unit>)

    external fun findAllPlaceholders(ubqId: Int, callback: NativeCallback<List<Int>, Unit>)

    /**
     * Explicit on/off selection for one block; select further down takes no Boolean and is a
     * separate entry point.
     */
    external fun setSelected(ubqId: Int, block: Int, selected: Boolean, callback: NativeCallback<Unit, Unit>)

    external fun isSelected(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    /**
     * Duration is a Double; supportsDuration below reports through its own callback whether a
     * block accepts it, so callers can check before reading or writing.
     */
    external fun getDuration(ubqId: Int, block: Int, callback: NativeCallback<Double, Unit>)

    external fun setDuration(ubqId: Int, block: Int, duration: Double, callback: NativeCallback<Unit, Unit>)

    external fun supportsDuration(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    /**
     * Time offset follows the same Double getter, setter and supports triple as duration.
     */
    external fun getTimeOffset(ubqId: Int, block: Int, callback: NativeCallback<Double, Unit>)

    external fun setTimeOffset(ubqId: Int, block: Int, offset: Double, callback: NativeCallback<Unit, Unit>)

    external fun supportsTimeOffset(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    /**
     * Takes a fill handle, which can come from createFill or getFill, and attaches it to the block
     * handle.
     */
    external fun setFill(ubqId: Int, block: Int, fill: Int, callback: NativeCallback<Unit, Unit>)

    /**
     * Creates a fill from a type string and delivers its handle, which setFill then takes.
     */
    external fun createFill(ubqId: Int, blockType: String, callback: NativeCallback<Int, Unit>)

    external fun getKind(ubqId: Int, block: Int, callback: NativeCallback<String, Unit>)

    external fun setKind(ubqId: Int, block: Int, kind: String, callback: NativeCallback<Unit, Unit>)

    /**
     * Lists the metadata keys of one block as strings; getMetadata, hasMetadata and removeMetadata
     * take those keys.
     */
    external fun findAllMetadata(ubqId: Int, block: Int, callback: NativeCallback<List<String>, Unit>)

    external fun getMetadata(ubqId: Int, block: Int, key: String, callback: NativeCallback<String, Unit>)

    external fun setMetadata(ubqId: Int, block: Int, key: String, value: String, callback: NativeCallback<Unit, Unit>)

    /**
     * Takes a fill handle plus Int width and height and reports an Int result through the
     * callback.
     */
    external fun setNativePixelBuffer(ubqId: Int, pixelStreamFill: Int, width: Int, height: Int, callback: NativeCallback<Int, Unit>)

    /**
     * Merges the listed blocks with an operation given as an Int ordinal and delivers one new
     * handle; isCombinable answers first whether the same list qualifies.
     */
    external fun combine(ubqId: Int, blocks: List<Int>, booleanOperationOrdinal: Int, callback: NativeCallback<Int, Unit>)

    external fun isCombinable(ubqId: Int, blocks: List<Int>, callback: NativeCallback<Boolean, Unit>)

    /**
     * The getter delivers the blend mode as an Int, the same ordinal form setBlendMode takes, so
     * the two round-trip without string conversion.
     */
    external fun getBlendMode(ubqId: Int, block: Int, callback: NativeCallback<Int, Unit>)

    external fun setBlendMode(ubqId: Int, block: Int, blendModeOrdinal: Int, callback: NativeCallback<Unit, Unit>)

    external fun supportsBlendMode(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    /**
     * Opacity is a Float here, unlike the Double used for time values.
     */
    external fun getOpacity(ubqId: Int, block: Int, callback: NativeCallback<Float, Unit>)

    external fun setOpacity(ubqId: Int, block: Int, value: Float, callback: NativeCallback<Unit, Unit>)

    external fun supportsOpacity(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    /**
     * Reports whether a handle still refers to a live block, useful after destroy or loading.
     */
    external fun isValid(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    /**
     * Delivers the handle of the copy, which differs from the handle passed in.
     */
    external fun duplicate(ubqId: Int, block: Int, callback: NativeCallback<Int, Unit>)

    /**
     * Type is reported as a String; findByType takes that same string form to search the whole
     * scene.
     */
    external fun getType(ubqId: Int, block: Int, callback: NativeCallback<String, Unit>)

    external fun findByType(ubqId: Int, blockType: String, callback: NativeCallback<List<Int>, Unit>)

    /**
     * Text edits address characters by Int from and to positions, the same pair used by the
     * range-based text setters and getters below.
     */
    external fun removeText(ubqId: Int, block: Int, from: Int, to: Int, callback: NativeCallback<Unit, Unit>)

    /**
     * Replaces the given range of a text block with new text in one native call.
     */
    external fun replaceText(
        ubqId: Int, block: Int, text: String, from: Int, to: Int, callback: NativeCallback<Unit, Unit>,
    )

    /**
     * Takes no block: the cursor range comes back as a Kotlin IntRange for the text currently
     * being edited.
     */
    external fun getTextCursorRange(ubqId: Int, callback: NativeCallback<IntRange, Unit>)

    /**
     * Case is passed as an Int ordinal and applied across the from–to range.
     */
    external fun setTextCase(ubqId: Int, block: Int, textCaseOrdinal: Int, from: Int, to: Int, callback: NativeCallback<Unit, Unit>)

    /**
     * Delivers a list of case ordinals because a range can mix several cases.
     */
    external fun getTextCases(ubqId: Int, block: Int, from: Int, to: Int, callback: NativeCallback<List<Int>, Unit>)

    /**
     * Registers the callback for selection changes and also returns an Int synchronously, unlike
     * the callback-only functions around it.
     */
    external fun onSelectionChanged(ubqId: Int, callback: NativeCallback<Unit, Unit>): Int

    /**
     * Text colors use the Color type while fill and background colors further down use RGBAColor.
     */
    external fun setTextColor(ubqId: Int, block: Int, color: Color, from: Int, to: Int, callback: NativeCallback<Unit, Unit>)

    /**
     * A range can hold several colors, so the result is a list rather than one value.
     */
    external fun getTextColors(ubqId: Int, block: Int, from: Int, to: Int, callback: NativeCallback<List<Color>, Unit>)

    /**
     * fontFileUri is the only nullable parameter in this object, so null is a permitted value here
     * and nowhere else.
     */
    external fun setFont(ubqId: Int, block: Int, fontFileUri: String?, typeface: Typeface, callback: NativeCallback<Unit, Unit>)

    external fun getTypeface(ubqId: Int, block: Int, callback: NativeCallback<Typeface, Unit>)

    /**
     * Font weights over a range arrive as a list of Ints, one entry per distinct weight found.
     */
    external fun getTextFontWeights(ubqId: Int, block: Int, from: Int, to: Int, callback: NativeCallback<List<Int>, Unit>)

    external fun getTextFontStyles(ubqId: Int, block: Int, from: Int, to: Int, callback: NativeCallback<List<Int>, Unit>)

    /**
     * canToggleItalicFont and canToggleBoldFont give a Boolean for the same range their toggle
     * counterparts act on, so a caller can gate the toggle with them.
     */
    external fun canToggleItalicFont(ubqId: Int, block: Int, from: Int, to: Int, callback: NativeCallback<Boolean, Unit>)

    external fun toggleItalicFont(ubqId: Int, block: Int, from: Int, to: Int, callback: NativeCallback<Unit, Unit>)

    external fun canToggleBoldFont(ubqId: Int, block: Int, from: Int, to: Int, callback: NativeCallback<Boolean, Unit>)

    external fun toggleBoldFont(ubqId: Int, block: Int, from: Int, to: Int, callback: NativeCallback<Unit, Unit>)

    /**
     * hasParent gives a Boolean to check before getParent, whose callback carries an Int handle.
     */
    external fun hasParent(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun getParent(ubqId: Int, block: Int, callback: NativeCallback<Int, Unit>)

    external fun getChildren(ubqId: Int, block: Int, callback: NativeCallback<List<Int>, Unit>)

    /**
     * Insertion takes a parent handle, a child handle and an Int index; appendChild below omits
     * the index.
     */
    external fun insertChild(ubqId: Int, parent: Int, child: Int, index: Int, callback: NativeCallback<Unit, Unit>)

    external fun appendChild(ubqId: Int, parent: Int, child: Int, callback: NativeCallback<Unit, Unit>)

    /**
     * The generic accessors below address a property by String name; each value type has its own
     * getter and setter pair, so the function must match the property's type.
     */
    external fun getString(ubqId: Int, block: Int, property: String, callback: NativeCallback<String, Unit>)

    external fun setString(ubqId: Int, block: Int, property: String, value: String, callback: NativeCallback<Unit, Unit>)

    external fun getBoolean(ubqId: Int, block: Int, property: String, callback: NativeCallback<Boolean, Unit>)

    external fun setBoolean(ubqId: Int, block: Int, property: String, value: Boolean, callback: NativeCallback<Unit, Unit>)

    external fun getFloat(ubqId: Int, block: Int, property: String, callback: NativeCallback<Float, Unit>)

    external fun setFloat(ubqId: Int, block: Int, property: String, value: Float, callback: NativeCallback<Unit, Unit>)

    external fun getInt(ubqId: Int, block: Int, property: String, callback: NativeCallback<Int, Unit>)

    external fun setInt(ubqId: Int, block: Int, property: String, value: Int, callback: NativeCallback<Unit, Unit>)

    /**
     * Enum properties travel as Strings here, not as ordinals; getEnumValues lists the allowed
     * strings.
     */
    external fun getEnum(ubqId: Int, block: Int, property: String, callback: NativeCallback<String, Unit>)

    external fun setEnum(ubqId: Int, block: Int, property: String, value: String, callback: NativeCallback<Unit, Unit>)

    /**
     * Takes no block, only the property name, so the allowed values come per property rather than
     * per block.
     */
    external fun getEnumValues(ubqId: Int, enumProperty: String, callback: NativeCallback<List<String>, Unit>)

    /**
     * Generic color accessors use Color, matching the text color functions.
     */
    external fun getColor(ubqId: Int, block: Int, property: String, callback: NativeCallback<Color, Unit>)

    external fun setColor(ubqId: Int, block: Int, property: String, color: Color, callback: NativeCallback<Unit, Unit>)

    /**
     * Gradient stops cross as a List of GradientColorStop in both directions.
     */
    external fun getGradientColorStops(ubqId: Int, block: Int, property: String, callback: NativeCallback<List<GradientColorStop>, Unit>)

    external fun setGradientColorStops(
        ubqId: Int, block: Int, property: String, colorStops: List<GradientColorStop>, callback: NativeCallback<Unit, Unit>,
    )

    external fun getDouble(ubqId: Int, block: Int, property: String, callback: NativeCallback<Double, Unit>)

    external fun setDouble(ubqId: Int, block: Int, property: String, value: Double, callback: NativeCallback<Unit, Unit>)

    /**
     * Sets a spot color by name with a Float tint; the two getters below read name and tint back
     * separately.
     */
    external fun setColorSpot(ubqId: Int, block: Int, property: String, name: String, tint: Float, callback: NativeCallback<Unit, Unit>)

    external fun getColorSpotName(ubqId: Int, block: Int, property: String, callback: NativeCallback<String, Unit>)

    external fun getColorSpotTint(ubqId: Int, block: Int, property: String, callback: NativeCallback<Float, Unit>)

    /**
     * Property introspection takes no block: type comes back as an Int, readability and
     * writability as Booleans.
     */
    external fun getPropertyType(ubqId: Int, property: String, callback: NativeCallback<Int, Unit>)

    external fun isPropertyReadable(ubqId: Int, property: String, callback: NativeCallback<Boolean, Unit>)

    external fun isPropertyWritable(ubqId: Int, property: String, callback: NativeCallback<Boolean, Unit>)

    /**
     * Lists the property names a given block exposes, which the generic accessors above then
     * accept.
     */
    external fun findAllProperties(ubqId: Int, block: Int, callback: NativeCallback<List<String>, Unit>)

    /**
     * In, out and loop animations are each an Int handle attached to the block; createAnimation
     * makes them from a type string.
     */
    external fun getInAnimation(ubqId: Int, block: Int, callback: NativeCallback<Int, Unit>)

    external fun setInAnimation(ubqId: Int, block: Int, animation: Int, callback: NativeCallback<Unit, Unit>)

    external fun getOutAnimation(ubqId: Int, block: Int, callback: NativeCallback<Int, Unit>)

    external fun setOutAnimation(ubqId: Int, block: Int, animation: Int, callback: NativeCallback<Unit, Unit>)

    external fun getLoopAnimation(ubqId: Int, block: Int, callback: NativeCallback<Int, Unit>)

    external fun setLoopAnimation(ubqId: Int, block: Int, animation: Int, callback: NativeCallback<Unit, Unit>)

    /**
     * One supports check covers all three animation slots.
     */
    external fun supportsAnimation(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun createAnimation(ubqId: Int, type: String, callback: NativeCallback<Int, Unit>)

    /**
     * Unlike the Int handles, the UUID comes back as a String.
     */
    external fun getUUID(ubqId: Int, block: Int, callback: NativeCallback<String, Unit>)

    /**
     * Always-on-top and always-on-bottom are two separate Boolean flags, each with its own getter
     * and setter.
     */
    external fun isAlwaysOnTop(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun setAlwaysOnTop(ubqId: Int, block: Int, enabled: Boolean, callback: NativeCallback<Unit, Unit>)

    external fun isAlwaysOnBottom(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun setAlwaysOnBottom(ubqId: Int, block: Int, enabled: Boolean, callback: NativeCallback<Unit, Unit>)

    external fun getName(ubqId: Int, block: Int, callback: NativeCallback<String, Unit>)

    external fun setName(ubqId: Int, block: Int, name: String, callback: NativeCallback<Unit, Unit>)

    /**
     * Export inclusion is a Boolean flag per block.
     */
    external fun isIncludedInExport(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun setIncludedInExport(ubqId: Int, block: Int, enabled: Boolean, callback: NativeCallback<Unit, Unit>)

    external fun hasMetadata(ubqId: Int, block: Int, key: String, callback: NativeCallback<Boolean, Unit>)

    external fun removeMetadata(ubqId: Int, block: Int, key: String, callback: NativeCallback<Unit, Unit>)

    /**
     * Playback time is a Double, with supportsPlaybackTime to check first.
     */
    external fun getPlaybackTime(ubqId: Int, block: Int, callback: NativeCallback<Double, Unit>)

    external fun setPlaybackTime(ubqId: Int, block: Int, time: Double, callback: NativeCallback<Unit, Unit>)

    external fun supportsPlaybackTime(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    /**
     * Blur is a separate Int handle; createBlur makes it, setBlur attaches it, and setBlurEnabled
     * switches it without detaching.
     */
    external fun getBlur(ubqId: Int, block: Int, callback: NativeCallback<Int, Unit>)

    external fun setBlur(ubqId: Int, block: Int, blurBlock: Int, callback: NativeCallback<Unit, Unit>)

    external fun isBlurEnabled(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun setBlurEnabled(ubqId: Int, block: Int, enabled: Boolean, callback: NativeCallback<Unit, Unit>)

    external fun createBlur(ubqId: Int, type: String, callback: NativeCallback<Int, Unit>)

    external fun supportsBlur(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    /**
     * Drop shadow settings are separate calls per field, each one native round trip.
     */
    external fun isDropShadowEnabled(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun setDropShadowEnabled(ubqId: Int, block: Int, enabled: Boolean, callback: NativeCallback<Unit, Unit>)

    /**
     * X and Y offsets and blur radii are independent Floats, so setting both axes takes two calls.
     */
    external fun getDropShadowOffsetX(ubqId: Int, block: Int, callback: NativeCallback<Float, Unit>)

    external fun setDropShadowOffsetX(ubqId: Int, block: Int, offsetX: Float, callback: NativeCallback<Unit, Unit>)

    external fun getDropShadowOffsetY(ubqId: Int, block: Int, callback: NativeCallback<Float, Unit>)

    external fun setDropShadowOffsetY(ubqId: Int, block: Int, offsetY: Float, callback: NativeCallback<Unit, Unit>)

    external fun getDropShadowBlurRadiusX(ubqId: Int, block: Int, callback: NativeCallback<Float, Unit>)

    external fun setDropShadowBlurRadiusX(ubqId: Int, block: Int, blurRadiusX: Float, callback: NativeCallback<Unit, Unit>)

    external fun getDropShadowBlurRadiusY(ubqId: Int, block: Int, callback: NativeCallback<Float, Unit>)

    external fun setDropShadowBlurRadiusY(ubqId: Int, block: Int, blurRadiusY: Float, callback: NativeCallback<Unit, Unit>)

    /**
     * Clip is a Boolean, color a Color; supportsDropShadow reports availability.
     */
    external fun getDropShadowClip(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun setDropShadowClip(ubqId: Int, block: Int, clip: Boolean, callback: NativeCallback<Unit, Unit>)

    external fun getDropShadowColor(ubqId: Int, block: Int, callback: NativeCallback<Color, Unit>)

    external fun setDropShadowColor(ubqId: Int, block: Int, color: Color, callback: NativeCallback<Unit, Unit>)

    external fun supportsDropShadow(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    /**
     * Stroke enable, color, width, position, style and corner geometry each have their own pair of
     * calls.
     */
    external fun isStrokeEnabled(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun setStrokeEnabled(ubqId: Int, block: Int, enabled: Boolean, callback: NativeCallback<Unit, Unit>)

    external fun getStrokeColor(ubqId: Int, block: Int, callback: NativeCallback<Color, Unit>)

    external fun setStrokeColor(ubqId: Int, block: Int, color: Color, callback: NativeCallback<Unit, Unit>)

    external fun getStrokeWidth(ubqId: Int, block: Int, callback: NativeCallback<Float, Unit>)

    external fun setStrokeWidth(ubqId: Int, block: Int, width: Float, callback: NativeCallback<Unit, Unit>)

    /**
     * Stroke position, style and corner geometry come back as Int ordinals and are set with the
     * same form.
     */
    external fun getStrokePosition(ubqId: Int, block: Int, callback: NativeCallback<Int, Unit>)

    external fun setStrokePosition(ubqId: Int, block: Int, strokePositionOrdinal: Int, callback: NativeCallback<Unit, Unit>)

    external fun getStrokeStyle(ubqId: Int, block: Int, callback: NativeCallback<Int, Unit>)

    external fun setStrokeStyle(ubqId: Int, block: Int, strokeStyleOrdinal: Int, callback: NativeCallback<Unit, Unit>)

    external fun getStrokeCornerGeometry(ubqId: Int, block: Int, callback: NativeCallback<Int, Unit>)

    external fun setStrokeCornerGeometry(ubqId: Int, block: Int, strokeCornerGeometryOrdinal: Int, callback: NativeCallback<Unit, Unit>)

    external fun supportsStroke(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    /**
     * The parameter is named radians; getRotation delivers a Float in the same form.
     */
    external fun setRotation(ubqId: Int, block: Int, radians: Float, callback: NativeCallback<Unit, Unit>)

    external fun getRotation(ubqId: Int, block: Int, callback: NativeCallback<Float, Unit>)

    /**
     * Horizontal and vertical flips are two separate Boolean flags.
     */
    external fun setFlipHorizontal(ubqId: Int, block: Int, flip: Boolean, callback: NativeCallback<Unit, Unit>)

    external fun isFlipHorizontal(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun setFlipVertical(ubqId: Int, block: Int, flip: Boolean, callback: NativeCallback<Unit, Unit>)

    external fun isFlipVertical(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    /**
     * Transform lock is a Boolean per block.
     */
    external fun isTransformLocked(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun setTransformLocked(ubqId: Int, block: Int, locked: Boolean, callback: NativeCallback<Unit, Unit>)

    /**
     * The global bounding box is split into four calls for X, Y, width and height, so reading a
     * full box takes four callbacks.
     */
    external fun getGlobalBoundingBoxX(ubqId: Int, block: Int, callback: NativeCallback<Float, Unit>)

    external fun getGlobalBoundingBoxY(ubqId: Int, block: Int, callback: NativeCallback<Float, Unit>)

    external fun getGlobalBoundingBoxWidth(ubqId: Int, block: Int, callback: NativeCallback<Float, Unit>)

    external fun getGlobalBoundingBoxHeight(ubqId: Int, block: Int, callback: NativeCallback<Float, Unit>)

    /**
     * Each axis has a mode, an Int ordinal, set independently of its Float value.
     */
    external fun getPositionXMode(ubqId: Int, block: Int, callback: NativeCallback<Int, Unit>)

    external fun setPositionXMode(ubqId: Int, block: Int, positionModeOrdinal: Int, callback: NativeCallback<Unit, Unit>)

    external fun getPositionX(ubqId: Int, block: Int, callback: NativeCallback<Float, Unit>)

    external fun setPositionX(ubqId: Int, block: Int, value: Float, callback: NativeCallback<Unit, Unit>)

    external fun getPositionYMode(ubqId: Int, block: Int, callback: NativeCallback<Int, Unit>)

    external fun setPositionYMode(ubqId: Int, block: Int, positionModeOrdinal: Int, callback: NativeCallback<Unit, Unit>)

    external fun getPositionY(ubqId: Int, block: Int, callback: NativeCallback<Float, Unit>)

    external fun setPositionY(ubqId: Int, block: Int, value: Float, callback: NativeCallback<Unit, Unit>)

    /**
     * Frame X, Y, width and height are read-only here; there are no frame setters in this object.
     */
    external fun getFrameX(ubqId: Int, block: Int, callback: NativeCallback<Float, Unit>)

    external fun getFrameY(ubqId: Int, block: Int, callback: NativeCallback<Float, Unit>)

    external fun getFrameWidth(ubqId: Int, block: Int, callback: NativeCallback<Float, Unit>)

    external fun getFrameHeight(ubqId: Int, block: Int, callback: NativeCallback<Float, Unit>)

    /**
     * Width and height modes are Int ordinals read and written separately from the Float sizes.
     */
    external fun getWidthMode(ubqId: Int, block: Int, callback: NativeCallback<Int, Unit>)

    external fun getHeightMode(ubqId: Int, block: Int, callback: NativeCallback<Int, Unit>)

    external fun setWidthMode(ubqId: Int, block: Int, sizeModeOrdinal: Int, callback: NativeCallback<Unit, Unit>)

    external fun setHeightMode(ubqId: Int, block: Int, sizeModeOrdinal: Int, callback: NativeCallback<Unit, Unit>)

    external fun getWidth(ubqId: Int, block: Int, callback: NativeCallback<Float, Unit>)

    external fun setWidth(ubqId: Int, block: Int, value: Float, callback: NativeCallback<Unit, Unit>)

    external fun getHeight(ubqId: Int, block: Int, callback: NativeCallback<Float, Unit>)

    external fun setHeight(ubqId: Int, block: Int, value: Float, callback: NativeCallback<Unit, Unit>)

    /**
     * Loading from a string delivers every created handle as a List<Int>; loading from an archive
     * takes a URI string and delivers the same form.
     */
    external fun loadFromString(ubqId: Int, block: String, callback: NativeCallback<List<Int>, Unit>)

    external fun loadFromArchive(ubqId: Int, archiveUri: String, callback: NativeCallback<List<Int>, Unit>)

    /**
     * Saving takes the block list plus a list of allowed resource scheme strings and delivers a
     * String.
     */
    external fun saveToString(ubqId: Int, blocks: List<Int>, allowedResourceSchemes: List<String>, callback: NativeCallback<String, Unit>)

    /**
     * Archive saving delivers raw bytes in a ByteBuffer instead of a String.
     */
    external fun saveToArchive(ubqId: Int, blocks: List<Int>, callback: NativeCallback<ByteBuffer, Unit>)

    /**
     * Solid fill color uses RGBAColor, as do the background color functions.
     */
    external fun getFillSolidColor(ubqId: Int, block: Int, callback: NativeCallback<RGBAColor, Unit>)

    external fun setFillSolidColor(ubqId: Int, block: Int, color: RGBAColor, callback: NativeCallback<Unit, Unit>)

    external fun isFillEnabled(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun setFillEnabled(ubqId: Int, block: Int, enabled: Boolean, callback: NativeCallback<Unit, Unit>)

    external fun supportsFill(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    /**
     * Delivers the block's fill handle, which can be passed back to setFill or to the generic
     * property accessors.
     */
    external fun getFill(ubqId: Int, block: Int, callback: NativeCallback<Int, Unit>)

    external fun getBackgroundColor(ubqId: Int, block: Int, callback: NativeCallback<RGBAColor, Unit>)

    external fun setBackgroundColor(ubqId: Int, block: Int, color: RGBAColor, callback: NativeCallback<Unit, Unit>)

    /**
     * Background color has its own supports and enabled checks alongside the color pair.
     */
    external fun supportsBackgroundColor(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun isBackgroundColorEnabled(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun setBackgroundColorEnabled(ubqId: Int, block: Int, enabled: Boolean, callback: NativeCallback<Unit, Unit>)

    /**
     * Effects are Int handles from createEffect; append adds at the end, insert at an Int index.
     */
    external fun appendEffect(ubqId: Int, block: Int, effectBlock: Int, callback: NativeCallback<Unit, Unit>)

    external fun getEffects(ubqId: Int, block: Int, callback: NativeCallback<List<Int>, Unit>)

    external fun insertEffect(ubqId: Int, block: Int, effectBlock: Int, index: Int, callback: NativeCallback<Unit, Unit>)

    /**
     * Removal takes an index into the effects list, not an effect handle, so indexes from
     * getEffects must be fresh.
     */
    external fun removeEffect(ubqId: Int, block: Int, index: Int, callback: NativeCallback<Unit, Unit>)

    external fun createEffect(ubqId: Int, type: String, callback: NativeCallback<Int, Unit>)

    /**
     * Enabled state is set on the effect handle itself, not on the block that holds it.
     */
    external fun setEffectEnabled(ubqId: Int, effectBlock: Int, enabled: Boolean, callback: NativeCallback<Unit, Unit>)

    external fun isEffectEnabled(ubqId: Int, effectBlock: Int, callback: NativeCallback<Boolean, Unit>)

    /**
     * hasEffectEnabled and isEffectEnabled share the same signature, taking an effect handle and
     * delivering a Boolean.
     */
    external fun hasEffectEnabled(ubqId: Int, effectBlock: Int, callback: NativeCallback<Boolean, Unit>)

    external fun supportsEffects(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    /**
     * Source sets are read and written as whole lists of Source for a named property.
     */
    external fun setSourceSet(ubqId: Int, block: Int, property: String, sourceSet: List<Source>, callback: NativeCallback<Unit, Unit>)

    external fun getSourceSet(ubqId: Int, block: Int, property: String, callback: NativeCallback<List<Source>, Unit>)

    /**
     * Adds one image file URI to the named property's source set without passing the whole list.
     */
    external fun addImageFileURIToSourceSet(ubqId: Int, block: Int, property: String, uri: String, callback: NativeCallback<Unit, Unit>)

    /**
     * Export delivers the encoded result as one ByteBuffer for the given MIME type string and
     * options.
     */
    external fun export(ubqId: Int, block: Int, mimeType: String, options: ExportOptions, callback: NativeCallback<ByteBuffer, Unit>)

    /**
     * The color-mask variant delivers a List of ByteBuffer instead of one buffer.
     */
    external fun exportWithColorMask(ubqId: Int, block: Int, mimeType: String, maskColor: RGBAColor, options: ExportOptions, callback: NativeCallback<List<ByteBuffer>, Unit>)

    /**
     * Two callbacks: progressCallback receives ExportVideoProgress values while callback receives
     * the final ByteBuffer, with timeOffset and duration as Doubles.
     */
    external fun exportVideo(
        ubqId: Int,
        block: Int,
        timeOffset: Double,
        duration: Double,
        mimeType: String,
        options: ExportVideoOptions,
        progressCallback: NativeCallback<ExportVideoProgress, Unit>,
        callback: NativeCallback<ByteBuffer, Unit>,
    )

    /**
     * Completion of this call is reported only as Unit through the callback.
     */
    external fun forceLoadAVResource(ubqId: Int, block: Int, callback: NativeCallback<Unit, Unit>)

    /**
     * Takes a scene handle and delivers its total duration as a Double.
     */
    external fun getTotalSceneDuration(ubqId: Int, scene: Int, callback: NativeCallback<Double, Unit>)

    external fun getAVResourceTotalDuration(ubqId: Int, block: Int, callback: NativeCallback<Double, Unit>)

    /**
     * Returns an Int synchronously while VideoThumbnailResult values arrive through the callback;
     * cancelVideoThumbnailSequenceGeneration takes an Int request value.
     */
    external fun generateVideoThumbnailSequence(
        ubqId: Int,
        block: Int,
        thumbnailHeight: Int,
        timeBegin: Double,
        timeEnd: Double,
        numberOfFrames: Int,
        callback: NativeCallback<VideoThumbnailResult, Unit>,
    ): Int

    /**
     * Takes no callback, so the caller gets no confirmation of cancellation from this call.
     */
    external fun cancelVideoThumbnailSequenceGeneration(ubqId: Int, thumbnailRequest: Int)

    /**
     * Like the video generator, returns an Int synchronously and delivers AudioThumbnailResult
     * values through the callback; its parameters add samples per chunk and channel counts.
     */
    external fun generateAudioThumbnailSequence(
        ubqId: Int,
        block: Int,
        samplesPerChunk: Int,
        timeBegin: Double,
        timeEnd: Double,
        numberOfSamples: Int,
        numberOfChannels: Int,
        callback: NativeCallback<AudioThumbnailResult, Unit>,
    ): Int

    /**
     * Callback-free counterpart for audio, taking the Int request value.
     */
    external fun cancelAudioThumbnailSequenceGeneration(ubqId: Int, thumbnailRequest: Int)

    /**
     * Reports through the callback whether the block's resource is loaded; forceLoadAVResource
     * above requests loading.
     */
    external fun isAVResourceLoaded(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    /**
     * Trim offset and length are Doubles, with supportsTrim to check first.
     */
    external fun getTrimOffset(ubqId: Int, block: Int, callback: NativeCallback<Double, Unit>)

    external fun setTrimOffset(ubqId: Int, block: Int, offset: Double, callback: NativeCallback<Unit, Unit>)

    external fun getTrimLength(ubqId: Int, block: Int, callback: NativeCallback<Double, Unit>)

    external fun setTrimLength(ubqId: Int, block: Int, length: Double, callback: NativeCallback<Unit, Unit>)

    external fun supportsTrim(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    /**
     * Volume is a Float, mute a separate Boolean.
     */
    external fun getVolume(ubqId: Int, block: Int, callback: NativeCallback<Float, Unit>)

    external fun setVolume(ubqId: Int, block: Int, volume: Float, callback: NativeCallback<Unit, Unit>)

    external fun isMuted(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun setMuted(ubqId: Int, block: Int, muted: Boolean, callback: NativeCallback<Unit, Unit>)

    external fun isLooping(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun setLooping(ubqId: Int, block: Int, looping: Boolean, callback: NativeCallback<Unit, Unit>)

    /**
     * Playing state is a Boolean flag; supportsPlaybackControl reports availability.
     */
    external fun isPlaying(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun setPlaying(ubqId: Int, block: Int, enabled: Boolean, callback: NativeCallback<Unit, Unit>)

    external fun supportsPlaybackControl(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun isVisible(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun setVisible(ubqId: Int, block: Int, visible: Boolean, callback: NativeCallback<Unit, Unit>)

    /**
     * Clipping is a Boolean per block, independent of visibility above.
     */
    external fun isClipped(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun setClipped(ubqId: Int, block: Int, clipped: Boolean, callback: NativeCallback<Unit, Unit>)

    /**
     * Video dimensions take a fill handle and come back as Ints, unlike the Float block sizes.
     */
    external fun getVideoWidth(ubqId: Int, videoFill: Int, callback: NativeCallback<Int, Unit>)

    external fun getVideoHeight(ubqId: Int, videoFill: Int, callback: NativeCallback<Int, Unit>)

    /**
     * The four stacking moves each take one block handle and report only completion.
     */
    external fun sendToBack(ubqId: Int, block: Int, callback: NativeCallback<Unit, Unit>)

    external fun bringForward(ubqId: Int, block: Int, callback: NativeCallback<Unit, Unit>)

    external fun bringToFront(ubqId: Int, block: Int, callback: NativeCallback<Unit, Unit>)

    external fun sendBackward(ubqId: Int, block: Int, callback: NativeCallback<Unit, Unit>)

    /**
     * Solo playback is a Boolean flag per block.
     */
    external fun setSoloPlaybackEnabled(ubqId: Int, block: Int, enabled: Boolean, callback: NativeCallback<Unit, Unit>)

    external fun isSoloPlaybackEnabled(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    /**
     * Shapes follow the handle pattern: createShape makes one from a type string, setShape
     * attaches it, getShape reads it back.
     */
    external fun createShape(ubqId: Int, type: String, callback: NativeCallback<Int, Unit>)

    external fun getShape(ubqId: Int, block: Int, callback: NativeCallback<Int, Unit>)

    external fun setShape(ubqId: Int, block: Int, shape: Int, callback: NativeCallback<Unit, Unit>)

    external fun supportsShape(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    /**
     * Placeholder behavior has its own enabled flag and supports check, separate from the
     * placeholder controls below.
     */
    external fun isPlaceholderBehaviorEnabled(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun setPlaceholderBehaviorEnabled(ubqId: Int, block: Int, enabled: Boolean, callback: NativeCallback<Unit, Unit>)

    external fun supportsPlaceholderBehavior(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    /**
     * Like onSelectionChanged, returns an Int synchronously, but its callback carries an Int.
     */
    external fun onClicked(ubqId: Int, callback: NativeCallback<Int, Unit>): Int

    /**
     * Scale takes a Float factor and Float anchor X and Y.
     */
    external fun scale(ubqId: Int, block: Int, scale: Float, anchorX: Float, anchorY: Float, callback: NativeCallback<Unit, Unit>)

    /**
     * Crop scale ratio, rotation, translation and per-axis scale are separate Float getters, each
     * matched by a setter below.
     */
    external fun getCropScaleRatio(ubqId: Int, block: Int, callback: NativeCallback<Float, Unit>)

    external fun getCropRotation(ubqId: Int, block: Int, callback: NativeCallback<Float, Unit>)

    external fun getCropTranslationX(ubqId: Int, block: Int, callback: NativeCallback<Float, Unit>)

    external fun getCropTranslationY(ubqId: Int, block: Int, callback: NativeCallback<Float, Unit>)

    external fun getCropScaleX(ubqId: Int, block: Int, callback: NativeCallback<Float, Unit>)

    external fun getCropScaleY(ubqId: Int, block: Int, callback: NativeCallback<Float, Unit>)

    external fun setCropScaleRatio(ubqId: Int, block: Int, scaleRatio: Float, callback: NativeCallback<Unit, Unit>)

    external fun setCropRotation(ubqId: Int, block: Int, rotation: Float, callback: NativeCallback<Unit, Unit>)

    external fun setCropTranslationX(ubqId: Int, block: Int, translationX: Float, callback: NativeCallback<Unit, Unit>)

    external fun setCropTranslationY(ubqId: Int, block: Int, translationY: Float, callback: NativeCallback<Unit, Unit>)

    external fun setCropScaleX(ubqId: Int, block: Int, scaleX: Float, callback: NativeCallback<Unit, Unit>)

    external fun setCropScaleY(ubqId: Int, block: Int, scaleY: Float, callback: NativeCallback<Unit, Unit>)

    /**
     * Reset and the two crop flips take only the block and report completion.
     */
    external fun resetCrop(ubqId: Int, block: Int, callback: NativeCallback<Unit, Unit>)

    external fun flipCropHorizontal(ubqId: Int, block: Int, callback: NativeCallback<Unit, Unit>)

    external fun flipCropVertical(ubqId: Int, block: Int, callback: NativeCallback<Unit, Unit>)

    external fun supportsCrop(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun fillParent(ubqId: Int, block: Int, callback: NativeCallback<Unit, Unit>)

    /**
     * Adjusts the crop with a Float minimum scale ratio.
     */
    external fun adjustCropToFillFrame(ubqId: Int, block: Int, minScaleRatio: Float, callback: NativeCallback<Unit, Unit>)

    /**
     * Scopes are addressed by String key; isAllowedByScope is a separate query from isScopeEnabled
     * with the same signature.
     */
    external fun setScopeEnabled(ubqId: Int, block: Int, key: String, enabled: Boolean, callback: NativeCallback<Unit, Unit>)

    external fun isScopeEnabled(ubqId: Int, block: Int, key: String, callback: NativeCallback<Boolean, Unit>)

    external fun isAllowedByScope(ubqId: Int, block: Int, key: String, callback: NativeCallback<Boolean, Unit>)

    /**
     * Despite the parameter name, this takes a list of block handles and delivers one RectF.
     */
    external fun getScreenSpaceBoundingBoxRect(ubqId: Int, block: List<Int>, callback: NativeCallback<RectF, Unit>)

    /**
     * Content fill mode crosses as an Int ordinal both ways.
     */
    external fun getContentFillMode(ubqId: Int, block: Int, callback: NativeCallback<Int, Unit>)

    external fun setContentFillMode(ubqId: Int, block: Int, contentFillModeOrdinal: Int, callback: NativeCallback<Unit, Unit>)

    external fun supportsContentFillMode(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    /**
     * Grouping takes a list and delivers the new group's handle; isGroupable checks the same list
     * first.
     */
    external fun group(ubqId: Int, blocks: List<Int>, callback: NativeCallback<Int, Unit>)

    external fun isGroupable(ubqId: Int, blocks: List<Int>, callback: NativeCallback<Boolean, Unit>)

    /**
     * Ungroup, enter and exit each take one group handle and report completion.
     */
    external fun ungroup(ubqId: Int, block: Int, callback: NativeCallback<Unit, Unit>)

    external fun enterGroup(ubqId: Int, block: Int, callback: NativeCallback<Unit, Unit>)

    external fun exitGroup(ubqId: Int, block: Int, callback: NativeCallback<Unit, Unit>)

    external fun referencesAnyVariables(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun isVisibleAtCurrentPlaybackTime(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    /**
     * Placeholder enabled state, overlay and button flags each have their own getter and setter
     * pair.
     */
    external fun isPlaceholderEnabled(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun setPlaceholderEnabled(ubqId: Int, block: Int, enabled: Boolean, callback: NativeCallback<Unit, Unit>)

    external fun supportsPlaceholderControls(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun isPlaceholderControlsOverlayEnabled(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun setPlaceholderControlsOverlayEnabled(
        ubqId: Int, block: Int, enabled: Boolean, callback: NativeCallback<Unit, Unit>,
    )

    external fun isPlaceholderControlsButtonEnabled(ubqId: Int, block: Int, callback: NativeCallback<Boolean, Unit>)

    external fun setPlaceholderControlsButtonEnabled(
        ubqId: Int, block: Int, enabled: Boolean, callback: NativeCallback<Unit, Unit>,
    )

    /**
     * Name and kind searches are scene-wide and deliver List<Int>, possibly empty.
     */
    external fun findByName(ubqId: Int, name: String, callback: NativeCallback<List<Int>, Unit>)

    external fun findByKind(ubqId: Int, blockKind: String, callback: NativeCallback<List<Int>, Unit>)

    /**
     * Spot color per cutout type is keyed by an Int ordinal, not by block.
     */
    external fun getSpotColorForCutoutType(ubqId: Int, cutoutTypeOrdinal: Int, callback: NativeCallback<String, Unit>)

    external fun setSpotColorForCutoutType(ubqId: Int, cutoutTypeOrdinal: Int, name: String, callback: NativeCallback<Unit, Unit>)

    /**
     * Selects one block, taking no Boolean, unlike setSelected.
     */
    external fun select(ubqId: Int, block: Int, callback: NativeCallback<Unit, Unit>)

    /**
     * Horizontal and vertical alignment take a list and an Int ordinal; isAlignable checks the
     * list.
     */
    external fun alignHorizontally(ubqId: Int, blocks: List<Int>, horizontalBlockAlignmentOrdinal: Int, callback: NativeCallback<Unit, Unit>)

    external fun alignVertically(ubqId: Int, blocks: List<Int>, verticalBlockAlignmentOrdinal: Int, callback: NativeCallback<Unit, Unit>)

    external fun isAlignable(ubqId: Int, blocks: List<Int>, callback: NativeCallback<Boolean, Unit>)

    /**
     * Distribution takes only the list; isDistributable reports whether that list qualifies.
     */
    external fun distributeHorizontally(ubqId: Int, blocks: List<Int>, callback: NativeCallback<Unit, Unit>)

    external fun distributeVertically(ubqId: Int, blocks: List<Int>, callback: NativeCallback<Unit, Unit>)

    external fun isDistributable(ubqId: Int, blocks: List<Int>, callback: NativeCallback<Boolean, Unit>)

    /**
     * Takes a list plus target Float width and height and reports completion only.
     */
    external fun resizeContentAware(ubqId: Int, blocks: List<Int>, width: Float, height: Float, callback: NativeCallback<Unit, Unit>)

}
