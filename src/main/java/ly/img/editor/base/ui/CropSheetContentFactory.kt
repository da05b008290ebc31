/*
 * Ignores the sheet content passed in and returns new crop content built from the engine's current
 * selection.
 */
package ly.img.editor.base.ui

import ly.img.editor.base.dock.BottomSheetContent
import ly.img.editor.base.dock.options.crop.CropBottomSheetContent
import ly.img.editor.base.dock.options.crop.createCropUiState

/**
 * Creates the crop [BottomSheetContent] for the single selected block.
 */
internal class CropSheetContentFactory(
    private val viewModel: EditorUiViewModel,
) : (BottomSheetContent) -> BottomSheetContent? {
    /**
     * single() throws unless exactly one block is selected, so this must run only while the
     * selection holds one block; that block's id is passed on as an Int.
     */
    override fun invoke(content: BottomSheetContent): BottomSheetContent? = CropBottomSheetContent(
        createCropUiState(
            viewModel.engine.block
                .findAllSelected()
                .single()
                .toInt(),
            viewModel.engine,
        ),
    )
}
