package ly.img.editor.postcard.util

import ly.img.engine.Color
import ly.img.engine.DesignBlock
import ly.img.engine.DesignBlockType
import ly.img.engine.Engine
import ly.img.engine.FillType

/**
 * The colours of a postcard's design that the user may change, one per named colour.
 */
data class SelectionColors(val colors: List<NamedColor>) {
    data class NamedColor(val name: String, val color: Color, val blocks: List<DesignBlock>)
}

/**
 * The message of the postcard: the first text block of its second page, or null if there is none.
 */
fun getPinnedBlock(engine: Engine): DesignBlock? =
    engine.scene.getPages().getOrNull(1)?.let { page ->
        engine.block.getChildren(page).firstOrNull { engine.block.getType(it) == DesignBlockType.Text.key }
    }

/**
 * The solid fill colours of the blocks of [page], each colour once, named by the first block that
 * has it.
 */
fun getPageSelectionColors(engine: Engine, page: DesignBlock): SelectionColors {
    val byColor = linkedMapOf<Color, MutableList<DesignBlock>>()
    engine.block.getChildren(page).forEach { block ->
        if (engine.block.supportsFill(block) && engine.block.getType(engine.block.getFill(block)) == FillType.Color.key) {
            byColor.getOrPut(engine.block.getFillSolidColor(block)) { mutableListOf() } += block
        }
    }
    return SelectionColors(
        byColor.map { (color, blocks) -> SelectionColors.NamedColor(engine.block.getName(blocks.first()), color, blocks) },
    )
}
