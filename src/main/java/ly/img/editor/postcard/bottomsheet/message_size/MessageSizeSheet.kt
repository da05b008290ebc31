/*
 * Shows a header and one toggle button per MessageSize in declaration order, with the current size
 * toggled on. Pressing a button sends OnChangeMessageSize for that size, even if it is already the
 * current one. Closing sends OnHideSheet.
 */
package ly.img.editor.postcard.bottomsheet.message_size

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ly.img.editor.base.components.ToggleIconButton
import ly.img.editor.base.ui.Event
import ly.img.editor.core.ui.SheetHeader
import ly.img.editor.postcard.PostcardEvent
import ly.img.editor.postcard.R

/**
 * The sizes of the message, the current one pressed.
 */
@Composable
fun MessageSizeSheet(currentSize: MessageSize, onEvent: (Event) -> Unit) {
    Column {
        SheetHeader(title = stringResource(R.string.ly_img_editor_size), onClose = { onEvent(Event.OnHideSheet) })
        Row {
            MessageSize.entries.forEach { size ->
                ToggleIconButton(isToggled = size == currentSize, toggle = { onEvent(PostcardEvent.OnChangeMessageSize(size)) }) {
                    // Each icon takes its screen-reader label from the size's title resource.
                    Icon(size.circledIcon, contentDescription = stringResource(size.titleRes))
                }
            }
        }
    }
}
