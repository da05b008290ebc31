/*
 * Carries the message's font state into the typeface bottom sheet.
 */
package ly.img.editor.postcard.bottomsheet.message_font

import ly.img.editor.base.dock.BottomSheetContent

class MessageFontBottomSheetContent(val uiState: MessageFontUiState) : BottomSheetContent
