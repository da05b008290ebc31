/*
 * Wraps a CropUiState so it can serve as bottom sheet content.
 */
package ly.img.editor.base.dock.options.crop

import ly.img.editor.base.dock.BottomSheetContent

class CropBottomSheetContent(
    val uiState: CropUiState,
) : BottomSheetContent
