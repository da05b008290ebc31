/*
 * Forwards a clickable card to Material 3 and supplies default helpers whose unspecified values
 * fall back to Material's own defaults.
 */
package ly.img.editor.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.CardDefaults as Material3CardDefaults

/**
 * A clickable card, drawn by Material 3.
 */
@Composable
fun Card(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = Material3CardDefaults.shape,
    colors: CardColors = CardDefaults.cardColors(),
    elevation: CardElevation = CardDefaults.cardElevation(),
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    androidx.compose.material3.Card(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = border,
        content = content,
    )
}

object CardDefaults {
    /**
     * Only the container colour can be set; the other card colours stay Material's defaults.
     */
    @Composable
    fun cardColors(containerColor: Color = Color.Unspecified): CardColors =
        Material3CardDefaults.cardColors(containerColor = containerColor)

    /**
     * Without a default elevation, pressedElevation is ignored as well, and all of Material's
     * elevations apply.
     */
    @Composable
    fun cardElevation(defaultElevation: Dp = Dp.Unspecified, pressedElevation: Dp = Dp.Unspecified): CardElevation =
        if (defaultElevation == Dp.Unspecified) {
            Material3CardDefaults.cardElevation()
        } else {
            // E.g. defaultElevation 4.dp with no pressedElevation gives 4.dp for both, so a press
            // does not raise the card; other states keep Material's values.
            Material3CardDefaults.cardElevation(
                defaultElevation = defaultElevation,
                pressedElevation = if (pressedElevation == Dp.Unspecified) defaultElevation else pressedElevation,
            )
        }
}
