package ly.img.engine.internal.api.block

import ly.img.engine.BlockApi
import ly.img.engine.Color
import ly.img.engine.CutoutOperation
import ly.img.engine.CutoutType
import ly.img.engine.RGBAColor
import ly.img.engine.internal.api.BaseApi

/**
 * Every block, fill and cutout here is an Int handle. This class only forwards calls to nativeApi
 * inside sync and keeps no state of its own.
 */
class BlockApiImpl : BaseApi<BlockNativeApi>(), BlockApi {
    // Every call runs blocking on the engine via BaseApi.sync, which marks the engine as not idle afterwards.
    @Deprecated(
        message = "Use supportsDropShadow instead.",
        replaceWith = ReplaceWith("this.supportsDropShadow(block)")
    )
    /**
     * This deprecated getter still calls its own native function, not supportsDropShadow. The
     * ReplaceWith expression only lets the IDE rewrite callers.
     */
    override fun hasDropShadow(block: Int): Boolean = sync { nativeApi.hasDropShadow(block) }

    override fun supportsDropShadow(block: Int): Boolean = sync { nativeApi.supportsDropShadow(block) }

    /**
     * Each setter returns whatever sync returns for the native call, so its result type follows
     * the native setter.
     */
    override fun setDropShadowEnabled(block: Int, enabled: Boolean) =
        sync { nativeApi.setDropShadowEnabled(block, enabled) }

    override fun isDropShadowEnabled(block: Int): Boolean = sync { nativeApi.isDropShadowEnabled(block) }

    override fun setDropShadowColor(block: Int, color: Color) =
        sync { nativeApi.setDropShadowColor(block, color) }

    override fun getDropShadowColor(block: Int): Color = sync { nativeApi.getDropShadowColor(block) }

    /**
     * The X and Y offsets are separate calls, so changing both takes two synchronous engine round
     * trips.
     */
    override fun setDropShadowOffsetX(block: Int, offsetX: Float) =
        sync { nativeApi.setDropShadowOffsetX(block, offsetX) }

    override fun getDropShadowOffsetX(block: Int): Float = sync { nativeApi.getDropShadowOffsetX(block) }

    override fun setDropShadowOffsetY(block: Int, offsetY: Float) =
        sync { nativeApi.setDropShadowOffsetY(block, offsetY) }

    override fun getDropShadowOffsetY(block: Int): Float = sync { nativeApi.getDropShadowOffsetY(block) }

    /**
     * The blur radii are set per axis. Equal X and Y values are needed for a uniform blur.
     */
    override fun setDropShadowBlurRadiusX(block: Int, blurRadiusX: Float) =
        sync { nativeApi.setDropShadowBlurRadiusX(block, blurRadiusX) }

    override fun getDropShadowBlurRadiusX(block: Int): Float =
        sync { nativeApi.getDropShadowBlurRadiusX(block) }

    override fun setDropShadowBlurRadiusY(block: Int, blurRadiusY: Float) =
        sync { nativeApi.setDropShadowBlurRadiusY(block, blurRadiusY) }

    override fun getDropShadowBlurRadiusY(block: Int): Float =
        sync { nativeApi.getDropShadowBlurRadiusY(block) }

    override fun setDropShadowClip(block: Int, clip: Boolean) =
        sync { nativeApi.setDropShadowClip(block, clip) }

    override fun getDropShadowClip(block: Int): Boolean = sync { nativeApi.getDropShadowClip(block) }

    override fun createCutoutFromBlocks(
        blocks: List<Int>,
        vectorizeDistanceThreshold: Float,
        simplifyDistanceThreshold: Float
    ): Int = sync {
        // The list is forwarded as given; its order and any duplicates reach the engine unchanged.
        // The returned Int is the handle of the new cutout block.
        nativeApi.createCutoutFromBlocks(
            blocks,
            vectorizeDistanceThreshold,
            simplifyDistanceThreshold
        )
    }

    /**
     * The path string goes to the engine unchanged, with no parsing or checks on this side.
     */
    override fun createCutoutFromPath(path: String): Int = sync { nativeApi.createCutoutFromPath(path) }

    /**
     * This maps a cutout type to a spot color name. The getter below reads back the name stored
     * for that type.
     */
    override fun setSpotColorForCutoutType(type: CutoutType, name: String) =
        sync { nativeApi.setSpotColorForCutoutType(type, name) }

    override fun getSpotColorForCutoutType(type: CutoutType): String =
        sync { nativeApi.getSpotColorForCutoutType(type) }

    /**
     * The blocks and the operation are passed to the engine together in one synchronous call.
     */
    override fun createCutoutFromOperation(blocks: List<Int>, op: CutoutOperation): Int =
        sync { nativeApi.createCutoutFromOperation(blocks, op) }

    @Deprecated(message = "Use supportsFill instead.", replaceWith = ReplaceWith("this.supportsFill(block)"))
    override fun hasFill(block: Int): Boolean = sync { nativeApi.hasFill(block) }

    override fun supportsFill(block: Int): Boolean = sync { nativeApi.supportsFill(block) }

    override fun isFillEnabled(block: Int): Boolean = sync { nativeApi.isFillEnabled(block) }

    override fun setFillEnabled(block: Int, enabled: Boolean) =
        sync { nativeApi.setFillEnabled(block, enabled) }

    /**
     * The fill is a separate block referenced by handle. setFill swaps it by handle rather than
     * copying its properties.
     */
    override fun getFill(block: Int): Int = sync { nativeApi.getFill(block) }

    override fun setFill(block: Int, fill: Int) = sync { nativeApi.setFill(block, fill) }

    /**
     * The color is an RGBAColor here, while the drop shadow setters take the general Color type.
     */
    override fun setFillSolidColor(block: Int, color: RGBAColor) =
        sync { nativeApi.setFillSolidColor(block, color) }

    override fun getFillSolidColor(block: Int): RGBAColor = sync { nativeApi.getFillSolidColor(block) }

    override fun setPlaceholderEnabled(block: Int, enabled: Boolean) =
        sync { nativeApi.setPlaceholderEnabled(block, enabled) }

    override fun isPlaceholderEnabled(block: Int): Boolean = sync { nativeApi.isPlaceholderEnabled(block) }

    @Deprecated(
        message = "Use supportsPlaceholderBehavior instead.",
        replaceWith = ReplaceWith("this.supportsPlaceholderBehavior(block)")
    )
    /**
     * This is kept for existing callers. It forwards to its own native function, just like the
     * other deprecated members.
     */
    override fun hasPlaceholderBehavior(block: Int): Boolean =
        sync { nativeApi.hasPlaceholderBehavior(block) }

    override fun supportsPlaceholderBehavior(block: Int): Boolean =
        sync { nativeApi.supportsPlaceholderBehavior(block) }

    override fun setPlaceholderBehaviorEnabled(block: Int, enabled: Boolean) =
        sync { nativeApi.setPlaceholderBehaviorEnabled(block, enabled) }

    override fun isPlaceholderBehaviorEnabled(block: Int): Boolean =
        sync { nativeApi.isPlaceholderBehaviorEnabled(block) }

    @Deprecated(
        message = "Use hasPlaceholderControls instead.",
        replaceWith = ReplaceWith("this.supportsPlaceholderControls(block)")
    )
    /**
     * The ReplaceWith expression points to supportsPlaceholderControls, which is the target an IDE
     * rewrite will use.
     */
    override fun hasPlaceholderControls(block: Int): Boolean =
        sync { nativeApi.hasPlaceholderControls(block) }

    override fun supportsPlaceholderControls(block: Int): Boolean =
        sync { nativeApi.supportsPlaceholderControls(block) }

    /**
     * The overlay flag and the button flag are set through separate calls.
     */
    override fun setPlaceholderControlsOverlayEnabled(block: Int, enabled: Boolean) =
        sync {
            nativeApi.setPlaceholderControlsOverlayEnabled(
                block,
                enabled
            )
        }

    override fun isPlaceholderControlsOverlayEnabled(block: Int): Boolean =
        sync { nativeApi.isPlaceholderControlsOverlayEnabled(block) }

    override fun setPlaceholderControlsButtonEnabled(block: Int, enabled: Boolean) =
        sync {
            nativeApi.setPlaceholderControlsButtonEnabled(
                block,
                enabled
            )
        }

}
