/*
 * For each category the model keeps a UI state flow, a stack of opened contents with the root at
 * the bottom, the running load job and a dirty flag. Drill-down, pop and search change the stack
 * or the text, mark the category dirty and call onFetch. onFetch loads either the sections or the
 * next grid page of the content on top of the stack. Adding or replacing applies an engine asset
 * and then adds an undo step, and credit events go out through uiEvent.
 */
package ly.img.editor.core.ui.library

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Stack
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ly.img.editor.core.library.AssetLibrary
import ly.img.editor.core.library.AssetType
import ly.img.editor.core.library.LibraryCategory
import ly.img.editor.core.library.LibraryContent
import ly.img.editor.core.library.data.AssetSourceType
import ly.img.editor.core.library.data.UploadAssetSourceType
import ly.img.editor.core.ui.Environment
import ly.img.editor.core.ui.library.components.section.LibrarySectionItem
import ly.img.editor.core.ui.library.state.AssetLibraryUiState
import ly.img.editor.core.ui.library.state.AssetsData
import ly.img.editor.core.ui.library.state.AssetsLoadState
import ly.img.editor.core.ui.library.state.CategoryLoadState
import ly.img.editor.core.ui.library.state.LibraryCategoryStackData
import ly.img.editor.core.ui.library.state.WrappedAsset
import ly.img.editor.core.ui.library.util.LibraryEvent
import ly.img.editor.core.ui.library.util.LibraryUiEvent
import ly.img.engine.Asset
import ly.img.engine.AssetContext
import ly.img.engine.AssetDefinition
import ly.img.engine.DesignBlock
import ly.img.engine.Engine
import ly.img.engine.FindAssetsQuery
import ly.img.engine.FindAssetsResult
import ly.img.engine.SceneMode

/**
 * The asset library of the editor: for each category the contents the user drilled into and their
 * loaded assets, the search, and adding or replacing blocks with the assets the user picks.
 */
class LibraryViewModel : ViewModel() {
    val engine: Engine
        get() = Environment.getEngine()

    /**
     * This is read anew on each access, and when Environment holds no library the default one is
     * used.
     */
    private val assetLibrary: AssetLibrary
        get() = Environment.assetLibrary ?: AssetLibrary.getDefault()

    /**
     * The tabs are computed only on first access, for the design scene mode, so a library set in
     * Environment later does not change them.
     */
    val navBarItems: List<LibraryCategory> by lazy { assetLibrary.tabs(SceneMode.DESIGN) }

    /**
     * The single buffer slot lets tryEmit queue an event for a busy collector without suspending.
     * If the slot is full the event is dropped, and with no collector the event is not kept.
     */
    private val _uiEvent = MutableSharedFlow<LibraryUiEvent>(extraBufferCapacity = 1)
    val uiEvent: Flow<LibraryUiEvent> = _uiEvent.asSharedFlow()

    /**
     * Entries are made lazily for each category and are never removed here, so each category keeps
     * its stack, state and job while the model lives.
     */
    private val categoryData = mutableMapOf<LibraryCategory, LibraryCategoryStackData>()

    /**
     * A new entry starts with the category's root content as its only stack element.
     */
    private fun getCategoryData(libraryCategory: LibraryCategory): LibraryCategoryStackData =
        categoryData.getOrPut(libraryCategory) {
            LibraryCategoryStackData(
                uiStateFlow = MutableStateFlow(AssetLibraryUiState(libraryCategory)),
                dataStack = Stack<LibraryContent>().apply { push(libraryCategory.content) },
            )
        }

    fun getAssetLibraryUiState(libraryCategory: LibraryCategory): StateFlow<AssetLibraryUiState> =
        getCategoryData(libraryCategory).uiStateFlow

    /**
     * Each event gets a new handler built around this model, and the handler is called at once
     * with the event.
     */
    fun onEvent(event: LibraryEvent) {
        when (event) {
            is LibraryEvent.OnFetch -> EventHandlerOnFetch(this)(event)
            is LibraryEvent.OnDrillDown -> EventHandlerOnDrillDown(this)(event)
            is LibraryEvent.OnPopStack -> EventHandlerOnPopStack(this)(event)
            is LibraryEvent.OnEnterSearchMode -> EventHandlerOnEnterSearchMode(this)(event)
            is LibraryEvent.OnSearchTextChange -> EventHandlerOnSearchTextChange(this)(event)
            is LibraryEvent.OnAddAsset -> EventHandlerOnAddAsset(this)(event)
            is LibraryEvent.OnAddUri -> EventHandlerOnAddUri(this)(event)
            is LibraryEvent.OnReplaceAsset -> EventHandlerOnReplaceAsset(this)(event)
            is LibraryEvent.OnReplaceUri -> EventHandlerOnReplaceUri(this)(event)
            is LibraryEvent.OnAssetLongClick -> EventHandlerOnAssetLongClick(this)(event)
            is LibraryEvent.OnDispose -> EventHandlerOnDispose(this)(event)
        }
    }

    /**
     * Loads what the category shows now: the sections of its top content, or the next page of
     * its grid. A load that runs or a loaded state that is not dirty is left alone.
     */
    fun onFetch(libraryCategory: LibraryCategory) {
        val data = getCategoryData(libraryCategory)
        // A second fetch is dropped, not queued, while one is still active, so any caller that
        // must reload cancels the job first.
        if (data.fetchJob?.isActive == true) return
        data.fetchJob = viewModelScope.launch {
            when (val content = data.dataStack.peek()) {
                is LibraryContent.Sections -> loadSectionsContent(data, content)
                is LibraryContent.Grid -> loadGridPage(data, content)
            }
        }
    }

    private suspend fun loadSectionsContent(data: LibraryCategoryStackData, content: LibraryContent.Sections) {
        // From any state other than Idle a fetch does nothing unless the category is dirty, so
        // showing a loaded tab again does not reload it.
        if (data.uiStateFlow.value.loadState != CategoryLoadState.Idle && !data.dirty) return
        data.dirty = false
        // The stack depth tags every item, so loadSections fills only the items of this level.
        val stackIndex = data.dataStack.lastIndex
        val items = mutableListOf<LibrarySectionItem>()
        // A single loading placeholder and empty assets data are published first, so nothing of
        // the previous content stays visible.
        data.uiStateFlow.update {
            it.copy(
                titleRes = content.titleRes,
                loadState = CategoryLoadState.Loading,
                sectionItems = listOf(LibrarySectionItem.Loading(stackIndex)),
                isRoot = data.dataStack.size == 1,
                assetsData = AssetsData(),
            )
        }
        content.sections.forEachIndexed { index, section ->
            section.titleRes?.let {
                // An upload entry is offered only when the section asks for it and has exactly one
                // source that is an upload source; otherwise it is null.
                items += LibrarySectionItem.Header(
                    stackIndex, index, it,
                    upload = if (section.showUpload) section.sourceTypes.singleOrNull() as? UploadAssetSourceType else null,
                    expandContent = section.expandContent,
                )
            }
            if (section.addGroupedSubSections) {
                // For grouped sections there is one loading item per group of the first source,
                // each narrowed to that group with upload off. For example, three groups give
                // subIndex 0, 1 and 2.
                engine.asset.getGroups(section.sourceTypes[0].sourceId).forEachIndexed { subIndex, group ->
                    items += LibrarySectionItem.ContentLoading(
                        stackIndex, index, subIndex, section.copy(groups = listOf(group), showUpload = false),
                    )
                }
            } else {
                items += LibrarySectionItem.ContentLoading(stackIndex, index, 0, section)
            }
        }
        // The loading items must be in the flow before loadSections runs, because it reads them
        // from the current value.
        data.uiStateFlow.update { it.copy(loadState = CategoryLoadState.LoadingSections, sectionItems = items) }
        // coroutineScope returns only after every section coroutine has ended, so Success is set
        // once all rows are filled. A failing section cancels the rest and throws out of this
        // function.
        coroutineScope { loadSections(data.uiStateFlow, stackIndex, this@LibraryViewModel) }.awaitAll()
        data.uiStateFlow.update { it.copy(loadState = CategoryLoadState.Success) }
    }

    private suspend fun loadGridPage(data: LibraryCategoryStackData, content: LibraryContent.Grid) {
        val state = data.uiStateFlow.value
        // A dirty grid starts over from empty data; otherwise the loaded assets and the page are
        // kept and the next page is appended.
        val assetsData = if (data.dirty) AssetsData() else state.assetsData
        data.dirty = false
        data.uiStateFlow.update {
            it.copy(
                titleRes = content.titleRes,
                isRoot = data.dataStack.size == 1,
                assetsData = assetsData.copy(
                    assetType = content.assetType,
                    assetSourceType = content.sourceType,
                    assetsLoadState = if (assetsData.assets.isEmpty()) AssetsLoadState.Loading else AssetsLoadState.Idle,
                ),
            )
        }
        // A failed query turns into the Error state below instead of an exception.
        val result = runCatching {
            engine.asset.findAssets(
                sourceId = content.sourceType.sourceId,
                query = FindAssetsQuery(perPage = GRID_PAGE_SIZE, page = assetsData.page, query = state.searchText.ifEmpty { null }, groups = content.groups),
            )
        }
        data.uiStateFlow.update {
            // New results are appended to the state at update time, not to the snapshot read
            // above. For example, 30 loaded plus 30 found gives 60. A nextPage of 0 or less ends
            // pagination, and EmptyResult is set only when the combined list is empty.
            val current = it.assetsData
            it.copy(
                assetsData = result.fold(
                    onSuccess = { found ->
                        val assets = current.assets + found.assets.map { asset -> wrapAsset(asset, content.sourceType, content.assetType) }
                        current.copy(
                            assets = assets,
                            page = found.nextPage,
                            canPaginate = found.nextPage > 0,
                            assetsLoadState = if (assets.isEmpty()) AssetsLoadState.EmptyResult else AssetsLoadState.Idle,
                        )
                    },
                    onFailure = { current.copy(assetsLoadState = AssetsLoadState.Error) },
                ),
            )
        }
    }

    fun onDrillDown(libraryCategory: LibraryCategory, expandContent: LibraryContent) {
        val data = getCategoryData(libraryCategory)
        // Cancelling the running fetch keeps onFetch's active-job guard from dropping the load of
        // the new top. Marking the category dirty makes the sections reload and a grid start
        // empty.
        data.fetchJob?.cancel()
        data.dataStack.push(expandContent)
        data.dirty = true
        onFetch(libraryCategory)
    }

    fun onPopStack(libraryCategory: LibraryCategory) {
        val data = getCategoryData(libraryCategory)
        // The root content is never popped, so at size 1 nothing happens.
        if (data.dataStack.size <= 1) return
        data.fetchJob?.cancel()
        data.dataStack.pop()
        data.dirty = true
        onFetch(libraryCategory)
    }

    fun onEnterSearchMode(enter: Boolean, libraryCategory: LibraryCategory) {
        getCategoryData(libraryCategory).uiStateFlow.update { it.copy(searchMode = enter) }
    }

    /**
     * A new search text loads the category again with it, after a pause in typing when
     * [debounce] is set.
     */
    fun onSearchTextChange(value: String, libraryCategory: LibraryCategory, debounce: Boolean) {
        val data = getCategoryData(libraryCategory)
        if (data.uiStateFlow.value.searchText == value) return
        data.uiStateFlow.update { it.copy(searchText = value) }
        // Cancelling the pending job means only the last change within the 500 ms pause triggers a
        // load.
        data.fetchJob?.cancel()
        data.fetchJob = viewModelScope.launch {
            if (debounce) delay(SEARCH_DEBOUNCE_MILLIS)
            data.dirty = true
            // This coroutine is itself the fetchJob and is still active; clearing it first keeps
            // onFetch's guard from returning at once.
            data.fetchJob = null
            onFetch(libraryCategory)
        }
    }

    fun onAddAsset(assetSourceType: AssetSourceType, asset: Asset) {
        viewModelScope.launch {
            engine.asset.applyAssetSourceAsset(assetSourceType.sourceId, asset)
            // The undo step is added only after the apply call has returned.
            engine.editor.addUndoStep()
        }
    }

    fun onAddUri(assetSource: UploadAssetSourceType, uri: Uri) {
        viewModelScope.launch {
            // The image is first added to the upload source, and the asset returned from there is
            // then applied through onAddAsset.
            onAddAsset(assetSource, addImageToAssetSource(assetSource, uri))
        }
    }

    fun onReplaceAsset(assetSourceType: AssetSourceType, asset: Asset, assetType: AssetType, designBlock: DesignBlock) {
        viewModelScope.launch {
            engine.asset.applyAssetSourceAsset(assetSourceType.sourceId, asset, designBlock)
            engine.editor.addUndoStep()
        }
    }

    fun onReplaceUri(assetSource: UploadAssetSourceType, uri: Uri, designBlock: DesignBlock) {
        viewModelScope.launch {
            // This works like onAddUri, except that the new asset is applied to designBlock as an
            // image.
            onReplaceAsset(assetSource, addImageToAssetSource(assetSource, uri), AssetType.Image, designBlock)
        }
    }

    /**
     * A long click shows who made the asset and under which licence, where the asset or its
     * source tells.
     */
    fun onAssetLongClick(wrappedAsset: WrappedAsset) {
        val asset = wrappedAsset.asset
        val sourceId = wrappedAsset.assetSourceType.sourceId
        val event = LibraryUiEvent.ShowAssetCredits(
            assetLabel = asset.label.orEmpty(),
            assetCredits = asset.credits,
            assetLicense = asset.license,
            assetSourceCredits = engine.asset.getCredits(sourceId),
            assetSourceLicense = engine.asset.getLicense(sourceId),
        )
        // The event is sent only when at least one of the four credit or licence values is
        // present.
        if (event.assetCredits != null || event.assetLicense != null || event.assetSourceCredits != null || event.assetSourceLicense != null) {
            _uiEvent.tryEmit(event)
        }
    }

    /**
     * The library sheet closed: loads stop and every category leaves its search.
     */
    fun onDispose() {
        // A job still running at close leaves partial data, so its category is marked dirty to
        // reload next time. The search text itself is kept.
        categoryData.values.forEach { data ->
            if (data.fetchJob?.isActive == true) data.dirty = true
            data.fetchJob?.cancel()
            data.uiStateFlow.update { it.copy(searchMode = false) }
        }
    }

    /**
     * Adds the picked image of [imageUri] to the upload source [sourceType] (after the host's
     * upload callback, if any, has seen it) and returns it as an asset of that source.
     */
    suspend fun addImageToAssetSource(sourceType: UploadAssetSourceType, imageUri: Uri): Asset {
        val uri = imageUri.toString()
        // The uri string serves as the id and as both uris, so the same image picked twice gets
        // the same id.
        var definition = AssetDefinition(
            id = uri,
            meta = mapOf("uri" to uri, "thumbUri" to uri, "kind" to "image", "fillType" to "//ly.img.ubq/fill/image"),
        )
        // The host callback may return a different definition, and every step after this line uses
        // that one.
        Environment.onUpload?.let { onUpload -> definition = onUpload(definition, engine, sourceType) }
        engine.asset.addAsset(sourceType.sourceId, definition)
        return Asset(
            id = definition.id,
            context = AssetContext(sourceType.sourceId),
            groups = definition.groups,
            meta = definition.meta,
            payload = definition.payload,
        )
    }

    suspend fun findAssets(sourceId: String, perPage: Int, query: String, groups: List<String>?): FindAssetsResult =
        engine.asset.findAssets(
            sourceId = sourceId,
            query = FindAssetsQuery(perPage = perPage, page = 0, query = query.ifEmpty { null }, groups = groups),
        )

    private companion object {
        const val GRID_PAGE_SIZE = 30
        const val SEARCH_DEBOUNCE_MILLIS = 500L
    }
}
