/*
 * Declares the contract for creating, querying, changing, arranging, saving and exporting design
 * blocks. Each block is addressed by an Int handle. The create methods, group, combine, duplicate
 * and the cutout factories return these handles, and later calls take them back as arguments.
 * Properties are reached either through named accessors or through generic getters and setters
 * keyed by a property String, and getPropertyType, isPropertyReadable and isPropertyWritable
 * describe those keys. Loading, saving, forced resource loading and exporting are declared suspend
 * and must run in a coroutine, while clicks, selection changes and thumbnail sequences arrive as
 * Flows.
 */
package ly.img.engine

import android.graphics.RectF
import android.net.Uri

import java.nio.ByteBuffer

import kotlinx.coroutines.flow.Flow

import kotlin.ranges.IntRange

/**
 * Design blocks, fills, shapes, blurs, effects and animations all share the plain Int handle type.
 * The compiler cannot catch passing one kind where another is expected. Parameter names such as
 * fill, blurBlock, effectBlock, videoFill and pixelStreamFill are the only hint of which kind a
 * method wants.
 */
interface BlockApi {

    /**
     * Scopes are named by a free-form key String, so a misspelled key compiles and only shows up
     * at run time.
     */
    fun setScopeEnabled(block: Int, key: String, enabled: Boolean)

    fun isScopeEnabled(block: Int,key: String): Boolean

    fun isAllowedByScope(block: Int, key: String): Boolean

    /**
     * The typed overload lets the compiler check the block kind; prefer it over the String
     * overload below.
     */
    fun create(blockType: DesignBlockType): Int

    @Deprecated(
        "Use type safe overload instead.",
        ReplaceWith("this.create(DesignBlockType.)")
    )
    fun create(blockType: String): Int

    /**
     * Returns the type as a String even though creation takes DesignBlockType, so compare against
     * the string form rather than the enum.
     */
    fun getType(block: Int): String

    fun isPlaceholderEnabled(block: Int): Boolean

    fun setPlaceholderEnabled(block: Int, enabled: Boolean)

    @Deprecated(
        "Use supportsPlaceholderBehavior instead.",
        ReplaceWith("this.supportsPlaceholderBehavior(block)")
    )
    /**
     * The IDE replacement keeps the same block argument, so migrating each deprecated has-prefixed
     * query in this interface is a rename to its supports-prefixed twin.
     */
    fun hasPlaceholderBehavior(block: Int): Boolean

    fun supportsPlaceholderBehavior(block: Int): Boolean

    fun isPlaceholderBehaviorEnabled(block: Int): Boolean

    fun setPlaceholderBehaviorEnabled(block: Int, enabled: Boolean)

    @Deprecated(
        "Use supportsPlaceholderControls instead.",
        ReplaceWith("this.supportsPlaceholderControls(block)")
    )
    fun hasPlaceholderControls(block: Int): Boolean

    fun supportsPlaceholderControls(block: Int): Boolean

    fun isPlaceholderControlsOverlayEnabled(block: Int): Boolean

    fun setPlaceholderControlsOverlayEnabled(block: Int, enabled: Boolean)

    fun isPlaceholderControlsButtonEnabled(block: Int): Boolean

    fun setPlaceholderControlsButtonEnabled(block: Int, enabled: Boolean)

    fun setIncludedInExport(block: Int, enabled: Boolean)

    fun isIncludedInExport(block: Int): Boolean

    /**
     * The find queries return a non-nullable List, so a query with no match yields an empty list
     * to iterate rather than a null to check.
     */
    fun findAll(): List<Int>

    fun findAllSelected(): List<Int>

    /**
     * findByType is overloaded on four enum types plus a deprecated String. The compiler picks the
     * overload from the argument's static type, so a BlurType value searches with the blur
     * overload.
     */
    fun findByType(type: DesignBlockType): List<Int>

    fun findByType(type: BlurType): List<Int>

    fun findByType(type: EffectType): List<Int>

    fun findByType(type: ShapeType): List<Int>

    @Deprecated(
        "Use type safe overloads instead.",
        ReplaceWith("this.findByType()")
    )
    fun findByType(type: String): List<Int>

    fun findByName(name: String): List<Int>

    /**
     * Kind is a free String, set with setKind, and unlike the type it has no enum-based overload.
     */
    fun findByKind(blockKind: String): List<Int>

    fun findAllPlaceholders(): List<Int>

    fun getKind(block: Int): String

    fun setKind(block: Int, kind: String)

    fun getName(block: Int): String

    fun setName(block: Int, name: String)

    @Deprecated(
        "Use supportsBlur instead.",
        ReplaceWith("this.supportsBlur(block)")
    )
    fun hasBlur(block: Int): Boolean

    fun supportsBlur(block: Int): Boolean

    /**
     * Returns the handle of the new blur, which setBlur then attaches to a design block.
     */
    fun createBlur(type: BlurType): Int

    @Deprecated(
        "Use type safe overload instead.",
        ReplaceWith("this.createBlur(BlurType.)")
    )
    fun createBlur(type: String): Int

    /**
     * Returns a blur handle, not a design block, and setBlur expects such a handle as its second
     * argument.
     */
    fun getBlur(block: Int): Int

    fun setBlur(block: Int, blurBlock: Int)

    /**
     * The generic accessors take a property key String. Pick the accessor whose value type matches
     * that key, which getPropertyType reports.
     */
    fun getBoolean(block: Int, property: String): Boolean

    fun setBoolean(block: Int, property: String, value: Boolean)

    /**
     * Returns the general Color type, whereas the fill-solid and background accessors work in
     * RGBAColor.
     */
    fun getColor(block: Int, property: String): Color

    fun setColor(block: Int, property: String, value: Color)

    @Deprecated(
        "Use getColor instead and read from SpotColor object.",
        ReplaceWith("this.getColor(block, property)")
    )
    fun getColorSpotName(block: Int, property: String): String

    @Deprecated(
        "Use getColor instead and read from SpotColor object.",
        ReplaceWith("this.getColor(block, property)")
    )
    fun getColorSpotTint(block: Int, property: String): Float

    @Deprecated(
        "Use setColor instead.",
        ReplaceWith("this.setColor(block, property)")
    )
    /**
     * When tint is omitted it is 1f.
     */
    fun setColorSpot(block: Int, property: String, name:String, tint:Float = 1f)

    /**
     * Takes an android.net.Uri, whereas addImageFileURIToSourceSet takes the URI as a plain
     * String.
     */
    fun setUri(block: Int, property: String, value: Uri)

    fun getUri(block: Int, property: String): Uri

    @Deprecated(
        "Use supportsCrop instead.",
        ReplaceWith("this.supportsCrop(block)")
    )
    fun hasCrop(block: Int): Boolean

    fun supportsCrop(block: Int): Boolean

    /**
     * The crop transform is split into separate scalar getters and setters, so changing scale,
     * rotation and translation takes one call each.
     */
    fun getCropScaleX(block: Int): Float

    fun setCropScaleX(block: Int, scaleX: Float)

    fun getCropScaleY(block: Int): Float

    fun setCropScaleY(block: Int, scaleY: Float)

    fun getCropRotation(block: Int): Float

    fun setCropRotation(block: Int, rotation: Float)

    fun getCropTranslationX(block: Int): Float

    fun setCropTranslationX(block: Int, translationX: Float)

    fun getCropTranslationY(block: Int): Float

    fun setCropTranslationY(block: Int, translationY: Float)

    fun getCropScaleRatio(block: Int): Float

    fun setCropScaleRatio(block: Int, scaleRatio: Float)

    fun flipCropHorizontal(block: Int)

    fun flipCropVertical(block: Int)

    /**
     * The minimum scale ratio is passed by the caller; this method has no default for it.
     */
    fun adjustCropToFillFrame(block: Int, minScaleRatio: Float)

    fun resetCrop(block: Int)

    @Deprecated(
        "Use supportsDropShadow instead.",
        ReplaceWith("this.supportsDropShadow(block)")
    )
    fun hasDropShadow(block: Int): Boolean

    fun supportsDropShadow(block: Int): Boolean

    /**
     * Offsets and blur radii are set per axis, so a uniform shadow needs matching X and Y calls.
     */
    fun getDropShadowOffsetX(block: Int): Float

    fun setDropShadowOffsetX(block: Int, offsetX: Float)

    fun getDropShadowOffsetY(block: Int): Float

    fun setDropShadowOffsetY(block: Int, offsetY: Float)

    fun getDropShadowBlurRadiusX(block: Int): Float

    fun setDropShadowBlurRadiusX(block: Int, blurRadiusX: Float)

    fun getDropShadowBlurRadiusY(block: Int): Float

    fun setDropShadowBlurRadiusY(block: Int, blurRadiusY: Float)

    fun getDropShadowColor(block: Int): Color

    fun setDropShadowColor(block: Int, color: Color)

    /**
     * The matching getter, getDropShadowClip, is declared much further down next to scale.
     */
    fun setDropShadowClip(block: Int, clip: Boolean)

    fun getFloat(block: Int, property: String): Float

    fun setFloat(block: Int, property: String, value: Float)

    /**
     * getDouble and setDouble sit beside the Float pair, so pick whichever matches the property's
     * type; time-based values in this interface, such as duration and trim, are Double.
     */
    fun getDouble(block: Int, property: String): Double

    fun setDouble(block: Int, property: String, value: Double)

    fun getAVResourceTotalDuration(block: Int): Double

    fun isAVResourceLoaded(block: Int): Boolean

    /**
     * Declared suspend, unlike the other AV resource queries, so it can wait for loading without
     * blocking the caller; call it from a coroutine.
     */
    suspend fun forceLoadAVResource(block: Int)

    fun getInt(block: Int, property: String): Int

    fun setInt(block: Int, property: String, value: Int)

    fun getString(block: Int, property: String): String

    fun setString(block: Int, property: String, value: String)

    /**
     * Cutout spot colors are keyed by CutoutType alone, with no block argument, so a change
     * applies to that type rather than to one block.
     */
    fun getSpotColorForCutoutType(type: CutoutType): String

    fun setSpotColorForCutoutType(type: CutoutType, name:String)

    /**
     * Declared suspend, so adding the image may wait; it needs a coroutine like the other loading
     * calls.
     */
    suspend fun addImageFileURIToSourceSet(block: Int, property: String, uri: String)

    /**
     * The first argument is a fill handle, as its name says, and the call returns an Int.
     */
    fun setNativePixelBuffer(pixelStreamFill: Int, width: Int, height: Int): Int

    /**
     * Returns a MutableList, while setSourceSet accepts any List. Editing the returned list is not
     * declared to write back, so pass the edited list to setSourceSet.
     */
    fun getSourceSet(block: Int, property: String): MutableList<Source>

    fun setSourceSet(block: Int, property: String, sourceSet: List<Source>)

    fun getEnum(block: Int, property: String): String

    fun setEnum(block: Int, property: String, value: String)

    /**
     * Takes only the enum property key and no block, so the allowed values are per property. Use
     * them as the String for setEnum.
     */
    fun getEnumValues(enumProperty: String): List<String>

    /**
     * The text range methods take optional from and to arguments that both default to -1 when
     * omitted. The -1 is passed unchanged to the implementation, so give both bounds explicitly to
     * target a specific range.
     */
    fun getTextFontWeights(block: Int, from: Int = -1, to: Int = -1): MutableList<FontWeight>

    fun getTextFontStyles(block: Int, from: Int = -1, to: Int = -1): MutableList<FontStyle>

    fun toggleBoldFont(block: Int, from: Int = -1, to: Int = -1)

    fun canToggleBoldFont(block: Int, from: Int = -1, to: Int = -1): Boolean

    fun toggleItalicFont(block: Int, from: Int = -1, to: Int = -1)

    fun canToggleItalicFont(block: Int, from: Int = -1, to: Int = -1): Boolean

    /**
     * Reads the typeface for the whole block, with no from and to arguments unlike the text style
     * queries.
     */
    fun getTypeface(block: Int): Typeface

    /**
     * The font file URI is nullable, while the Typeface argument is required.
     */
    fun setFont(block: Int, fontFileUri: Uri?, typeface: Typeface)

    fun getTextColors(block: Int, from: Int = -1, to: Int = -1): MutableList<Color>

    fun setTextColor(block: Int, color: Color, from: Int = -1, to: Int = -1)

    fun getTextCases(block: Int, from: Int = -1, to: Int = -1): MutableList<TextCase>

    fun setTextCase(block: Int, textCase: TextCase, from: Int = -1, to: Int = -1)

    /**
     * Takes no block and returns a nullable IntRange, so callers must handle null before reading
     * its bounds.
     */
    fun getTextCursorRange(): IntRange?

    fun replaceText(block: Int, text: String, from: Int = -1, to: Int = -1)

    fun removeText(block: Int, from: Int = -1, to: Int = -1)

    /**
     * Returns a MutableList. As with source sets, write changes back through
     * setGradientColorStops.
     */
    fun getGradientColorStops(block: Int, property: String): MutableList<GradientColorStop>

    fun setGradientColorStops(block: Int, property: String, colorStops: List<GradientColorStop>)

    @Deprecated(
        "Use supportsTrim instead.",
        ReplaceWith("this.supportsTrim(block)")
    )
    fun hasTrim(block: Int): Boolean

    fun supportsTrim(block: Int): Boolean

    /**
     * Trim offset and length are Double, like duration and time offset, while volume is a Float.
     */
    fun getTrimOffset(block: Int): Double

    fun setTrimOffset(block: Int, offset: Double)

    fun getTrimLength(block: Int): Double

    fun setTrimLength(block: Int, length: Double)

    fun setVolume(block: Int, volume: Float)

    fun getVolume(block: Int): Float

    fun setMuted(block: Int, muted: Boolean)

    fun isMuted(block: Int): Boolean

    /**
     * Each playback flag is a separate Boolean setter and getter pair, with no combined state
     * object.
     */
    fun setLooping(block: Int, looping: Boolean)

    fun isLooping(block: Int): Boolean

    fun setSoloPlaybackEnabled(block: Int, enabled: Boolean)

    fun isSoloPlaybackEnabled(block: Int): Boolean

    fun supportsDuration(block: Int): Boolean

    fun getDuration(block: Int): Double

    fun setDuration(block: Int, duration: Double)

    @Deprecated(
        "Use supportsPlaybackTime instead.",
        ReplaceWith("this.supportsPlaybackTime(block)")
    )
    fun hasPlaybackTime(block: Int): Boolean

    fun supportsPlaybackTime(block: Int): Boolean

    fun getPlaybackTime(block: Int): Double

    fun setPlaybackTime(block: Int, time: Double)

    /**
     * Answers for the current playback time, so the result can change as setPlaybackTime moves
     * that time.
     */
    fun isVisibleAtCurrentPlaybackTime(block: Int): Boolean

    @Deprecated(
        "Use supportsTimeOffset instead.",
        ReplaceWith("this.supportsTimeOffset(block)")
    )
    fun hasTimeOffset(block: Int): Boolean

    fun supportsTimeOffset(block: Int): Boolean

    fun getTimeOffset(block: Int): Double

    fun setTimeOffset(block: Int, offset: Double)

    fun setPlaying(block: Int, enabled: Boolean)

    fun isPlaying(block: Int): Boolean

    @Deprecated(
        "Use supportsPlaybackControl instead.",
        ReplaceWith("this.supportsPlaybackControl(block)")
    )
    fun hasPlaybackControl(block: Int): Boolean

    fun supportsPlaybackControl(block: Int): Boolean

    /**
     * Frames come back through a Flow of VideoThumbnailResult that must be collected in a
     * coroutine, instead of as one returned list; the frame count and time window are set by the
     * arguments.
     */
    fun generateVideoThumbnailSequence(block: Int, thumbnailHeight: Int, timeBegin: Double, timeEnd: Double, numberOfFrames: Int): Flow<VideoThumbnailResult>

    /**
     * Audio samples likewise come through a Flow. samplesPerChunk, numberOfSamples and
     * numberOfChannels are all caller supplied with no defaults.
     */
    fun generateAudioThumbnailSequence(block: Int, samplesPerChunk: Int, timeBegin: Double, timeEnd: Double, numberOfSamples: Int, numberOfChannels: Int): Flow<AudioThumbnailResult>

    /**
     * Takes a video fill handle, not the design block holding it; getFill converts the one into
     * the other.
     */
    fun getVideoWidth(videoFill: Int): Int

    fun getVideoHeight(videoFill: Int): Int

    /**
     * The fill argument is a handle, for instance from createFill, not a color; solid colors go
     * through setFillSolidColor.
     */
    fun setFill(block: Int, fill: Int)

    fun getFill(block: Int): Int

    @Deprecated(
        "Use supportsFill instead.",
        ReplaceWith("this.supportsFill(block)")
    )
    fun hasFill(block: Int): Boolean

    fun supportsFill(block: Int): Boolean

    fun createFill(fillType: FillType): Int

    @Deprecated(
        "Use type safe overload instead.",
        ReplaceWith("this.createFill(FillType.)")
    )
    fun createFill(fillType: String): Int

    fun getFillSolidColor(block: Int): RGBAColor

    fun setFillSolidColor(block: Int, color: RGBAColor)

    @Deprecated(
        "Use supportsContentFillMode instead.",
        ReplaceWith("this.supportsContentFillMode(block)")
    )
    fun hasContentFillMode(block: Int): Boolean

    fun supportsContentFillMode(block: Int): Boolean

    fun setContentFillMode(block: Int, mode: ContentFillMode)

    fun getContentFillMode(block: Int): ContentFillMode

    /**
     * The global box comes as four separate Float calls, whereas getScreenSpaceBoundingBoxRect
     * returns one RectF for a list of blocks.
     */
    fun getGlobalBoundingBoxX(block: Int): Float

    fun getGlobalBoundingBoxY(block: Int): Float

    fun getGlobalBoundingBoxWidth(block: Int): Float

    fun getGlobalBoundingBoxHeight(block: Int): Float

    fun getScreenSpaceBoundingBoxRect(blocks: List<Int>): RectF

    fun isVisible(block: Int): Boolean

    fun setVisible(block: Int, visible: Boolean)

    fun isClipped(block: Int): Boolean

    fun setClipped(block: Int, clipped: Boolean)

    /**
     * Stacking order changes through four relative moves, with no method to set an absolute index.
     */
    fun bringToFront(block: Int)

    fun sendToBack(block: Int)

    fun bringForward(block: Int)

    fun sendBackward(block: Int)

    fun isAlwaysOnTop(block: Int): Boolean

    fun setAlwaysOnTop(block: Int, enabled: Boolean)

    fun isAlwaysOnBottom(block: Int): Boolean

    fun setAlwaysOnBottom(block: Int, enabled: Boolean)

    /**
     * Position values go with a PositionMode per axis, so the same number can mean different
     * things depending on the mode set.
     */
    fun getPositionX(block: Int): Float

    fun setPositionX(block: Int, value: Float)

    fun getPositionXMode(block: Int): PositionMode

    fun setPositionXMode(block: Int, mode: PositionMode)

    fun getPositionY(block: Int): Float

    fun setPositionY(block: Int, value: Float)

    fun getPositionYMode(block: Int): PositionMode

    fun setPositionYMode(block: Int, mode: PositionMode)

    fun getFrameWidth(block: Int): Float

    fun getFrameHeight(block: Int): Float

    fun getFrameX(block: Int): Float

    fun getFrameY(block: Int): Float

    fun isTransformLocked(block: Int): Boolean

    fun setTransformLocked(block: Int, locked: Boolean)

    fun getRotation(block: Int): Float

    /**
     * Rotation is in radians, so a quarter turn is about 1.5708, which is pi over two, not 90.
     */
    fun setRotation(block: Int, radians: Float)

    fun getWidth(block: Int): Float

    /**
     * Width pairs with a SizeMode, as height does, and both are set independently.
     */
    fun setWidth(block: Int, value: Float)

    fun getWidthMode(block: Int): SizeMode

    fun setWidthMode(block: Int, mode: SizeMode)

    fun getHeight(block: Int): Float

    fun setHeight(block: Int, value: Float)

    fun getHeightMode(block: Int): SizeMode

    fun setHeightMode(block: Int, mode: SizeMode)

    @Deprecated(
        "Use supportsOpacity instead.",
        ReplaceWith("this.supportsOpacity(block)")
    )
    fun hasOpacity(block: Int): Boolean

    fun supportsOpacity(block: Int): Boolean

    fun getOpacity(block: Int): Float

    fun setOpacity(block: Int, value: Float)

    @Deprecated(
        "Use supportsBlendMode instead.",
        ReplaceWith("this.supportsBlendMode(block)")
    )
    fun hasBlendMode(block: Int): Boolean

    fun supportsBlendMode(block: Int): Boolean

    fun getBlendMode(block: Int): BlendMode

    fun setBlendMode(block: Int, blendMode: BlendMode)

    /**
     * group returns the new group's handle, and isGroupable can test the same list beforehand.
     */
    fun isGroupable(blocks: List<Int>): Boolean

    fun group(blocks: List<Int>): Int

    fun ungroup(block: Int)

    fun isSelected(block: Int): Boolean

    fun setSelected(block: Int, selected: Boolean)

    /**
     * select takes no Boolean, unlike setSelected.
     */
    fun select(block: Int)

    fun supportsAnimation(block: Int): Boolean

    /**
     * Animations are Int handles, as returned by createAnimation, held in separate in, loop and
     * out slots.
     */
    fun getInAnimation(block: Int): Int

    fun setInAnimation(block: Int, animation: Int)

    fun getLoopAnimation(block: Int): Int

    fun setLoopAnimation(block: Int, animation: Int)

    fun getOutAnimation(block: Int): Int

    fun setOutAnimation(block: Int, animation: Int)

    fun createAnimation(type: AnimationType): Int

    fun setShape(block: Int, shape: Int)

    fun getShape(block: Int): Int

    @Deprecated(
        "Use supportsShape instead.",
        ReplaceWith("this.supportsShape(block)")
    )
    fun hasShape(block: Int): Boolean

    fun supportsShape(block: Int): Boolean

    fun createShape(type: ShapeType): Int

    @Deprecated(
        "Use type safe overload instead.",
        ReplaceWith("this.createShape(ShapeType.)")
    )
    fun createShape(type: String): Int

    /**
     * Describes a property key without any block, so the answer is per key.
     */
    fun getPropertyType(property: String): PropertyType

    @Deprecated(
        "Use isPropertyWritable instead.",
        ReplaceWith("this.isPropertyWritable(property)")
    )
    /**
     * The older spelling is kept as a deprecated alias; isPropertyWritable takes the same
     * argument.
     */
    fun isPropertyWriteable(property: String): Boolean

    fun isPropertyWritable(property: String): Boolean

    fun isPropertyReadable(property: String): Boolean

    /**
     * These checks take the same block list as the align, distribute and combine calls they
     * precede.
     */
    fun isDistributable(blocks: List<Int>): Boolean

    fun isAlignable(blocks: List<Int>): Boolean

    fun isCombinable(blocks: List<Int>): Boolean

    /**
     * Returns a new block handle for the combined result.
     */
    fun combine(blocks: List<Int>, op: BooleanOperation): Int

    fun getStrokeColor(block: Int): Color

    fun setStrokeColor(block: Int, color: Color)

    fun getStrokeWidth(block: Int): Float

    fun setStrokeWidth(block: Int, width: Float)

    fun getStrokePosition(block: Int): StrokePosition

    fun setStrokePosition(block: Int, position: StrokePosition)

    fun getStrokeCornerGeometry(block: Int): StrokeCornerGeometry

    fun setStrokeCornerGeometry(block: Int, geometry: StrokeCornerGeometry)

    /**
     * Each stroke aspect, such as color, width, position, corner geometry and style, has its own
     * getter and setter pair.
     */
    fun getStrokeStyle(block: Int): StrokeStyle

    fun setStrokeStyle(block: Int, style: StrokeStyle)

    /**
     * Lists the property keys available on one block, which are the strings the generic accessors
     * accept.
     */
    fun findAllProperties(block: Int): List<String>

    fun isEffectEnabled(effectBlock: Int): Boolean

    @Deprecated(
        "Calls to this function can be removed. All effects can be enabled and disabled.",
    )
    /**
     * Deprecated with no replacement expression, so the IDE offers no automatic rewrite.
     */
    fun hasEffectEnabled(effectBlock: Int): Boolean

    fun setEffectEnabled(effectBlock: Int, enabled: Boolean)

    @Deprecated(
        "Use supportsEffects instead.",
        ReplaceWith("this.supportsEffects(block)")
    )
    fun hasEffects(block: Int): Boolean

    fun supportsEffects(block: Int): Boolean

    /**
     * Returns effect handles in list order. insertEffect and removeEffect index into this list.
     */
    fun getEffects(block: Int): List<Int>

    fun appendEffect(block: Int, effectBlock: Int)

    fun insertEffect(block: Int, effectBlock: Int, index: Int)

    /**
     * Removes by index, not by effect handle, so find the position in getEffects first.
     */
    fun removeEffect(block: Int, index: Int)

    fun isFillEnabled(block: Int): Boolean

    fun setFillEnabled(block: Int, enabled: Boolean)

    fun isStrokeEnabled(block: Int): Boolean

    fun setStrokeEnabled(block: Int, enabled: Boolean)

    fun isDropShadowEnabled(block: Int): Boolean

    fun setDropShadowEnabled(block: Int, enabled: Boolean)

    fun isBlurEnabled(block: Int): Boolean

    fun setBlurEnabled(block: Int, enabled: Boolean)

    @Deprecated(
        "Use supportsBackgroundColor instead.",
        ReplaceWith("this.supportsBackgroundColor(block)")
    )
    fun hasBackgroundColor(block: Int): Boolean

    fun supportsBackgroundColor(block: Int): Boolean

    fun isBackgroundColorEnabled(block: Int): Boolean

    fun setBackgroundColorEnabled(block: Int, enabled: Boolean)

    fun getBackgroundColor(block: Int): RGBAColor

    fun setBackgroundColor(block: Int, color: RGBAColor)

    fun getChildren(block: Int): List<Int>

    fun insertChild(parent: Int, child: Int, index: Int)

    fun appendChild(parent: Int, child: Int)

    /**
     * Returns a nullable handle, so a block without a parent gives null rather than a sentinel
     * Int.
     */
    fun getParent(block: Int): Int?

    fun fillParent(block: Int)

    fun findAllMetadata(block: Int): List<String>

    /**
     * Metadata values are Strings keyed by String; hasMetadata can check a key before reading it.
     */
    fun getMetadata(block: Int, key: String): String

    fun setMetadata(block: Int, key: String, value: String)

    fun hasMetadata(block: Int, key: String): Boolean

    fun removeMetadata(block: Int, key: String)

    /**
     * Returns the handles of the loaded blocks; declared suspend.
     */
    suspend fun loadFromArchive(archiveUri: Uri): List<Int>

    suspend fun loadFromString(block: String): List<Int>

    @Deprecated(
        "Use getDuration and pass a page block",
        ReplaceWith("this.getDuration(page)")
    )
    fun getTotalSceneDuration(scene: Int): Double

    fun referencesAnyVariables(block: Int): Boolean

    /**
     * When omitted, allowed resource schemes are bundle, file, http and https. Passing
     * listOf("https") narrows that to a single scheme.
     */
    suspend fun saveToString(blocks: List<Int>, allowedResourceSchemes: List<String> = listOf("bundle", "file", "http", "https")): String

    /**
     * Returns the archive as a ByteBuffer rather than writing a file, and loadFromArchive reads
     * archives back from a Uri.
     */
    suspend fun saveToArchive(blocks: List<Int>): ByteBuffer

    /**
     * Returns the handle of the copy, which differs from the handle passed in.
     */
    fun duplicate(block: Int): Int

    fun destroy(block: Int)

    /**
     * Lets a caller check a stored handle, for example one kept across destroy calls, before using
     * it.
     */
    fun isValid(block: Int): Boolean

    fun getUUID(block: Int): String

    /**
     * Paired with exitGroup, and both take a block handle.
     */
    fun enterGroup(block: Int)

    fun exitGroup(block: Int)

    @Deprecated(
        "Use supportsDuration instead.",
        ReplaceWith("this.supportsDuration(block)")
    )
    fun hasDuration(block: Int): Boolean

    /**
     * Each emitted Int is a block handle.
     */
    fun onClicked(): Flow<Int>

    /**
     * Emits Unit with no payload, so query findAllSelected to learn the new selection.
     */
    fun onSelectionChanged(): Flow<Unit>

    /**
     * options defaults to null, and onPreExport runs with Engine as receiver and defaults to an
     * empty lambda that does nothing.
     */
    suspend fun export(block: Int, mimeType: MimeType, options: ExportOptions? = null, onPreExport: suspend Engine.() -> Unit = {}) : ByteBuffer

    /**
     * Returns a Pair of two ByteBuffers instead of the single buffer that export returns.
     */
    suspend fun exportWithColorMask(block: Int, mimeType: MimeType, maskColor: RGBAColor, options: ExportOptions? = null, onPreExport: suspend Engine.() -> Unit = {}) : Pair<ByteBuffer, ByteBuffer>

    /**
     * The result is nullable, unlike the other exports, so callers must handle null.
     * progressCallback is a plain function, not a suspending one.
     */
    suspend fun exportVideo(block: Int, timeOffset: Double, duration: Double, mimeType: MimeType, progressCallback: (ExportVideoProgress) -> Unit, options: ExportVideoOptions? = null, onPreExport: suspend Engine.() -> Unit = {}): ByteBuffer?

    fun resizeContentAware(blocks: List<Int>, width: Float, height: Float)

    /**
     * Alignment takes a block list and an enum; isAlignable tests the same list.
     */
    fun alignHorizontally(blocks: List<Int>, alignment: HorizontalBlockAlignment)

    fun alignVertically(blocks: List<Int>, alignment: VerticalBlockAlignment)

    fun distributeVertically(blocks: List<Int>)

    fun distributeHorizontally(blocks: List<Int>)

    /**
     * Scaling takes one scale factor and two anchor coordinates.
     */
    fun scale(block: Int, scale: Float, anchorX:Float, anchorY:Float)

    fun getDropShadowClip(block: Int): Boolean

    /**
     * Flip is set as a Boolean per axis, unlike the crop flips, which take no flag.
     */
    fun setFlipHorizontal(block: Int, flip: Boolean)

    fun setFlipVertical(block: Int, flip: Boolean)

    fun isFlipHorizontal(block: Int): Boolean

    fun isFlipVertical(block: Int): Boolean

    /**
     * The cutout factories all return the new cutout's handle.
     */
    fun createCutoutFromPath(path: String): Int

    fun createCutoutFromOperation(blocks: List<Int>, op: CutoutOperation): Int

    /**
     * When omitted, vectorizeDistanceThreshold is 2.0f and simplifyDistanceThreshold is 4.0f.
     */
    fun createCutoutFromBlocks(blocks: List<Int>, vectorizeDistanceThreshold: Float = 2.0f, simplifyDistanceThreshold: Float = 4.0f): Int

    @Deprecated(
        "Use supportsStroke instead.",
        ReplaceWith("this.supportsStroke(block)")
    )
    fun hasStroke(block: Int): Boolean

    fun supportsStroke(block: Int): Boolean

    /**
     * Returns an effect handle that appendEffect or insertEffect attaches to a block.
     */
    fun createEffect(type: EffectType): Int

    @Deprecated(
        "Use type safe overload instead.",
        ReplaceWith("this.createEffect(EffectType.)")
    )
    fun createEffect(type: String): Int

}
