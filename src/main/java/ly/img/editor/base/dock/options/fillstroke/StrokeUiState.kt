/*
 * Builds the stroke options' state for one block from the engine. createStrokeUiState reads the
 * stroke's style, position and corner geometry, and turns each into a label by finding its enum
 * name in the matching property list below. Those lists must therefore hold every enum value the
 * engine can return, or first throws NoSuchElementException. The width is kept as its natural log:
 * a width of 1 becomes 0, and a width of about 2.718 becomes 1.
 */
package ly.img.editor.base.dock.options.fillstroke

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import ly.img.editor.base.R
import ly.img.editor.base.components.Property
import ly.img.editor.base.engine.toComposeColor
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.iconpack.Strokepositioninside
import ly.img.editor.core.ui.iconpack.Strokepositionoutside
import ly.img.engine.DesignBlock
import ly.img.engine.Engine
import ly.img.engine.StrokeCornerGeometry
import ly.img.engine.StrokePosition
import ly.img.engine.StrokeStyle
import kotlin.math.ln

/**
 * The stroke of a block as the stroke options show it; [strokeWidth] is on the slider's
 * logarithmic scale.
 */
data class StrokeUiState(
    val isStrokeEnabled: Boolean,
    val strokeColor: Color,
    val colorPalette: List<Color>,
    val strokeWidth: Float,
    @StringRes val strokeStyleRes: Int,
    val isStrokePositionEnabled: Boolean,
    @StringRes val strokePositionRes: Int,
    val isStrokeJointEnabled: Boolean,
    @StringRes val strokeJoinRes: Int,
)

/**
 * Takes the palette as given and does not check it against the stroke colour.
 */
fun createStrokeUiState(designBlock: DesignBlock, engine: Engine, colorPalette: List<Color>): StrokeUiState {
    /**
     * The style is read once and used twice: for its label, and to switch off the joint option for
     * dotted strokes.
     */
    val style = engine.block.getStrokeStyle(designBlock)
    val position = engine.block.getStrokePosition(designBlock)
    val join = engine.block.getStrokeCornerGeometry(designBlock)
    /**
     * A stroke width of 0 gives ln = negative infinity, and any value below 1 gives a negative
     * slider value. Stroke position is offered for every block type except "//ly.img.ubq/text".
     */
    return StrokeUiState(
        isStrokeEnabled = engine.block.isStrokeEnabled(designBlock),
        strokeColor = engine.block.getStrokeColor(designBlock).toComposeColor(),
        colorPalette = colorPalette,
        strokeWidth = ln(engine.block.getStrokeWidth(designBlock)),
        strokeStyleRes = strokeStylePropertiesList.first { it.value == style.name }.textRes,
        isStrokePositionEnabled = engine.block.getType(designBlock) != "//ly.img.ubq/text",
        strokePositionRes = strokePositionPropertiesList.first { it.value == position.name }.textRes,
        isStrokeJointEnabled = style != StrokeStyle.DOTTED,
        strokeJoinRes = strokeJoinPropertiesList.first { it.value == join.name }.textRes,
    )
}

/**
 * Each entry pairs a label with the enum name that createStrokeUiState matches against, in list
 * order.
 */
val strokeStylePropertiesList = listOf(
    Property(R.string.ly_img_editor_stroke_solid, StrokeStyle.SOLID.name),
    Property(R.string.ly_img_editor_stroke_dashed, StrokeStyle.DASHED.name),
    Property(R.string.ly_img_editor_stroke_dashed_round, StrokeStyle.DASHED_ROUND.name),
    Property(R.string.ly_img_editor_stroke_long_dashed, StrokeStyle.LONG_DASHED.name),
    Property(R.string.ly_img_editor_stroke_long_dashed_round, StrokeStyle.LONG_DASHED_ROUND.name),
    Property(R.string.ly_img_editor_stroke_dotted, StrokeStyle.DOTTED.name),
)

/**
 * Only inner and outer carry an icon; center has none.
 */
val strokePositionPropertiesList = listOf(
    Property(R.string.ly_img_editor_stroke_inner, StrokePosition.INNER.name, IconPack.Strokepositioninside),
    Property(R.string.ly_img_editor_stroke_center, StrokePosition.CENTER.name),
    Property(R.string.ly_img_editor_stroke_outer, StrokePosition.OUTER.name, IconPack.Strokepositionoutside),
)

/**
 * The joint label is looked up even for dotted strokes, where the option is switched off.
 */
val strokeJoinPropertiesList = listOf(
    Property(R.string.ly_img_editor_stroke_miter, StrokeCornerGeometry.MITER.name),
    Property(R.string.ly_img_editor_stroke_bevel, StrokeCornerGeometry.BEVEL.name),
    Property(R.string.ly_img_editor_stroke_round, StrokeCornerGeometry.ROUND.name),
)
