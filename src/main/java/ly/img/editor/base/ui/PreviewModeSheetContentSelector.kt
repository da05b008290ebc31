package ly.img.editor.base.ui

import ly.img.editor.base.dock.BottomSheetContent

/**
 * Clears the [BottomSheetContent] when preview mode is enabled.
 */
internal object PreviewModeSheetContentSelector : (BottomSheetContent) -> BottomSheetContent? {
    /**
     * Always returns null whatever content is passed, so no sheet is shown in preview mode.
     */
    override fun invoke(content: BottomSheetContent): BottomSheetContent? = null
}
