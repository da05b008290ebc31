/*
 * Runs the postcard editor on top of the shared editor view model, treating the scene's first page
 * as the design and its second page as the message. A private page index, moved by next and
 * previous events, is combined with the base state into one PostcardUiViewState. Sheet events
 * change the message text block or the design's fill colours through the engine, and each change
 * records an undo step. Root bar clicks build the matching sheet content and expand the sheet. All
 * other events go to the base class.
 */
package ly.img.editor.postcard

import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import ly.img.editor.base.engine.getFillColor
import ly.img.editor.base.engine.toEngineColor
import ly.img.editor.base.ui.EditorUiViewModel
import ly.img.editor.base.ui.EditorUiViewState
import ly.img.editor.base.ui.Event
import ly.img.editor.base.ui.SingleEvent
import ly.img.editor.compose.bottomsheet.ModalBottomSheetValue
import ly.img.editor.core.event.EditorEventHandler
import ly.img.editor.core.ui.library.TypefaceLibraryCategory
import ly.img.editor.postcard.bottomsheet.message_color.MessageColorBottomSheetContent
import ly.img.editor.postcard.bottomsheet.message_font.MessageFontBottomSheetContent
import ly.img.editor.postcard.bottomsheet.message_font.MessageFontUiState
import ly.img.editor.postcard.bottomsheet.message_size.MessageSize
import ly.img.editor.postcard.bottomsheet.message_size.MessageSizeBottomSheetContent
import ly.img.editor.postcard.bottomsheet.template_colors.TemplateColorsBottomSheetContent
import ly.img.editor.postcard.bottomsheet.template_colors.TemplateColorsUiState
import ly.img.editor.postcard.rootbar.RootBarItemData
import ly.img.editor.postcard.rootbar.RootBarItemType
import ly.img.editor.postcard.rootbar.rootBarItems
import ly.img.editor.postcard.util.getPageSelectionColors
import ly.img.editor.postcard.util.getPinnedBlock
import ly.img.engine.Engine

/**
 * What the postcard editor shows: the editor's state, whether the design or the message is being
 * edited, and the items of its bar.
 */
internal data class PostcardUiViewState(
    val editorUiViewState: EditorUiViewState,
    val postcardMode: PostcardMode,
    val rootBarItems: List<RootBarItemData>,
)

/**
 * The view model of the postcard editor: the design on its first page, the message on its second.
 */
class PostcardUiViewModel(
    baseUri: Uri,
    onCreate: suspend Engine.(EditorEventHandler) -> Unit,
    onExport: suspend Engine.(EditorEventHandler) -> Unit,
    onClose: suspend Engine.(Boolean, EditorEventHandler) -> Unit,
    onError: suspend (Throwable, Engine, EditorEventHandler) -> Unit,
    colorPalette: List<Color>,
) : EditorUiViewModel(
    baseUri = baseUri,
    onCreate = onCreate,
    onExport = onExport,
    onClose = onClose,
    onError = onError,
    colorPalette = colorPalette,
) {
    /**
     * Index of the page being edited, which onEvent keeps at 0 or 1. 0 maps to Design mode and any
     * other value to Write mode.
     */
    private val pageIndex = MutableStateFlow(0)

    /**
     * Emits again whenever the base state or the page index changes, rebuilding the bar items each
     * time. stateIn with Eagerly starts collecting at once in viewModelScope. Until the first
     * emission the state holds Design mode and no items.
     */
    internal val uiState: StateFlow<PostcardUiViewState> = combine(_uiState, pageIndex) { editorState, page ->
        PostcardUiViewState(
            editorUiViewState = editorState,
            postcardMode = if (page == 0) PostcardMode.Design else PostcardMode.Write,
            rootBarItems = if (editorState.latestSceneLoaded) {
                // The selection colours passed in are null when the scene has no pages.
                rootBarItems(engine, page, engine.scene.getPages().firstOrNull()?.let { getPageSelectionColors(engine, it) })
            } else {
                // Until the latest scene has loaded, the bar stays empty and no engine queries are
                // made here.
                emptyList()
            },
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, PostcardUiViewState(_uiState.value, PostcardMode.Design, emptyList()))

    /**
     * Page and postcard events are handled here, and any other event falls through to the base
     * class.
     */
    override fun onEvent(event: Event) {
        // Paging is clamped to two pages: OnNextPage from 1 stays at 1, and OnPreviousPage from 0
        // stays at 0.
        when (event) {
            is Event.OnNextPage -> pageIndex.update { (it + 1).coerceAtMost(1) }
            is Event.OnPreviousPage -> pageIndex.update { (it - 1).coerceAtLeast(0) }
            is PostcardEvent.OnRootBarItemClick -> openSheet(event.rootBarItemType)
            is PostcardEvent.OnChangeMessageSize -> getPinnedBlock(engine)?.let {
                // If there is no message block (fewer than two pages, or no text on the second
                // page), the event is ignored and no undo step is added.
                engine.block.setFloat(it, "text/fontSize", event.messageSize.fontSize)
                // The undo step comes after the change, so a single undo reverts the new size.
                engine.editor.addUndoStep()
            }
            is PostcardEvent.OnChangeMessageColor -> getPinnedBlock(engine)?.let {
                // As with size, this is skipped entirely when the message block is missing.
                engine.block.setTextColor(it, event.color.toEngineColor())
                engine.editor.addUndoStep()
            }
            is PostcardEvent.OnChangeTemplateColor -> engine.scene.getPages().firstOrNull()?.let { page ->
                getPageSelectionColors(engine, page).colors.firstOrNull { it.name == event.name }?.blocks?.forEach {
                    // Every block in the matching group gets the new colour; for example, three
                    // blocks that share one red fill all change together. The group is found by
                    // the name taken from its first block, so if two groups share a name, only the
                    // first one changes.
                    engine.block.setFillSolidColor(it, event.color.toEngineColor())
                }
                // The undo step is added whenever the scene has a page, even if no group matched
                // the name.
                engine.editor.addUndoStep()
            }
            else -> super.onEvent(event)
        }
    }

    /**
     * Builds the content for the clicked root bar item and opens the sheet. Nothing happens when
     * the scene has no pages.
     */
    private fun openSheet(type: RootBarItemType) {
        val page = engine.scene.getPages().firstOrNull() ?: return
        val message = getPinnedBlock(engine)
        // The message block, when it exists, is selected before the sheet opens.
        message?.let { engine.block.select(it) }
        val content = when (type) {
            RootBarItemType.TemplateColors -> TemplateColorsBottomSheetContent(TemplateColorsUiState(colorPalette, getPageSelectionColors(engine, page)))
            // Without a message block the font name becomes an empty string.
            RootBarItemType.Font -> MessageFontBottomSheetContent(
                MessageFontUiState(message?.let { engine.block.getTypeface(it).name }.orEmpty(), TypefaceLibraryCategory),
            )
            // If there is no message block, this return leaves openSheet without opening a sheet;
            // the Color branch below does the same.
            RootBarItemType.Size -> MessageSizeBottomSheetContent(MessageSize[engine, message ?: return])
            // Falls back to black when no fill colour can be read from the message block.
            RootBarItemType.Color -> MessageColorBottomSheetContent(engine.getFillColor(message ?: return) ?: Color.Black)
        }
        // The content is built before this lambda, so the sheet shows the values read at the
        // moment of the click.
        setBottomSheetContent { content }
        // None of this class's cases match this event, so it goes to the base class, which expands
        // the sheet.
        onEvent(Event.OnExpandSheet)
    }
}
