/*
 * Sheet content mapper that returns null for any content it receives.
 */
package ly.img.editor.base.ui

import ly.img.editor.base.dock.BottomSheetContent

internal object NullSheetContentProvider : (BottomSheetContent) -> BottomSheetContent? {
    override fun invoke(content: BottomSheetContent): BottomSheetContent? = null
}
