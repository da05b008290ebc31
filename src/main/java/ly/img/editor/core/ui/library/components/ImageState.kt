package ly.img.editor.core.ui.library.components

/**
 * Where the loading of an image of the library stands.
 */
enum class ImageState {
    Loading,
    Success,
    Error,
}
