package ly.img.editor.base.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ly.img.editor.base.engine.SolidFill

/**
 * A button that displays a solid color fill and can be selected
 *
 * @param color The current color to display
 * @param modifier The modifier to apply to the color button
 * @param selected Whether this color button is currently selected
 * @param punchHole Whether to punch a hole in the color button
 * @param onClick Callback when the color button is clicked
 * @param buttonSize The size of the color button
 * @param selectionStrokeWidth The width of the selection stroke
 */
@Composable
fun ColorButton(
    color: Color?,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    punchHole: Boolean = false,
    onClick: (() -> Unit)? = null,
    buttonSize: Dp = 40.dp,
    selectionStrokeWidth: Dp = 2.dp,
) {
    // A null color produces a null fill rather than a SolidFill. Keying remember on color rebuilds
    // the fill only when the color changes, so recomposing with the same color passes the same
    // fill instance.
    FillButton(
        fill = remember(color) { color?.let { SolidFill(it) } },
        modifier = modifier,
        selected = selected,
        punchHole = punchHole,
        onClick = onClick,
        buttonSize = buttonSize,
        selectionStrokeWidth = selectionStrokeWidth,
    )
}
