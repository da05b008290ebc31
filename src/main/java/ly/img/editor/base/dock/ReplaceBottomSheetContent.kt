/*
 * Bottom sheet content for replacing one design block of a known type.
 */
package ly.img.editor.base.dock

import ly.img.editor.core.ui.engine.BlockType
import ly.img.engine.DesignBlock

class ReplaceBottomSheetContent(
    /** The block to replace. */
    val designBlock: DesignBlock,
    val blockType: BlockType,
) : BottomSheetContent {
    /**
     * Requests half expansion on first show for every block type.
     */
    override val isInitialExpandHalf: Boolean
        get() = true
}
