package ly.img.editor.core.ui.engine

/**
 * What a selected block is to the editor, which decides its options.
 */
enum class BlockType {
    Page,
    Image,
    Sticker,
    Shape,
    Text,
    Group,
}
