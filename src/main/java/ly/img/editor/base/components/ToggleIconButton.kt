/*
 * Wraps a filled icon toggle button whose state the caller owns. It shows isToggled and passes the
 * requested new state to toggle without storing it.
 */
package ly.img.editor.base.components

import androidx.compose.material3.FilledIconToggleButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * An icon button that stays pressed while [isToggled]; pressing it hands the new state to
 * [toggle].
 */
@Composable
fun ToggleIconButton(
    isToggled: Boolean,
    toggle: (Boolean) -> Unit,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.secondaryContainer,
    content: @Composable () -> Unit,
) {
    // When unchecked, the container is transparent, so only the icon shows; when checked, it takes
    // containerColor, which is secondaryContainer by default.
    FilledIconToggleButton(
        checked = isToggled,
        onCheckedChange = toggle,
        modifier = modifier,
        enabled = enabled,
        colors = IconButtonDefaults.filledIconToggleButtonColors(
            containerColor = Color.Transparent,
            checkedContainerColor = containerColor,
        ),
        content = content,
    )
}
