package ly.img.editor.base.ui

import ly.img.editor.base.dock.BottomSheetContent
import ly.img.editor.base.rootdock.RootDockItemData
import ly.img.editor.compose.bottomsheet.ModalBottomSheetState
import ly.img.editor.compose.bottomsheet.ModalBottomSheetValue

/**
 * What the editor's screen shows: the canvas, the block that is selected, the sheet and its
 * content, undo and redo, preview and pages mode, and the root dock.
 */
data class EditorUiViewState(
    val isCanvasVisible: Boolean = false,
    val allowEditorInteraction: Boolean = false,
    val isEditingText: Boolean = false,
    val selectedBlock: Block? = null,
    val bottomSheetState: ModalBottomSheetState = ModalBottomSheetState(ModalBottomSheetValue.Hidden),
    val bottomSheetContent: BottomSheetContent? = null,
    val preview: Boolean = false,
    val horScrollEnabled: Boolean = true,
    val canUndo: Boolean = false,
    val canRedo: Boolean = false,
    val keyboardShowing: Boolean = false,
    val latestSceneLoaded: Boolean = false,
    val totalPages: Int = 0,
    val pagesState: EditorPagesState? = null,
    val rootDockItems: List<RootDockItemData> = emptyList(),
) {
    val isInPreviewMode: Boolean get() = preview

    val isUndoEnabled: Boolean get() = canUndo

    val isRedoEnabled: Boolean get() = canRedo
}
