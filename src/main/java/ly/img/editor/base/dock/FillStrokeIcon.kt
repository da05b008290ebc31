package ly.img.editor.base.dock

import androidx.compose.ui.graphics.Color
import ly.img.editor.base.engine.getFillColor
import ly.img.editor.base.engine.toComposeColor
import ly.img.editor.core.ui.tab_item.TabIcon
import ly.img.engine.DesignBlock
import ly.img.engine.Engine

/**
 * The icon of the fill and stroke option: the block's fill colour inside its stroke colour; a
 * colour is null where the block has no such fill or stroke.
 */
data class FillStrokeIcon(
    val fillColor: Color?,
    val strokeColor: Color?,
) : TabIcon {
    companion object {
        fun create(engine: Engine, designBlock: DesignBlock): FillStrokeIcon = FillStrokeIcon(
            fillColor = engine.getFillColor(designBlock),
            strokeColor = if (engine.block.supportsStroke(designBlock) && engine.block.isStrokeEnabled(designBlock)) {
                engine.block.getStrokeColor(designBlock).toComposeColor()
            } else {
                null
            },
        )
    }
}
