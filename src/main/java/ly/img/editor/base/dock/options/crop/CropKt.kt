package ly.img.editor.base.dock.options.crop

import ly.img.engine.DesignBlock
import ly.img.engine.Engine

/**
 * The straightening of the block's crop in degrees: its crop rotation, between -45 and 45.
 */
fun Engine.getStraightenDegrees(designBlock: DesignBlock): Float {
    val degrees = Math.toDegrees(block.getCropRotation(designBlock).toDouble()).toFloat()
    return ((degrees + 45f).mod(90f)) - 45f
}
