/*
 * Ignores the incoming bottom sheet content and always returns a new sheet for the one library
 * category given at construction.
 */
package ly.img.editor.base.ui

import ly.img.editor.base.dock.BottomSheetContent
import ly.img.editor.base.dock.LibraryCategoryBottomSheetContent
import ly.img.editor.core.library.LibraryCategory

internal class AddLibraryCategoryContentFactory(
    private val libraryCategory: LibraryCategory,
) : (BottomSheetContent) -> BottomSheetContent? {
    override fun invoke(it: BottomSheetContent): BottomSheetContent {
        return LibraryCategoryBottomSheetContent(libraryCategory)
    }
}
