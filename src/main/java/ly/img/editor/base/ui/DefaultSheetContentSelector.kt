package ly.img.editor.base.ui

import ly.img.editor.base.dock.BottomSheetContent

/**
 * Clears the [BottomSheetContent] for the default edit mode.
 */
internal object DefaultSheetContentSelector : (BottomSheetContent) -> BottomSheetContent? {
    /**
     * Always returns null, so entering the default mode closes any open sheet.
     */
    override fun invoke(content: BottomSheetContent): BottomSheetContent? = null
}
