/*
 * Converts the incoming colour to HSV once per colour and keeps hue, saturation, brightness and
 * alpha as local state. On each slider move it rebuilds a colour from these four values. A preview
 * beside the three HSV sliders shows the current colour, and the opacity slider sits below them.
 */
package ly.img.editor.base.components.color_picker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ly.img.editor.base.R

/**
 * Picks a colour by hue, saturation, brightness and (if [showOpacity]) opacity; each move goes to
 * [onColorChange], the end of a move to [onColorChangeFinish].
 */
@Composable
fun ColorPicker(
    modifier: Modifier = Modifier,
    color: Color,
    showOpacity: Boolean = true,
    onColorChange: (Color) -> Unit,
    onColorChangeFinish: () -> Unit,
) {
    // colorToHSV takes an ARGB int, so each 0..1 channel is scaled to 0..255 and truncated; for
    // example, red 0.5 becomes 127. The result holds hue in 0..360 and saturation and value in
    // 0..1.
    val hsv = remember(color) {
        FloatArray(3).also { android.graphics.Color.colorToHSV(android.graphics.Color.argb((color.alpha * 255).toInt(), (color.red * 255).toInt(), (color.green * 255).toInt(), (color.blue * 255).toInt()), it) }
    }
    // All four states are keyed on color, so a new colour from the caller resets them, while
    // slider moves keep the picker's own values across recompositions.
    var hue by remember(color) { mutableStateOf(hsv[0]) }
    var saturation by remember(color) { mutableStateOf(hsv[1]) }
    var brightness by remember(color) { mutableStateOf(hsv[2]) }
    var alpha by remember(color) { mutableStateOf(color.alpha) }
    // Called after one component is updated, so the colour sent out always combines the latest
    // value of all four.
    fun changed() = onColorChange(Color.hsv(hue, saturation, brightness, alpha))

    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ColorPreview(color = Color.hsv(hue, saturation, brightness, alpha))
            Spacer(modifier = Modifier.width(16.dp))
            Column {
                // Hue uses 0..360 to match Color.hsv; the other sliders keep the default 0..1
                // range.
                Slider(value = hue, onValueChange = { hue = it; changed() }, valueRange = 0f..360f, onValueChangeFinished = onColorChangeFinish)
                Slider(value = saturation, onValueChange = { saturation = it; changed() }, onValueChangeFinished = onColorChangeFinish)
                Slider(value = brightness, onValueChange = { brightness = it; changed() }, onValueChangeFinished = onColorChangeFinish)
            }
        }
        // When the opacity slider is hidden, alpha keeps the value of the incoming colour and is
        // still passed to Color.hsv.
        if (showOpacity) {
            Text(stringResource(R.string.ly_img_editor_opacity), modifier = Modifier.padding(top = 8.dp))
            Slider(value = alpha, onValueChange = { alpha = it; changed() }, onValueChangeFinished = onColorChangeFinish)
        }
    }
}
