/*
 * Holds an editor screen's state and routes its work to the engine. The canvas starts things
 * through loadSceneHandler, which records the canvas size and returns a callback that loads the
 * scene unless it is already loaded. After the host's onCreate succeeds, onSceneLoaded starts
 * collections that follow history, edit mode, engine events and selection into state. Screen
 * events enter through onEvent: block events go first to the events handler and otherwise to
 * onBlockEvent, which acts on blockForEvents. Results leave through two unlimited channels, one
 * for single UI events and one for host events, and through the state flows. Host callbacks run
 * through runEngineCallback, which sends their failures to onError.
 */
package ly.img.editor.base.ui

import android.content.res.Configuration
import android.net.Uri
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ly.img.editor.base.components.VectorIcon
import ly.img.editor.base.components.actionmenu.CanvasActionMenuUiState
import ly.img.editor.base.dock.BottomSheetContent
import ly.img.editor.base.dock.LayerBottomSheetContent
import ly.img.editor.base.dock.LibraryCategoryBottomSheetContent
import ly.img.editor.base.dock.OptionType
import ly.img.editor.base.dock.OptionsBottomSheetContent
import ly.img.editor.base.dock.ReplaceBottomSheetContent
import ly.img.editor.base.dock.options.layer.createLayerUiState
import ly.img.editor.base.dock.options.shapeoptions.createShapeOptionsUiState
import ly.img.editor.base.engine.isDeleteAllowed
import ly.img.editor.base.engine.isDuplicateAllowed
import ly.img.editor.base.rootdock.RootDockItemActionType
import ly.img.editor.base.rootdock.RootDockItemData
import ly.img.editor.base.ui.handler.strokeEvents
import ly.img.editor.compose.bottomsheet.ModalBottomSheetValue
import ly.img.editor.core.R
import ly.img.editor.core.event.EditorEvent
import ly.img.editor.core.event.EditorEventHandler
import ly.img.editor.core.library.AssetLibrary
import ly.img.editor.core.ui.Environment
import ly.img.editor.core.ui.EventsHandler
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.iconpack.addgalleryforeground
import ly.img.editor.core.ui.iconpack.addsticker
import ly.img.editor.core.ui.iconpack.addtext
import ly.img.engine.DesignBlock
import ly.img.engine.Engine
import ly.img.engine.SceneMode

/**
 * The state and logic behind an editor screen. It owns the editor's [engine]; the screen's canvas
 * starts it, then the host's [onCreate] loads the scene, and from there the view model follows the
 * engine (selection, edit mode, history) into its state and carries out the screen's [Event]s.
 * As the [EditorEventHandler] of the host's engine callbacks it passes their [EditorEvent]s on to
 * the host's state ([externalEvent]) and closes the editor ([uiEvent]).
 */
abstract class EditorUiViewModel(
    private val baseUri: Uri,
    private val onCreate: suspend Engine.(EditorEventHandler) -> Unit,
    private val onExport: suspend Engine.(EditorEventHandler) -> Unit,
    private val onClose: suspend Engine.(Boolean, EditorEventHandler) -> Unit,
    private val onError: suspend (Throwable, Engine, EditorEventHandler) -> Unit,
    val colorPalette: List<Color>,
) : ViewModel(), EditorEventHandler {
    /**
     * Taken from the environment when the view model is built. onCleared stops it if it is still
     * running.
     */
    val engine: Engine = Environment.getEngine()

    /**
     * Starts from the defaults, so the canvas is hidden and interaction is off until onSceneLoaded
     * turns them on.
     */
    internal val _uiState = MutableStateFlow(EditorUiViewState())

    /**
     * With unlimited capacity, trySend never fails for lack of room, so sendSingleEvent and send
     * never suspend. receiveAsFlow delivers each element to only one collector.
     */
    private val _uiEvent = Channel<SingleEvent>(Channel.UNLIMITED)
    val uiEvent: Flow<SingleEvent> = _uiEvent.receiveAsFlow()

    private val _externalEvent = Channel<EditorEvent>(Channel.UNLIMITED)
    val externalEvent: Flow<EditorEvent> = _externalEvent.receiveAsFlow()

    internal val _isSceneLoaded = MutableStateFlow(false)
    internal val _isPreviewMode = MutableStateFlow(false)
    internal val _enableHistory = MutableStateFlow(true)
    /**
     * One extra buffer slot lets a trigger wait in the buffer for slow collectors instead of
     * suspending the emitter.
     */
    internal val _historyChangeTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    internal val isKeyboardShowing = MutableStateFlow(false)

    private val _selectedBlock = MutableStateFlow<Block?>(null)
    val selectedBlock: StateFlow<Block?> = _selectedBlock.asStateFlow()

    /**
     * Whether the canvas can be scrolled sideways in preview mode.
     */
    open val scrollablePreview: Boolean = false

    internal var cursorPos = 0f
    /**
     * The last sheet height in dp from OnBottomSheetHeightChange. It is zoom's default
     * bottomSheetHeight.
     */
    private var bottomSheetHeight = 0f
    /**
     * The dock height in dp, written by dockCallback.
     */
    private var dockHeight = 0f
    /**
     * The text card height in dp, written by positionHandler.
     */
    private var textCardHeight = 0f
    /**
     * The canvas size in dp, set in loadSceneHandler. While canvasHeight is still 0, zoom returns
     * at once.
     */
    private var canvasWidth = 0f
    private var canvasHeight = 0f
    /**
     * Set by setOptionType and cleared by onSheetDismiss. updateBottomSheetUiState uses it to
     * choose which sheet to build.
     */
    private var optionType: OptionType? = null
    /**
     * The last mapping passed to setBottomSheetContent.
     */
    private var sheetContentFor: ((BottomSheetContent) -> BottomSheetContent?)? = null

    /**
     * Set only through setSelectedBlock, so it always matches the selectedBlock flow.
     */
    internal var blockForEvents: Block? = null
        private set

    /**
     * Null both when nothing is selected and when several blocks are selected, since singleOrNull
     * gives null in either case.
     */
    internal val selectedBlockId: DesignBlock?
        get() = engine.block.findAllSelected().singleOrNull()

    /**
     * The stroke handlers reach the engine and the block through provider objects built from this
     * view model.
     */
    private val eventsHandler = EventsHandler {
        strokeEvents(engine = EventHandlerEngineGetter1(this@EditorUiViewModel), block = EventHandlerDesignBlockIdProvider1(this@EditorUiViewModel))
    }

    /**
     * Throws IllegalArgumentException when no block is set for events.
     */
    internal fun requireDesignBlockForEvents(): DesignBlock = requireNotNull(blockForEvents).designBlock

    open fun onEvent(event: Event) {
        // A block event stops here only when a block is set and the handler reports it handled.
        // Otherwise it falls through to the when below and reaches onBlockEvent.
        if (event is BlockEvent && blockForEvents != null && eventsHandler.handle(event)) return
        when (event) {
            is Event.OnBack -> onBack()
            is Event.OnExportClick -> runEngineCallback { onExport(engine, this@EditorUiViewModel) }
            is Event.OnUndoClick -> if (engine.editor.canUndo()) engine.editor.undo()
            is Event.OnRedoClick -> if (engine.editor.canRedo()) engine.editor.redo()
            is Event.OnTogglePreviewMode -> _isPreviewMode.value = event.isChecked
            is Event.OnTogglePagesMode -> togglePagesMode()
            is Event.OnPagesModePageBind -> loadPageThumbnail(event.page, event.imageHeight)
            is Event.OnPagesModePageSelectionChange -> _uiState.update { it.copy(pagesState = it.pagesState?.copy(selectedPage = event.page)) }
            is Event.OnHideSheet -> sendSingleEvent(SingleEvent.ChangeSheetState(ModalBottomSheetValue.Hidden))
            is Event.OnExpandSheet -> sendSingleEvent(SingleEvent.ChangeSheetState(ModalBottomSheetValue.Expanded))
            is Event.OnHideScrimSheet -> sendSingleEvent(SingleEvent.HideScrimSheet)
            is Event.OnCloseDock -> {
                // Deselects in the engine first, then clears the view model's block and the action
                // menu.
                selectedBlockId?.let { engine.block.setSelected(it, false) }
                setSelectedBlock(null)
            }
            is Event.OnKeyboardClose -> if (engine.editor.getEditMode() == "Text") engine.editor.setEditMode("Transform")
            is Event.OnBottomSheetHeightChange -> {
                bottomSheetHeight = event.heightInDp
                // A clamp-only zoom keeps the user's zoom level and only keeps the page in view
                // above the new sheet height.
                viewModelScope.launch { zoom(clampOnly = true) }
            }
            is Event.OnLibraryClick -> {
                setBottomSheetContent(OpenLibrarySheetContentProvider)
                sendSingleEvent(SingleEvent.ChangeSheetState(ModalBottomSheetValue.Expanded))
            }
            is Event.OnAddLibraryCategoryClick -> {
                setBottomSheetContent(AddLibraryCategoryContentFactory(event.category))
                sendSingleEvent(
                    SingleEvent.ChangeSheetState(
                        if (event.category.isHalfExpandedInitially) ModalBottomSheetValue.HalfExpanded else ModalBottomSheetValue.Expanded,
                    ),
                )
            }
            is Event.EnableHistory -> _enableHistory.value = event.enable
            is BlockEvent -> onBlockEvent(event)
        }
    }

    /**
     * Returns without effect when no block is set. Structural changes add an undo step at once.
     * Opacity changes add none; that is left to OnChangeFinish, which adds one only while history
     * is enabled.
     */
    private fun onBlockEvent(event: BlockEvent) {
        val block = blockForEvents?.designBlock ?: return
        when (event) {
            is BlockEvent.OnChangeFinish -> if (_enableHistory.value) engine.editor.addUndoStep()
            is BlockEvent.OnDelete -> if (engine.isDeleteAllowed(block)) {
                engine.block.destroy(block)
                engine.editor.addUndoStep()
            }
            is BlockEvent.OnDuplicate -> if (engine.isDuplicateAllowed(block)) {
                engine.block.duplicate(block)
                engine.editor.addUndoStep()
            }
            is BlockEvent.OnForward -> {
                engine.block.bringForward(block)
                engine.editor.addUndoStep()
            }
            is BlockEvent.OnBackward -> {
                engine.block.sendBackward(block)
                engine.editor.addUndoStep()
            }
            is BlockEvent.OnChangeOpacity -> engine.block.setOpacity(block, event.opacity)
            is BlockEvent.OnChangeEffect -> viewModelScope.launch {
                event.wrappedAsset?.let { engine.asset.applyAssetSourceAsset(it.assetSourceType.sourceId, it.asset, block) }
                engine.editor.addUndoStep()
            }
            else -> Unit
        }
    }

    /**
     * Back first leaves pages mode, then hides a visible sheet, and only after that asks the host
     * to close the editor.
     */
    private fun onBack() {
        when {
            _uiState.value.pagesState != null -> togglePagesMode()
            _uiState.value.bottomSheetState.isVisible -> sendSingleEvent(SingleEvent.ChangeSheetState(ModalBottomSheetValue.Hidden))
            else -> runEngineCallback {
                // Unsaved changes count only after the scene has loaded. For example, a loaded
                // scene with one undoable edit gives true, while a scene still loading gives
                // false.
                val hasUnsavedChanges = _isSceneLoaded.value && engine.editor.canUndo()
                onClose(engine, hasUnsavedChanges, this@EditorUiViewModel)
            }
        }
    }

    /**
     * Any Throwable from the callback goes to the host's onError in the same coroutine instead of
     * failing the scope.
     */
    private fun runEngineCallback(callback: suspend () -> Unit): Job = viewModelScope.launch {
        runCatching { callback() }.onFailure { onError(it, engine, this@EditorUiViewModel) }
    }

    private fun sendSingleEvent(event: SingleEvent) {
        _uiEvent.trySend(event)
    }

    /**
     * Host events go to the external channel, which the screen collects into the host state.
     */
    override fun send(event: EditorEvent) {
        _externalEvent.trySend(event)
    }

    /**
     * Closing reaches the screen as a single Exit event.
     */
    override fun sendCloseEditorEvent() {
        sendSingleEvent(SingleEvent.Exit)
    }

    /**
     * The canvas could not start the engine (its licence was refused): the host's [onError] runs.
     */
    private fun onEngineStartError(throwable: Throwable) {
        // onError suspends, so it is launched in viewModelScope.
        viewModelScope.launch { onError(throwable, engine, this@EditorUiViewModel) }
    }

    /**
     * The engine started: the editor's settings are applied and the host's [onCreate] loads the
     * scene.
     */
    private fun loadScene() {
        // A load that has already finished is not repeated.
        if (_isSceneLoaded.value) return
        // The steps run in order: settings, then the host's scene, then the loaded flag before
        // onSceneLoaded and zoom, because zoom returns early while the flag is false. A failure in
        // any step skips the rest and goes to onError.
        runEngineCallback {
            setSettingsForEditorUi(engine, baseUri)
            onCreate(engine, this@EditorUiViewModel)
            _isSceneLoaded.value = true
            onSceneLoaded()
            zoom()
        }
    }

    /**
     * Each collection below runs in viewModelScope until the view model is cleared, so every call
     * starts another full set.
     */
    internal open fun onSceneLoaded() {
        _uiState.update { it.copy(isCanvasVisible = true, allowEditorInteraction = true) }
        viewModelScope.launch { engine.editor.onHistoryUpdated().collect(HistoryChangeCollector(this@EditorUiViewModel)) }
        viewModelScope.launch {
            // distinctUntilChanged drops consecutive equal values, so repeated state changes with
            // the same edit mode do not reach the collector.
            EditModeFlow(engine.editor.onStateChanged(), this@EditorUiViewModel)
                .distinctUntilChanged()
                .collect(EditorStateChangeCollector(this@EditorUiViewModel, Ref.BooleanRef()))
        }
        viewModelScope.launch { engine.event.subscribe().collect(DesignBlockEventsCollector(this@EditorUiViewModel)) }
        viewModelScope.launch {
            // Selection changes and editor state changes share one collector.
            SceneLoadedFilterFlow(merge(engine.block.onSelectionChanged(), engine.editor.onStateChanged()), this@EditorUiViewModel)
                .collect(SelectedBlockCollector(this@EditorUiViewModel))
        }
        viewModelScope.launch {
            // Any emission from these six sources reaches the ui state collector.
            SceneLoadedFilterFlow(
                merge(_isSceneLoaded, _isPreviewMode, _enableHistory, selectedBlock, isKeyboardShowing, _historyChangeTrigger),
                this@EditorUiViewModel,
            ).collect(UiStateChangeCollector(this@EditorUiViewModel))
        }
    }

    internal fun onEditModeChanged(editMode: String) {
        // Only the mode string "Text" counts as editing text.
        _uiState.update { it.copy(isEditingText = editMode == "Text") }
    }

    /**
     * Keeps blockForEvents, the public flow and the action menu in step. Setting any one of them
     * alone would leave them out of step.
     */
    internal fun setSelectedBlock(block: Block?) {
        blockForEvents = block
        _selectedBlock.value = block
        setCanvasActionMenuState()
    }

    internal fun setOptionType(optionType: OptionType?) {
        // The option is stored before the block check, so it is kept even when no block is set.
        this.optionType = optionType
        val block = blockForEvents ?: return
        when (optionType) {
            OptionType.Delete -> onEvent(BlockEvent.OnDelete)
            OptionType.Duplicate -> onEvent(BlockEvent.OnDuplicate)
            OptionType.Crop -> engine.editor.setEditMode("Crop")
            OptionType.Edit -> engine.editor.setEditMode("Text")
            OptionType.EnterGroup -> engine.block.enterGroup(block.designBlock)
            // Selects the block's parent. A block without a parent leaves the selection unchanged.
            OptionType.SelectGroup -> engine.block.getParent(block.designBlock)?.let { engine.block.select(it) }
            // These three options open a sheet. updateBottomSheetUiState reads optionType, which
            // is why it was stored first.
            OptionType.Replace, OptionType.Layer, OptionType.ShapeOptions -> updateBottomSheetUiState()
            else -> Unit
        }
    }

    /**
     * The sheet of the chosen option for the selected block, if that option has one.
     */
    internal fun updateBottomSheetUiState() {
        val block = blockForEvents ?: return
        // A block that is no longer valid gets no sheet.
        if (!engine.block.isValid(block.designBlock)) return
        val content = when (optionType) {
            OptionType.Replace -> ReplaceBottomSheetContent(block.designBlock, block.type)
            OptionType.Layer -> LayerBottomSheetContent(createLayerUiState(block.designBlock, engine))
            OptionType.ShapeOptions -> OptionsBottomSheetContent(createShapeOptionsUiState(block.designBlock, engine))
            else -> return
        }
        setBottomSheetContent { content }
        // For example, content whose isInitialExpandHalf is true opens at HalfExpanded.
        sendSingleEvent(SingleEvent.ChangeSheetState(if (content.isInitialExpandHalf) ModalBottomSheetValue.HalfExpanded else ModalBottomSheetValue.Expanded))
    }

    /**
     * Replaces the sheet's content by what [contentFor] makes of it; null closes the sheet.
     */
    internal fun setBottomSheetContent(contentFor: (BottomSheetContent) -> BottomSheetContent?) {
        sheetContentFor = contentFor
        _uiState.update { state ->
            val current = state.bottomSheetContent
            // With no sheet open, the mapping receives the private NoSheetContent marker, so it is
            // never given null.
            val next = if (current == null) contentFor(NoSheetContent) else contentFor(current)
            state.copy(bottomSheetContent = next)
        }
    }

    internal fun onSheetDismiss() {
        // With optionType cleared, a later updateBottomSheetUiState returns without reopening a
        // sheet.
        optionType = null
        _uiState.update { it.copy(bottomSheetContent = null) }
    }

    internal fun setCanvasActionMenuState() {
        // Null when no block is set or when the block is no longer valid.
        _canvasActionMenuUiState.value = blockForEvents?.let { block ->
            if (!engine.block.isValid(block.designBlock)) return@let null
            CanvasActionMenuUiState.create(engine, block)
        }
    }

    private val _canvasActionMenuUiState = MutableStateFlow<CanvasActionMenuUiState?>(null)
    /**
     * The screen reads this through collectAsState.
     */
    val canvasActionMenuUiState: StateFlow<CanvasActionMenuUiState?> = _canvasActionMenuUiState.asStateFlow()

    internal fun updateVisiblePageState() {
        // The page count is left untouched before the scene has loaded.
        if (!_isSceneLoaded.value) return
        _uiState.update { it.copy(totalPages = engine.scene.getPages().size) }
    }

    internal fun updateEditorPagesState() {
        val pages = engine.scene.getPages()
        // A scene without pages leaves pagesState as it is, so toggling then opens nothing.
        if (pages.isEmpty()) return
        _uiState.update { state ->
            val old = state.pagesState
            // Pages that were already in the old state are reused by block, so their thumbnails
            // and loading flags carry over. New pages start loading with no thumbnail.
            val newPages = pages.map { block -> old?.pages?.find { it.block == block } ?: EditorPagesState.Page(block) }
            state.copy(
                pagesState = EditorPagesState(
                    pages = newPages,
                    selectedPage = newPages.find { it.block == old?.selectedPage?.block } ?: newPages.first(),
                    pageAspectRatio = pageAspectRatio(pages.first()),
                    sessionId = old?.sessionId ?: System.currentTimeMillis(),
                ),
            )
        }
    }

    /**
     * A height of zero or less gives 1f instead of a division by zero. For example, a page 1080
     * wide and 1920 high gives 0.5625.
     */
    private fun pageAspectRatio(page: DesignBlock): Float {
        val height = engine.block.getHeight(page)
        return if (height > 0f) engine.block.getWidth(page) / height else 1f
    }

    private fun togglePagesMode() {
        // If pages mode is open, dropping the state closes it. If it is closed, building the state
        // from the scene opens it.
        if (_uiState.value.pagesState != null) {
            _uiState.update { it.copy(pagesState = null) }
        } else {
            updateEditorPagesState()
        }
    }

    private fun loadPageThumbnail(page: EditorPagesState.Page, imageHeight: Int) {
        // Skips pages that already have a thumbnail and heights of zero or less.
        if (page.thumbnail != null || imageHeight <= 0) return
        viewModelScope.launch { PageThumbnailLoader(page, this@EditorUiViewModel, imageHeight).loadThumbnail() }
    }

    /**
     * Fits the current page into the canvas above the sheet, the dock and the text card;
     * [clampOnly] keeps the zoom and only keeps the page in view.
     */
    internal suspend fun zoom(bottomSheetHeight: Float = this.bottomSheetHeight, animate: Boolean = false, clampOnly: Boolean = false) {
        // There is nothing to fit before the scene has loaded or before the canvas size is known.
        if (!_isSceneLoaded.value || canvasHeight <= 0f) return
        // Uses the first page of the scene.
        val page = engine.scene.getPages().firstOrNull() ?: return
        // The largest of the three bottom heights sets the padding. For example, a sheet of 300, a
        // dock of 80 and a text card of 0 give 300.
        val bottomPadding = maxOf(bottomSheetHeight, dockHeight, textCardHeight)
        if (clampOnly) {
            engine.scene.enableCameraPositionClamping(listOf(page), paddingBottom = bottomPadding)
        } else {
            // A full fit pads the other three sides by 16.
            engine.scene.zoomToBlock(page, paddingBottom = bottomPadding, paddingLeft = 16f, paddingRight = 16f, paddingTop = 16f)
        }
    }

    internal suspend fun zoomToText() {
        val textBlock = blockForEvents?.designBlock ?: return
        // Pads only the bottom, by the text card's height, so the text stays above the card.
        engine.scene.zoomToBlock(textBlock, paddingBottom = textCardHeight)
    }

    /**
     * The items of the root dock for the scene's mode: the gallery, text and stickers.
     */
    internal fun getRootDockItems(assetLibrary: AssetLibrary): List<RootDockItemData> = listOf(
        RootDockItemData(
            type = RootDockItemActionType.OpenGallery,
            titleId = R.string.ly_img_editor_gallery,
            icon = VectorIcon(IconPack.addgalleryforeground),
        ),
        RootDockItemData(
            type = RootDockItemActionType.OnEvent(Event.OnAddLibraryCategoryClick(assetLibrary.text(SceneMode.DESIGN))),
            titleId = R.string.ly_img_editor_text,
            icon = VectorIcon(IconPack.addtext),
        ),
        RootDockItemData(
            type = RootDockItemActionType.OnEvent(Event.OnAddLibraryCategoryClick(assetLibrary.stickers(SceneMode.DESIGN))),
            titleId = R.string.ly_img_editor_sticker,
            icon = VectorIcon(IconPack.addsticker),
        ),
    )

    internal fun engineStartErrorHandler(): (Throwable) -> Unit = ::onEngineStartError

    /**
     * Moving the canvas turns interaction on.
     */
    internal fun moveStartHandler(): () -> Unit = { _uiState.update { it.copy(allowEditorInteraction = true) } }

    /**
     * After a move, the page is clamped back into view without changing the zoom.
     */
    internal fun moveEndHandler(): () -> Unit = { viewModelScope.launch { zoom(clampOnly = true) } }

    internal fun loadSceneHandler(scope: BoxWithConstraintsScope, orientation: Int): () -> Unit {
        // The canvas size comes from the box's maximum constraints in dp when the handler is made,
        // not when it runs.
        canvasWidth = scope.maxWidth.value
        canvasHeight = scope.maxHeight.value
        return {
            loadScene()
            // Landscape asks for an extra zoom at once. Since loading runs in its own coroutine,
            // that zoom returns at once if the load has not finished by then.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) viewModelScope.launch { zoom() }
        }
    }

    /**
     * A touch on the canvas hides the scrim sheet.
     */
    internal fun touchHandler(): () -> Unit = { sendSingleEvent(SingleEvent.HideScrimSheet) }

    internal fun canvasActionMenuHandler(): (BlockEvent) -> Unit = ::onEvent

    /**
     * The measured pixel height is divided by pixels per dp. For example, 240 px at density 3
     * gives 80 dp.
     */
    internal fun positionHandler(oneDpInPx: Float): (LayoutCoordinates) -> Unit = { coordinates ->
        textCardHeight = coordinates.size.height / oneDpInPx
    }

    internal fun dockCallback(): (Float) -> Unit = { heightInDp ->
        dockHeight = heightInDp
    }

    override fun onCleared() {
        // Only a running engine is stopped.
        if (engine.isEngineRunning()) engine.stop()
    }

    /**
     * The marker passed to sheet mappings when there is no sheet content.
     */
    private object NoSheetContent : BottomSheetContent
}
