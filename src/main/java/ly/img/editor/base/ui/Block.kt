/*
 * Pairs an engine design block with its editor block type and the option items offered for it.
 */
package ly.img.editor.base.ui

import ly.img.editor.base.dock.OptionItemData
import ly.img.editor.core.ui.engine.BlockType
import ly.img.engine.DesignBlock

data class Block(
    val designBlock: DesignBlock,
    val type: BlockType,
    val options: List<OptionItemData> = emptyList(),
)
