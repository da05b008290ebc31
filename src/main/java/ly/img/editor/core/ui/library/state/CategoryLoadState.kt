package ly.img.editor.core.ui.library.state

/**
 * Where the loading of a category's sections stands.
 */
enum class CategoryLoadState {
    Idle,
    Loading,
    LoadingSections,
    Success,
}
