/*
 * Bottom sheet content that carries the layer options UI state.
 */
package ly.img.editor.base.dock

import ly.img.editor.base.dock.options.layer.LayerUiState

class LayerBottomSheetContent(val uiState: LayerUiState) : BottomSheetContent
