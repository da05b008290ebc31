/*
 * Derives the layer sheet's state for one block from the engine. Opacity is given only when the
 * block supports it. Each action is allowed by the block's scopes, and the forward and backward
 * moves also depend on the block's place among its siblings.
 */
package ly.img.editor.base.dock.options.layer

import ly.img.engine.DesignBlock
import ly.img.engine.Engine

/**
 * The layer of a block as the layer sheet shows it: its opacity and what may be done with it.
 */
data class LayerUiState(
    val opacity: Float?,
    val canBringForward: Boolean,
    val canSendBackward: Boolean,
    val canDuplicate: Boolean,
    val canDelete: Boolean,
)

fun createLayerUiState(designBlock: DesignBlock, engine: Engine): LayerUiState {
    val parent = engine.block.getParent(designBlock)
    /**
     * A block without a parent gets no siblings, so index is -1 and both moves are off.
     */
    val siblings = parent?.let { engine.block.getChildren(it) }.orEmpty()
    val index = siblings.indexOf(designBlock)
    /**
     * Both moves depend on the "editor/add" scope.
     */
    val canMove = engine.block.isAllowedByScope(designBlock, "editor/add")
    /**
     * Example: with 3 siblings lastIndex is 2, so index 0 can only move forward, index 2 only
     * backward, and index 1 both ways.
     */
    return LayerUiState(
        opacity = if (engine.block.supportsOpacity(designBlock)) engine.block.getOpacity(designBlock) else null,
        canBringForward = canMove && index in 0 until siblings.lastIndex,
        canSendBackward = canMove && index > 0,
        canDuplicate = engine.block.isAllowedByScope(designBlock, "lifecycle/duplicate"),
        canDelete = engine.block.isAllowedByScope(designBlock, "lifecycle/destroy"),
    )
}
