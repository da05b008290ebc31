/*
 * Forwards a selectable input chip to Material 3, defaulting its shape to ShapeDefaults.Small, and
 * offers an 18 dp icon size constant.
 */
package ly.img.editor.compose.material3

import androidx.compose.material3.ShapeDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A selectable chip with a label and an optional trailing icon, drawn by Material 3.
 */
@Composable
fun InputChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    trailingIcon: (@Composable () -> Unit)? = null,
    shape: Shape = ShapeDefaults.Small,
) {
    // Other Material parameters, such as the leading icon and the colours, keep their defaults.
    androidx.compose.material3.InputChip(
        selected = selected,
        onClick = onClick,
        label = label,
        modifier = modifier,
        trailingIcon = trailingIcon,
        shape = shape,
    )
}

object InputChipDefaults {
    val IconSize: Dp = 18.dp
}
