package ly.img.editor.base.ui

import ly.img.editor.base.dock.BottomSheetContent

/**
 * Clears the [BottomSheetContent] when text edit mode is active.
 */
internal object TextModeSheetContentSelector : (BottomSheetContent) -> BottomSheetContent? {
    /**
     * Always returns null, so any open sheet is cleared while text is edited.
     */
    override fun invoke(content: BottomSheetContent): BottomSheetContent? = null
}
