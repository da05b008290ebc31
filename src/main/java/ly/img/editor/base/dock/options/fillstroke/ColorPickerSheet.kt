/*
 * Shows a nested sheet with a header over a color picker, passing each color change straight to
 * the caller and reporting the end of a change as a block event. The system back gesture and the
 * header's back button both call onBack, while the close button asks for the whole sheet to be
 * hidden.
 */
package ly.img.editor.base.dock.options.fillstroke

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import ly.img.editor.base.components.NestedSheetHeader
import ly.img.editor.base.components.color_picker.ColorPicker
import ly.img.editor.base.ui.BlockEvent
import ly.img.editor.base.ui.Event

@Composable
fun ColorPickerSheet(
    color: Color,
    title: String,
    showOpacity: Boolean = true,
    onBack: () -> Unit,
    onColorChange: (Color) -> Unit,
    onEvent: (Event) -> Unit,
) {
    // Routes the system back press to onBack, so it matches the header's back button.
    BackHandler(onBack = onBack)
    Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
        NestedSheetHeader(title = title, onBack = onBack, onClose = { onEvent(Event.OnHideSheet) })
        // Color updates go to onColorChange; only the finish is sent through onEvent as
        // BlockEvent.OnChangeFinish.
        ColorPicker(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = color,
            showOpacity = showOpacity,
            onColorChange = onColorChange,
            onColorChangeFinish = { onEvent(BlockEvent.OnChangeFinish) },
        )
        // History is disabled while the picker is shown and re-enabled when it leaves.
        DisposableEffect(key1 = Unit) {
            // Keyed on Unit, so this runs once when the sheet enters composition, not on every
            // recomposition from a color change.
            onEvent(Event.EnableHistory(false))
            onDispose {
                onEvent(Event.EnableHistory(true))
            }
        }
    }
}
