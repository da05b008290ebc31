/*
 * Draws a circular colour swatch on a Canvas clipped to a circle, and makes it clickable only when
 * onClick is given. Drawing happens in a separate layer, so the punched hole clears only this
 * button's pixels and not what lies behind it.
 */
package ly.img.editor.base.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ly.img.editor.base.engine.Fill

/**
 * A round button of a fill's colour, ringed when [selected]; no fill shows a crossed-out circle,
 * and [punchHole] leaves a hole in the middle (a stroke rather than a fill).
 */
@Composable
fun FillButton(
    fill: Fill?,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    punchHole: Boolean = false,
    onClick: (() -> Unit)? = null,
    buttonSize: Dp = 40.dp,
    selectionStrokeWidth: Dp = 2.dp,
) {
    val outline = MaterialTheme.colorScheme.outline
    val selectionColor = MaterialTheme.colorScheme.primary
    Canvas(
        modifier = modifier
            .size(buttonSize)
            .clip(CircleShape)
            .then(if (onClick != null) Modifier.clickable { onClick() } else Modifier),
    ) {
        // saveLayer opens an offscreen layer, so BlendMode.Clear below erases to transparent
        // inside this layer only; restoreToCount then merges the layer back.
        val layer = drawContext.canvas.nativeCanvas.saveLayer(null, null)
        val stroke = selectionStrokeWidth.toPx()
        // When selected, the swatch shrinks by two stroke widths to leave a gap inside the ring.
        // For example, a 40px size with a 2px stroke gives a ring radius of 19 and a swatch
        // outline radius of 16.
        val radius = size.minDimension / 2 - if (selected) stroke * 2 else 0f
        if (selected) drawCircle(selectionColor, radius = size.minDimension / 2 - stroke / 2, style = Stroke(stroke))
        // The outline colour is drawn at full radius and then covered 1dp further in, which leaves
        // a 1dp border.
        drawCircle(outline, radius = radius)
        if (fill != null) {
            drawCircle(fill.mainColor, radius = radius - 1.dp.toPx())
        } else {
            drawCircle(Color.White, radius = radius - 1.dp.toPx())
            // A diagonal from lower left to upper right marks the missing fill.
            drawLine(Color.Red, Offset(size.width * 0.25f, size.height * 0.75f), Offset(size.width * 0.75f, size.height * 0.25f), strokeWidth = stroke)
        }
        if (punchHole) {
            // The hole has a 1dp outline ring at a quarter of the size; the inner circle's colour
            // does not matter because Clear erases to transparent.
            drawCircle(outline, radius = size.minDimension / 4f)
            drawCircle(Color.Black, radius = size.minDimension / 4f - 1.dp.toPx(), blendMode = BlendMode.Clear)
        }
        drawContext.canvas.nativeCanvas.restoreToCount(layer)
    }
}
