/*
 * Bottom sheet content for one library category; its initial half expansion follows that
 * category's setting.
 */
package ly.img.editor.base.dock

import ly.img.editor.core.library.LibraryCategory

class LibraryCategoryBottomSheetContent(val libraryCategory: LibraryCategory) : BottomSheetContent {
    override val isInitialExpandHalf: Boolean
        get() = libraryCategory.isHalfExpandedInitially
}
