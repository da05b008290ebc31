/*
 * Shows a header with a close button and a row of colour buttons from fillAndStrokeColors. The
 * button equal to the given colour is marked selected. Clicking a button sends
 * OnChangeMessageColor with that colour, and closing sends OnHideSheet.
 */
package ly.img.editor.postcard.bottomsheet.message_color

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ly.img.editor.base.components.ColorButton
import ly.img.editor.base.components.color_picker.fillAndStrokeColors
import ly.img.editor.base.ui.Event
import ly.img.editor.core.ui.SheetHeader
import ly.img.editor.postcard.PostcardEvent
import ly.img.editor.postcard.R

/**
 * The colours for the message, the current one ([color]) selected.
 */
@Composable
fun MessageColorSheet(color: Color, onEvent: (Event) -> Unit) {
    Column {
        SheetHeader(title = stringResource(R.string.ly_img_editor_message_color), onClose = { onEvent(Event.OnHideSheet) })
        Row {
            fillAndStrokeColors.forEach {
                // Selection uses plain equality, so if the current colour is not in the list, no
                // button is marked.
                ColorButton(color = it, selected = it == color, onClick = { onEvent(PostcardEvent.OnChangeMessageColor(it)) })
            }
        }
    }
}
