/*
 * Sheet content mapper that ignores its input and always returns the shared library bottom sheet
 * content.
 */
package ly.img.editor.base.ui

import ly.img.editor.base.dock.BottomSheetContent
import ly.img.editor.base.dock.LibraryBottomSheetContent

internal object OpenLibrarySheetContentProvider : (BottomSheetContent) -> BottomSheetContent? {
    override fun invoke(content: BottomSheetContent): BottomSheetContent = LibraryBottomSheetContent
}
