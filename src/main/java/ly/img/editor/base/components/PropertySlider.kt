/*
 * Shows a label above a Slider that keeps its own position while dragging and reports each value
 * to the caller.
 */
package ly.img.editor.base.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A labelled slider: each move goes to [onChange], the end of a move to [onFinish].
 */
@Composable
fun PropertySlider(
    label: String,
    value: Float,
    onChange: (Float) -> Unit,
    onFinish: () -> Unit = {},
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
) {
    // Keyed on value: the local position follows a drag without waiting for the caller, and it
    // resets whenever the caller passes a different value.
    var current by remember(value) { mutableFloatStateOf(value) }
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Text(label, style = MaterialTheme.typography.labelLarge)
        // onFinish runs when the user ends the gesture, after the last onChange.
        Slider(
            value = current,
            onValueChange = {
                current = it
                onChange(it)
            },
            valueRange = valueRange,
            onValueChangeFinished = onFinish,
        )
    }
}
