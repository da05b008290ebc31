/*
 * Draws an 80dp rounded-square preview of a color with a thin border. The whole area is first
 * filled with outlineColor, then the color is painted over it inset by 1dp per side, so only a 1dp
 * edge of the outline stays visible.
 */
package ly.img.editor.base.components.color_picker

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ColorPreview(
    color: Color,
    modifier: Modifier = Modifier,
    outlineColor: Color = MaterialTheme.colorScheme.outline,
) {
    Canvas(modifier = modifier.size(80.dp)) {
        val cornerRadius = CornerRadius(12.dp.toPx(), 12.dp.toPx())
        drawRoundRect(
            color = outlineColor,
            cornerRadius = cornerRadius,
        )
        val stroke = 1.dp.toPx()
        // On the default size, the inner rect is 78dp square at offset (1dp, 1dp) and reuses the
        // 12dp corner radius.
        drawRoundRect(
            color = color,
            topLeft = Offset(stroke, stroke),
            size = Size(size.width - stroke * 2, size.height - stroke * 2),
            cornerRadius = cornerRadius,
        )
    }
}
