package ly.img.editor.core.library

/**
 * What kind of assets a library section shows, which decides how they are drawn and added.
 */
enum class AssetType {
    Image,
    Video,
    Audio,
    Text,
    Sticker,
    Typeface,
}
