/*
 * Reacts to a selection event by rebuilding the block from the view model's selected id and
 * passing it to the view model. When the design block has changed, it also picks the option panel.
 * The emitted value itself is ignored.
 */
package ly.img.editor.base.ui

import kotlinx.coroutines.flow.FlowCollector

import ly.img.editor.base.dock.OptionType
import ly.img.editor.base.engine.isPlaceholder
import ly.img.editor.core.ui.engine.BlockType

internal class SelectedBlockCollector(private val viewModel: EditorUiViewModel): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val selected = viewModel.selectedBlockId?.let { createBlock(it, viewModel.engine) }
        // Read before setSelectedBlock, which may replace the block used for events.
        val previousDesignBlock = viewModel.blockForEvents?.designBlock
        // Going from a selected block to no selection triggers a clamp-only zoom.
        if (previousDesignBlock != null && selected == null) viewModel.zoom(clampOnly = true)
        viewModel.setSelectedBlock(selected)
        if (previousDesignBlock != selected?.designBlock) {
            viewModel.setOptionType(
                if (selected?.type == BlockType.Image && viewModel.engine.isPlaceholder(selected.designBlock)) {
                    OptionType.Replace
                } else {
                    null
                },
            )
        }
    }
}
