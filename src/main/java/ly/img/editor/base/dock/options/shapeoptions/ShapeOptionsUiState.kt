package ly.img.editor.base.dock.options.shapeoptions

import ly.img.engine.DesignBlock
import ly.img.engine.Engine
import ly.img.engine.ShapeType

/**
 * The shape of a block as the shape options show it.
 */
data class ShapeOptionsUiState(
    val shapeType: ShapeType,
)

fun createShapeOptionsUiState(designBlock: DesignBlock, engine: Engine): ShapeOptionsUiState =
    ShapeOptionsUiState(shapeType = ShapeType.get(engine.block.getType(engine.block.getShape(designBlock))))
