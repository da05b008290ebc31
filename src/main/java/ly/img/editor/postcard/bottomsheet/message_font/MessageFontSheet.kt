/*
 * Shows a header and the font list for the message's library category, with the current family
 * passed in. A chosen font is sent as the general BlockEvent.OnChangeFont rather than as a
 * postcard event. Closing sends OnHideSheet.
 */
package ly.img.editor.postcard.bottomsheet.message_font

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ly.img.editor.base.R
import ly.img.editor.base.dock.options.format.FontListUi
import ly.img.editor.base.ui.BlockEvent
import ly.img.editor.base.ui.Event
import ly.img.editor.core.ui.SheetHeader

/**
 * The typefaces for the message, the current one checked.
 */
@Composable
fun MessageFontSheet(uiState: MessageFontUiState, onEvent: (Event) -> Unit) {
    Column {
        SheetHeader(title = stringResource(R.string.ly_img_editor_font), onClose = { onEvent(Event.OnHideSheet) })
        FontListUi(
            libraryCategory = uiState.libraryCategory,
            fontFamily = uiState.fontFamily,
            filter = emptyList(),
            onClickFont = { onEvent(BlockEvent.OnChangeFont(it)) },
        )
    }
}
