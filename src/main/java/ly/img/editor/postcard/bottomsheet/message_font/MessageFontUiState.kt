package ly.img.editor.postcard.bottomsheet.message_font

import ly.img.editor.core.library.LibraryCategory

/**
 * The font of the message and the typefaces to choose from.
 */
data class MessageFontUiState(
    val fontFamily: String,
    val libraryCategory: LibraryCategory,
)
