package ly.img.editor.base.engine

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import ly.img.engine.CMYKColor
import ly.img.engine.DesignBlock
import ly.img.engine.Engine
import ly.img.engine.FillType
import ly.img.engine.RGBAColor

/**
 * Rules that the editor reads from the engine about a block: what its scopes allow, what it
 * supports and what it holds.
 */
fun Engine.isMoveAllowed(designBlock: DesignBlock): Boolean =
    block.isAllowedByScope(designBlock, "layer/move") && !block.isTransformLocked(designBlock)

fun Engine.isDeleteAllowed(designBlock: DesignBlock): Boolean =
    block.isAllowedByScope(designBlock, "lifecycle/destroy")

fun Engine.isDuplicateAllowed(designBlock: DesignBlock): Boolean =
    block.isAllowedByScope(designBlock, "lifecycle/duplicate")

/**
 * Whether the block is in a group, i.e. its parent is a group block.
 */
fun Engine.isGrouped(designBlock: DesignBlock): Boolean =
    block.getParent(designBlock)?.let { block.getType(it) == "//ly.img.ubq/group" } ?: false

/**
 * Whether the block stands in for content that the user is meant to replace.
 */
fun Engine.isPlaceholder(designBlock: DesignBlock): Boolean =
    block.supportsPlaceholderBehavior(designBlock) && block.isPlaceholderBehaviorEnabled(designBlock)

/**
 * Whether the block supports a fill and a stroke that the user may change.
 */
fun ly.img.engine.BlockApi.isFillStrokeSupported(designBlock: DesignBlock): Pair<Boolean, Boolean> = Pair(
    supportsFill(designBlock) && isAllowedByScope(designBlock, "fill/change"),
    supportsStroke(designBlock) && isAllowedByScope(designBlock, "stroke/change"),
)

/**
 * The type of the block's fill, or null if it has none.
 */
fun ly.img.engine.BlockApi.getFillType(designBlock: DesignBlock): FillType? =
    if (supportsFill(designBlock)) FillType.getOrNull(getType(getFill(designBlock))) else null

/**
 * The colour of the block's solid fill, or null if its fill is not a solid colour.
 */
fun Engine.getFillColor(designBlock: DesignBlock): Color? =
    if (block.getFillType(designBlock) == FillType.Color) block.getFillSolidColor(designBlock).toComposeColor() else null

/**
 * Whether the crop of the block differs from its plain crop.
 */
fun Engine.canResetCrop(designBlock: DesignBlock): Boolean =
    block.getCropRotation(designBlock) != 0f ||
        block.getCropScaleX(designBlock) != 1f ||
        block.getCropScaleY(designBlock) != 1f ||
        block.getCropTranslationX(designBlock) != 0f ||
        block.getCropTranslationY(designBlock) != 0f

/**
 * The colour the engine clears its canvas with.
 */
fun Engine.setClearColor(color: Color) {
    editor.setSettingColor("clearColor", color.toEngineColor())
}

fun ly.img.engine.Color.toComposeColor(): Color = when (this) {
    is RGBAColor -> Color(r, g, b, a)
    is CMYKColor -> Color((1 - c) * (1 - k), (1 - m) * (1 - k), (1 - y) * (1 - k))
    else -> Color.Unspecified
}

fun Color.toEngineColor(): RGBAColor = ly.img.engine.Color.fromColor(toArgb())
