package ly.img.editor.base.dock

/**
 * What the editor's bottom sheet shows; [isInitialExpandHalf] opens it half expanded.
 */
interface BottomSheetContent {
    val isInitialExpandHalf: Boolean
        get() = false
}
