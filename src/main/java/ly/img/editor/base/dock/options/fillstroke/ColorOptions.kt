/*
 * Offers the colour choices for a fill or stroke as one sideways-scrolling row, and reports each
 * choice through callbacks instead of changing anything itself. Which swatch is selected depends
 * on isEnabled and color. The picker button at the end always shows color, even when no palette
 * entry matches it.
 */
package ly.img.editor.base.dock.options.fillstroke

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ly.img.editor.base.components.ColorButton
import ly.img.editor.base.components.color_picker.ColorPickerButton

/**
 * A row of colours: "none" (which disables the colour), the colours of [colorPalette], and a
 * button that opens the colour picker.
 */
@Composable
fun ColorOptions(
    isEnabled: Boolean,
    color: Color,
    onDisableColor: () -> Unit,
    onColorChange: (Color) -> Unit,
    onColorPickerOpen: () -> Unit,
    colorPalette: List<Color>,
    startPadding: Boolean = false,
) {
    // Start padding is optional so the row can line up with nearby content, while the end always
    // keeps 16dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(start = if (startPadding) 16.dp else 0.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Selected exactly when the colour is disabled, so it is never selected together with a
        // palette swatch.
        ColorButton(color = null, selected = !isEnabled, onClick = onDisableColor)
        // Equality is exact, so a colour that is close to a palette entry selects no swatch;
        // duplicate entries equal to color would all appear selected.
        colorPalette.forEach { paletteColor ->
            ColorButton(color = paletteColor, selected = isEnabled && paletteColor == color, onClick = { onColorChange(paletteColor) })
        }
        // Opening the picker is left to the caller through onColorPickerOpen.
        ColorPickerButton(color = color, onClick = onColorPickerOpen)
    }
}
