package ly.img.editor.postcard

/**
 * Editor modes of the postcard.
 */
enum class PostcardMode { Design, Write }
