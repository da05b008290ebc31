/*
 * Routes stroke events to engine calls on the block the injected providers return. Join, position
 * and style names map to engine enums and are written only when they differ, with one undo step
 * per real change. Width and color are written without an undo step.
 */
package ly.img.editor.base.ui.handler

import ly.img.editor.base.engine.toEngineColor
import ly.img.editor.base.ui.BlockEvent
import ly.img.editor.core.ui.EventsHandler
import ly.img.editor.core.ui.inject
import ly.img.engine.Engine
import ly.img.engine.StrokeCornerGeometry
import ly.img.engine.StrokePosition
import ly.img.engine.StrokeStyle
import kotlin.math.exp

fun EventsHandler.strokeEvents(engine: () -> Engine, block: () -> Int) {
    val currentEngine: Engine by engine.inject()
    val currentBlock: Int by block.inject()

    // StrokeCornerGeometry.valueOf throws IllegalArgumentException when the name matches no
    // constant.
    set<BlockEvent.OnChangeStrokeJoin> {
        val strokeCornerGeometry =
            StrokeCornerGeometry.valueOf(it.join)
        // Comparing first stops repeated picks of the same join from piling up identical undo
        // steps.
        if (currentEngine.block.getStrokeCornerGeometry(currentBlock) != strokeCornerGeometry) {
            currentEngine.block.setStrokeCornerGeometry(currentBlock, strokeCornerGeometry)
            currentEngine.editor.addUndoStep()
        }
    }

    set<BlockEvent.OnChangeStrokePosition> {
        val strokePosition = StrokePosition.valueOf(it.position)
        if (currentEngine.block.getStrokePosition(currentBlock) != strokePosition) {
            currentEngine.block.setStrokePosition(currentBlock, strokePosition)
            currentEngine.editor.addUndoStep()
        }
    }

    set<BlockEvent.OnChangeStrokeStyle> {
        val strokeStyle = StrokeStyle.valueOf(it.style)
        if (currentEngine.block.getStrokeStyle(currentBlock) != strokeStyle) {
            currentEngine.block.setStrokeStyle(currentBlock, strokeStyle)
            currentEngine.editor.addUndoStep()
        }
    }

    set<BlockEvent.OnChangeStrokeWidth> {
        // The event carries the width on a logarithmic scale
        val strokeWidth = exp(it.width).toFloat()
        currentEngine.block.setStrokeWidth(currentBlock, strokeWidth)
    }

    set<BlockEvent.OnChangeStrokeColor> {
        // Picking a color also turns a disabled stroke back on.
        currentEngine.block.setStrokeEnabled(currentBlock, true)
        currentEngine.block.setStrokeColor(currentBlock, it.color.toEngineColor())
    }

    set<BlockEvent.OnDisableStroke> {
        // An undo step is added only when the stroke was actually on.
        if (currentEngine.block.isStrokeEnabled(currentBlock)) {
            currentEngine.block.setStrokeEnabled(currentBlock, false)
            currentEngine.editor.addUndoStep()
        }
    }
}
