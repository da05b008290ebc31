package ly.img.engine.internal.api.block

import ly.img.engine.BlockApi
import ly.img.engine.ContentFillMode
import ly.img.engine.PositionMode
import ly.img.engine.SizeMode
import ly.img.engine.internal.api.BaseApi

// Block API overrides. Each call runs blocking on the native block API through
// sync, which marks the engine as not idle once the call has finished.
internal class BlockApiImpl :
    BaseApi<BlockNativeApi>(),
    BlockApi {
    /**
     * The native call returns an ordinal into PositionMode.values(). An index outside the enum's
     * range throws ArrayIndexOutOfBoundsException, so the native ordering must match the enum
     * declaration order.
     */
    override fun getPositionYMode(block: Int): PositionMode =
        PositionMode.values()[
            sync { getPositionYMode(block) },
        ]

    override fun setPositionX(
        block: Int,
        value: Float,
    ) {
        sync { setPositionX(block, value) }
    }

    override fun setPositionXMode(
        block: Int,
        mode: PositionMode,
    ) {
        // Modes cross the native boundary as ordinals, so reordering PositionMode entries silently
        // changes which mode the engine receives.
        sync { setPositionXMode(block, mode.ordinal) }
    }

    override fun setPositionY(
        block: Int,
        value: Float,
    ) {
        sync { setPositionY(block, value) }
    }

    override fun setPositionYMode(
        block: Int,
        mode: PositionMode,
    ) {
        sync { setPositionYMode(block, mode.ordinal) }
    }

    /**
     * The expression body returns whatever sync yields, which has to fit the interface's return
     * type.
     */
    override fun setAlwaysOnTop(
        block: Int,
        enabled: Boolean,
    ) =
        sync { setAlwaysOnTop(block, enabled) }

    override fun isAlwaysOnTop(block: Int): Boolean =
        sync { isAlwaysOnTop(block) }

    override fun setAlwaysOnBottom(
        block: Int,
        enabled: Boolean,
    ) =
        sync { setAlwaysOnBottom(block, enabled) }

    override fun isAlwaysOnBottom(block: Int): Boolean =
        sync { isAlwaysOnBottom(block) }

    override fun bringToFront(block: Int) {
        sync { bringToFront(block) }
    }

    override fun sendToBack(block: Int) {
        sync { sendToBack(block) }
    }

    override fun bringForward(block: Int) {
        sync { bringForward(block) }
    }

    override fun sendBackward(block: Int) {
        sync { sendBackward(block) }
    }

    /**
     * Rotation is in radians, the same unit setRotation takes.
     */
    override fun getRotation(block: Int): Float =
        sync { getRotation(block) }
            .toFloat()

    override fun setRotation(
        block: Int,
        radians: Float,
    ) =
        sync { setRotation(block, radians) }

    override fun isFlipHorizontal(block: Int): Boolean =
        sync { isFlipHorizontal(block) }

    override fun isFlipVertical(block: Int): Boolean =
        sync { isFlipVertical(block) }

    override fun setFlipHorizontal(
        block: Int,
        flip: Boolean,
    ) =
        sync { setFlipHorizontal(block, flip) }

    override fun setFlipVertical(
        block: Int,
        flip: Boolean,
    ) =
        sync { setFlipVertical(block, flip) }

    @Suppress("OVERRIDE_DEPRECATION")
    @Deprecated(
        message = "Use supportsContentFillMode instead.",
        replaceWith = ReplaceWith("this.supportsContentFillMode(block)"),
    )
    /**
     * Kept only for the deprecated interface member. It forwards to a separate native call rather
     * than to supportsContentFillMode.
     */
    override fun hasContentFillMode(block: Int): Boolean =
        sync { hasContentFillMode(block) }

    override fun supportsContentFillMode(block: Int): Boolean =
        sync { supportsContentFillMode(block) }

    override fun getWidth(block: Int): Float =
        sync { getWidth(block) }
            .toFloat()

    /**
     * Width and height modes share the SizeMode ordinal mapping used by setWidthMode and
     * setHeightMode.
     */
    override fun getWidthMode(block: Int): SizeMode =
        SizeMode.values()[
            sync { getWidthMode(block) },
        ]

    override fun getHeight(block: Int): Float =
        sync { getHeight(block) }
            .toFloat()

    override fun getHeightMode(block: Int): SizeMode =
        SizeMode.values()[
            sync { getHeightMode(block) },
        ]

    /**
     * The same ordinal contract applies to ContentFillMode. The native value indexes values()
     * directly, with no fallback for unknown codes.
     */
    override fun getContentFillMode(block: Int): ContentFillMode =
        ContentFillMode.values()[
            sync { getContentFillMode(block) },
        ]

    override fun setWidth(
        block: Int,
        value: Float,
    ) {
        sync { setWidth(block, value) }
    }

    override fun setWidthMode(
        block: Int,
        mode: SizeMode,
    ) {
        sync { setWidthMode(block, mode.ordinal) }
    }

    override fun setHeight(
        block: Int,
        value: Float,
    ) {
        sync { setHeight(block, value) }
    }

    override fun setHeightMode(
        block: Int,
        mode: SizeMode,
    ) {
        sync { setHeightMode(block, mode.ordinal) }
    }

    override fun setContentFillMode(
        block: Int,
        mode: ContentFillMode,
    ) {
        sync { setContentFillMode(block, mode.ordinal) }
    }

    override fun getFrameX(block: Int): Float =
        sync { getFrameX(block) }
            .toFloat()

    override fun getFrameY(block: Int): Float =
        sync { getFrameY(block) }
            .toFloat()

    override fun getFrameWidth(block: Int): Float =
        sync { getFrameWidth(block) }
            .toFloat()

    override fun getFrameHeight(block: Int): Float =
        sync { getFrameHeight(block) }
            .toFloat()

    /**
     * The native id is narrowed with toInt(), matching the Int block ids used everywhere else in
     * this API.
     */
    override fun duplicate(block: Int): Int =
        sync { duplicate(block) }.toInt()

    /**
     * Every call goes through sync, so the engine is marked not idle even after a destroy or
     * another void call.
     */
    override fun destroy(block: Int) {
        sync { destroy(block) }
    }

    override fun isValid(block: Int): Boolean =
        sync { isValid(block) }

    // The parent id is only queried when the block has a parent.
    override fun getParent(block: Int): Int? =
        sync { hasParent(block) }
            .takeIf { it }
            ?.let {
                // This second sync call runs only after hasParent returned true. A block without a
                // parent therefore yields null and never reaches getParent.
                sync { getParent(block) }
                    .toInt()
            }

    override fun getChildren(block: Int): List<Int> =
        sync { getChildren(block) }
}
