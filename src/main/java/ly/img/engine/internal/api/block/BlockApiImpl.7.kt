package ly.img.engine.internal.api.block

import ly.img.engine.BlockApi
import ly.img.engine.BlurType
import ly.img.engine.Color
import ly.img.engine.EffectType
import ly.img.engine.RGBAColor
import ly.img.engine.StrokeCornerGeometry
import ly.img.engine.StrokePosition
import ly.img.engine.StrokeStyle
import ly.img.engine.internal.api.BaseApi

/**
 * Each call runs its native request inside sync, so every read and write reaches nativeApi through
 * that wrapper and none calls it directly.
 */
class BlockApiImpl : BaseApi<BlockNativeApi>(), BlockApi {

    override fun createEffect(type: EffectType): Int = sync { nativeApi.createEffect(type) }

    @Deprecated(
        message = "Use hasEffects instead.",
        replaceWith = ReplaceWith("this.supportsEffects(block)"),
    )
    /**
     * Kept for callers of the old name and forwards to its own native method rather than to
     * supportsEffects.
     */
    override fun hasEffects(block: Int): Boolean = sync { nativeApi.hasEffects(block) }

    override fun supportsEffects(block: Int): Boolean = sync { nativeApi.supportsEffects(block) }

    override fun getEffects(block: Int): List<Int> = sync { nativeApi.getEffects(block) }

    /**
     * The index is forwarded unchecked, so range handling for the effect list is left to the
     * engine.
     */
    override fun insertEffect(block: Int, effectBlock: Int, index: Int) =
        sync { nativeApi.insertEffect(block, effectBlock, index) }

    override fun appendEffect(block: Int, effectBlock: Int) = sync { nativeApi.appendEffect(block, effectBlock) }

    /**
     * The effect is removed by its position in getEffects, not by its block id.
     */
    override fun removeEffect(block: Int, index: Int) = sync { nativeApi.removeEffect(block, index) }

    @Deprecated(
        message = "Calls to this function can be removed. All effects can be enabled and disabled.",
    )
    /**
     * Still forwarded to the engine even though every effect can be enabled and disabled.
     */
    override fun hasEffectEnabled(effectBlock: Int): Boolean = sync { nativeApi.hasEffectEnabled(effectBlock) }

    override fun setEffectEnabled(effectBlock: Int, enabled: Boolean) =
        sync { nativeApi.setEffectEnabled(effectBlock, enabled) }

    override fun isEffectEnabled(effectBlock: Int): Boolean = sync { nativeApi.isEffectEnabled(effectBlock) }

    @Deprecated(
        message = "Use type safe overload instead.",
        replaceWith = ReplaceWith("this.createBlur(BlurType.)"),
    )
    /**
     * The string overload stays only for compatibility; the BlurType overload below reaches the
     * same native call with a typed argument.
     */
    override fun createBlur(type: String): Int = sync { nativeApi.createBlur(type) }

    override fun createBlur(type: BlurType): Int = sync { nativeApi.createBlur(type) }

    @Deprecated(
        "Use hasBlur instead.",
        ReplaceWith("this.supportsBlur(block)"),
    )
    override fun hasBlur(block: Int): Boolean = sync { nativeApi.hasBlur(block) }

    override fun supportsBlur(block: Int): Boolean = sync { nativeApi.supportsBlur(block) }

    override fun setBlur(block: Int, blurBlock: Int) = sync { nativeApi.setBlur(block, blurBlock) }

    override fun getBlur(block: Int): Int = sync { nativeApi.getBlur(block) }

    override fun setBlurEnabled(block: Int, enabled: Boolean) = sync { nativeApi.setBlurEnabled(block, enabled) }

    override fun isBlurEnabled(block: Int): Boolean = sync { nativeApi.isBlurEnabled(block) }

    @Deprecated(
        "Use supportsBackgroundColor instead.",
        ReplaceWith("this.supportsBackgroundColor(block)"),
    )
    override fun hasBackgroundColor(block: Int): Boolean = sync { nativeApi.hasBackgroundColor(block) }

    override fun supportsBackgroundColor(block: Int): Boolean = sync { nativeApi.supportsBackgroundColor(block) }

    override fun setBackgroundColor(block: Int, color: RGBAColor) = sync { nativeApi.setBackgroundColor(block, color) }

    override fun getBackgroundColor(block: Int): RGBAColor = sync { nativeApi.getBackgroundColor(block) }

    override fun setBackgroundColorEnabled(block: Int, enabled: Boolean) =
        sync { nativeApi.setBackgroundColorEnabled(block, enabled) }

    override fun isBackgroundColorEnabled(block: Int): Boolean = sync { nativeApi.isBackgroundColorEnabled(block) }

    @Deprecated(
        "Use supportsStroke instead.",
        ReplaceWith("this.supportsStroke(block)"),
    )
    override fun hasStroke(block: Int): Boolean = sync { nativeApi.hasStroke(block) }

    override fun supportsStroke(block: Int): Boolean = sync { nativeApi.supportsStroke(block) }

    override fun setStrokeEnabled(block: Int, enabled: Boolean) = sync { nativeApi.setStrokeEnabled(block, enabled) }

    override fun isStrokeEnabled(block: Int): Boolean = sync { nativeApi.isStrokeEnabled(block) }

    override fun setStrokeColor(block: Int, color: Color) = sync { nativeApi.setStrokeColor(block, color) }

    override fun getStrokeColor(block: Int): Color = sync { nativeApi.getStrokeColor(block) }

    override fun setStrokeWidth(block: Int, width: Float) = sync { nativeApi.setStrokeWidth(block, width) }

    override fun getStrokeWidth(block: Int): Float = sync { nativeApi.getStrokeWidth(block) }

    override fun setStrokeStyle(block: Int, style: StrokeStyle) = sync { nativeApi.setStrokeStyle(block, style) }

    // The engine reports the style as an ordinal of StrokeStyle.
    override fun getStrokeStyle(block: Int): StrokeStyle =
        StrokeStyle.values()[sync { nativeApi.getStrokeStyle(block) }]

    /**
     * The setter passes the enum itself while the getter reads back an int, so both sides depend
     * on the same ordering of StrokePosition.
     */
    override fun setStrokePosition(block: Int, position: StrokePosition) =
        sync { nativeApi.setStrokePosition(block, position) }

    /**
     * The engine reports the position as an ordinal of StrokePosition, so reordering or inserting
     * entries in that enum changes which value a stored ordinal maps to. An ordinal outside the
     * enum's range throws ArrayIndexOutOfBoundsException.
     */
    override fun getStrokePosition(block: Int): StrokePosition =
        StrokePosition.values()[sync { nativeApi.getStrokePosition(block) }]

    override fun setStrokeCornerGeometry(block: Int, geometry: StrokeCornerGeometry) =
        sync { nativeApi.setStrokeCornerGeometry(block, geometry) }

    /**
     * Same rule as the position getter: the ordinal indexes StrokeCornerGeometry.values() in
     * declaration order, so the enum order must match the engine's numbering.
     */
    override fun getStrokeCornerGeometry(block: Int): StrokeCornerGeometry =
        StrokeCornerGeometry.values()[sync { nativeApi.getStrokeCornerGeometry(block) }]

}
