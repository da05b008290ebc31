/*
 * Holds the message colour the sheet opens with and reports true for isInitialExpandHalf.
 */
package ly.img.editor.postcard.bottomsheet.message_color

import androidx.compose.ui.graphics.Color
import ly.img.editor.base.dock.BottomSheetContent

class MessageColorBottomSheetContent(val color: Color) : BottomSheetContent {
    override val isInitialExpandHalf: Boolean
        get() = true
}
