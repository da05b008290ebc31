package ly.img.editor.core.ui.library.state

/**
 * Where the loading of a grid of assets stands.
 */
enum class AssetsLoadState {
    Idle,
    Loading,
    EmptyResult,
    Error,
}
