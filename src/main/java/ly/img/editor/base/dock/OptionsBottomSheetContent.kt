/*
 * Bottom sheet content holding the shape options UI state.
 */
package ly.img.editor.base.dock

import ly.img.editor.base.dock.options.shapeoptions.ShapeOptionsUiState

class OptionsBottomSheetContent(val uiState: ShapeOptionsUiState) : BottomSheetContent
