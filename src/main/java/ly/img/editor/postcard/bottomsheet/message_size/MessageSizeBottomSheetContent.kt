/*
 * Carries the size the sheet opens with and reports true for isInitialExpandHalf.
 */
package ly.img.editor.postcard.bottomsheet.message_size

import ly.img.editor.base.dock.BottomSheetContent

class MessageSizeBottomSheetContent(val messageSize: MessageSize) : BottomSheetContent {
    override val isInitialExpandHalf: Boolean
        get() = true
}
