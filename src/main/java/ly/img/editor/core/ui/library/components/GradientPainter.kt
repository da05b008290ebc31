/*
 * A painter with no size of its own, which fills whatever bounds it is drawn into.
 */
package ly.img.editor.core.ui.library.components

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * Paints its whole area with [brush].
 */
class GradientPainter(private val brush: Brush) : Painter() {
    /**
     * Unspecified leaves the size to the layout.
     */
    override val intrinsicSize: Size = Size.Unspecified

    override fun DrawScope.onDraw() {
        drawRect(brush)
    }
}
