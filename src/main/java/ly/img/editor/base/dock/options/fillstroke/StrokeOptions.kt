/*
 * Renders the stroke section of a block's options: a header and a card with a color row, and, only
 * while the stroke is enabled, a width slider plus pickers for style, position and join. Edits
 * leave only as BlockEvent values through onEvent, while opening the color picker is left to the
 * caller. Color and width edits follow their change event with OnChangeFinish only when the value
 * actually changed, so a finish marks a committed edit rather than each intermediate step.
 */
package ly.img.editor.base.dock.options.fillstroke

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Divider
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ly.img.editor.base.R
import ly.img.editor.base.components.PropertyPicker
import ly.img.editor.base.components.SectionHeader
import ly.img.editor.base.ui.BlockEvent
import ly.img.editor.base.ui.Event
import ly.img.editor.core.ui.UiDefaults

@Composable
fun StrokeOptions(
    uiState: StrokeUiState,
    onEvent: (Event) -> Unit,
    openColorPicker: () -> Unit,
) {
    SectionHeader(text = stringResource(R.string.ly_img_editor_stroke))
    Card(colors = UiDefaults.cardColors) {
        ColorOptions(
            isEnabled = uiState.isStrokeEnabled,
            color = uiState.strokeColor,
            onDisableColor = { onEvent(BlockEvent.OnDisableStroke) },
            onColorChange = {
                onEvent(BlockEvent.OnChangeStrokeColor(it))
                if (it != uiState.strokeColor || uiState.isStrokeEnabled == false) {
                    // Finish is also sent when the stroke is off, so picking the already-stored
                    // color on a disabled stroke still counts as a change.
                    onEvent(BlockEvent.OnChangeFinish)
                }
            },
            onColorPickerOpen = openColorPicker,
            colorPalette = uiState.colorPalette,
            startPadding = true,
        )
        // Width, style, position and join controls are composed only while enabled; disabling
        // drops them along with their remembered slider state.
        if (uiState.isStrokeEnabled) {
            Divider(modifier = Modifier.padding(horizontal = 16.dp))
            // Keyed on uiState so every new state resets the local width, while between updates it
            // holds the dragged value so the thumb follows the finger.
            var strokeWidth by remember(uiState) { mutableStateOf(uiState.strokeWidth) }
            // Null outside a drag; the first onValueChange of a drag stores the width before it,
            // and onValueChangeFinished clears it. Dragging from 1.0 to 2.5 sends several width
            // events and one finish, while releasing back at 1.0 sends none.
            var dragStartWidth by remember { mutableStateOf<Float?>(null) }
            Slider(
                value = strokeWidth,
                modifier = Modifier.padding(horizontal = 16.dp),
                valueRange = -3f..3f,
                onValueChange = {
                    if (dragStartWidth == null) dragStartWidth = strokeWidth
                    strokeWidth = it
                    onEvent(BlockEvent.OnChangeStrokeWidth(it))
                },
                onValueChangeFinished = {
                    val startWidth = dragStartWidth
                    dragStartWidth = null
                    if (startWidth != null && startWidth != strokeWidth) {
                        // Compares the last dragged value with the width at drag start; a drag that ends
                        // where it started sends no finish event.
                        onEvent(BlockEvent.OnChangeFinish)
                    }
                },
            )
            Divider(modifier = Modifier.padding(horizontal = 16.dp))
            PropertyPicker(
                text = stringResource(R.string.ly_img_editor_style),
                selectedProperty = uiState.strokeStyleRes,
                propertyList = strokeStylePropertiesList,
                onClick = { onEvent(BlockEvent.OnChangeStrokeStyle(it)) },
            )
            Divider(modifier = Modifier.padding(horizontal = 16.dp))
            // The position picker stays visible but is disabled when
            // uiState.isStrokePositionEnabled is false.
            val enabled = uiState.isStrokePositionEnabled
            PropertyPicker(
                text = stringResource(R.string.ly_img_editor_position),
                selectedProperty = uiState.strokePositionRes,
                isEnabled = enabled,
                propertyList = strokePositionPropertiesList,
                onClick = { onEvent(BlockEvent.OnChangeStrokePosition(it)) },
            )
            Divider(modifier = Modifier.padding(horizontal = 16.dp))
            // Join follows the same pattern, gated by uiState.isStrokeJointEnabled.
            val strokeJoinEnabled = uiState.isStrokeJointEnabled
            PropertyPicker(
                text = stringResource(R.string.ly_img_editor_join),
                selectedProperty = uiState.strokeJoinRes,
                isEnabled = strokeJoinEnabled,
                propertyList = strokeJoinPropertiesList,
                onClick = {
                    onEvent(BlockEvent.OnChangeStrokeJoin(it))
                },
            )
        }
    }
}
