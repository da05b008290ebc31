package ly.img.editor.compose.bottomsheet

/**
 * Where a modal bottom sheet rests.
 */
enum class ModalBottomSheetValue {
    Hidden,
    HalfExpanded,
    Expanded,
}
