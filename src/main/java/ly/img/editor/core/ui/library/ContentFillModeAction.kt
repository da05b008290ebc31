package ly.img.editor.core.ui.library

import ly.img.engine.ContentFillMode

/**
 * Apply content fill mode to a [designBlock].
 */
private fun contentFillModeAction(model: LibraryViewModel, designBlock: Int): (Int) -> Unit = {
    model.engine.block.setContentFillMode(designBlock, ContentFillMode.CONTAIN)
}
