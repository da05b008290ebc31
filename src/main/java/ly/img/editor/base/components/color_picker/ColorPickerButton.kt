/*
 * Draws a 40dp circular color swatch with an outer gradient ring, an outline-colored disc and the
 * given color inset inside it. When punchHole is set, it also cuts a hollow center. All drawing
 * goes into one offscreen layer, so the Clear blend erases only this button's pixels and lets
 * whatever is behind show through. The button is clickable only when onClick is non-null.
 */
package ly.img.editor.base.components.color_picker

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp

@Composable
fun ColorPickerButton(
    color: Color,
    modifier: Modifier = Modifier,
    punchHole: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    val outline = MaterialTheme.colorScheme.outline
    // Remembered so the brush is built once per composition instance; the first and last stops
    // share a color, so the sweep has no visible seam.
    val sweepGradient = remember {
        Brush.sweepGradient(
            0.00f to Color(0xffffc700),
            0.18f to Color(0xff05ff00),
            0.34f to Color(0xff00ffff),
            0.47f to Color(0xff001aff),
            0.60f to Color(0xfffa00ff),
            0.75f to Color(0xffff0000),
            0.90f to Color(0xffff6500),
            1.00f to Color(0xffffc700),
        )
    }
    Canvas(
        modifier = modifier
            .size(40.dp)
            .then(if (onClick != null) Modifier.clickable { onClick() } else Modifier),
    ) {
        // The layer keeps BlendMode.Clear from wiping the parent's content; restoreToCount below
        // composites it back.
        val layer = drawContext.canvas.nativeCanvas.saveLayer(null, null)
        val ringWidth = 2.dp.toPx()
        // With a 40dp canvas and 2dp ring, the stroke is centered at 19dp, so it spans 18–20dp and
        // stays inside the bounds.
        drawCircle(
            radius = size.minDimension / 2 - ringWidth / 2,
            brush = sweepGradient,
            style = Stroke(ringWidth),
        )
        // A radius of 20 − 4 = 16dp leaves a 2dp gap inside the ring.
        drawCircle(
            color = outline,
            radius = size.minDimension / 2 - ringWidth * 2,
        )
        // A radius of 15dp leaves a 1dp band of outline as the swatch's border.
        drawCircle(
            color = color,
            radius = size.minDimension / 2 - ringWidth * 2 - ringWidth / 2,
        )
        if (punchHole) {
            // Outlined ring in the center, with its inside cleared out of the layer
            drawCircle(outline, radius = size.minDimension / 4f)
            // This clears a disc of radius 9dp on the default size, leaving a 1dp outline ring
            // around a transparent hole.
            drawCircle(
                color = Color.Black,
                radius = size.minDimension / 4f - 1.dp.toPx(),
                blendMode = BlendMode.Clear
            )
        }
        drawContext.canvas.nativeCanvas.restoreToCount(layer)
    }
}
