package ly.img.editor.base.components.actionmenu

import android.graphics.RectF
import ly.img.editor.base.engine.isDeleteAllowed
import ly.img.editor.base.engine.isDuplicateAllowed
import ly.img.editor.base.ui.Block
import ly.img.editor.core.ui.engine.BlockType
import ly.img.engine.Engine

/**
 * The menu above the selected block on the canvas: where the block is on screen (in dp), and
 * which actions are offered; its first page holds duplicate and delete, its second the layer
 * moves ([canBringForward], [canBringBackward], null where the block has no such move).
 */
data class CanvasActionMenuUiState(
    val selectedBlock: Block,
    val selectedBlockRect: RectF,
    val selectedBlockRotation: Float,
    val show: Boolean,
    private val duplicateAllowed: Boolean,
    private val deleteAllowed: Boolean,
    val canBringForward: Boolean?,
    val canBringBackward: Boolean?,
) {
    fun isDuplicateAllowed(): Boolean = duplicateAllowed

    fun isDeleteAllowed(): Boolean = deleteAllowed

    fun firstPageExists(): Boolean = duplicateAllowed || deleteAllowed

    fun secondPageExists(): Boolean = canBringForward != null || canBringBackward != null

    companion object {
        fun create(engine: Engine, block: Block): CanvasActionMenuUiState {
            val designBlock = block.designBlock
            val isPage = block.type == BlockType.Page
            val parent = engine.block.getParent(designBlock)
            val siblings = parent?.let { engine.block.getChildren(it) }.orEmpty()
            val index = siblings.indexOf(designBlock)
            val movable = !isPage && siblings.size > 1
            return CanvasActionMenuUiState(
                selectedBlock = block,
                selectedBlockRect = engine.block.getScreenSpaceBoundingBoxRect(listOf(designBlock)),
                selectedBlockRotation = engine.block.getRotation(designBlock),
                show = !isPage && engine.editor.getEditMode() == "Transform",
                duplicateAllowed = !isPage && engine.isDuplicateAllowed(designBlock),
                deleteAllowed = !isPage && engine.isDeleteAllowed(designBlock),
                canBringForward = if (movable) index < siblings.lastIndex else null,
                canBringBackward = if (movable) index > 0 else null,
            )
        }
    }
}
