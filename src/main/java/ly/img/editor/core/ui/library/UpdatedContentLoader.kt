/*
 * Fetches one page of assets for a section from one asset source, querying with the search text
 * held in the UI state, and returns the source paired with the result; runCatching turns any
 * exception thrown while fetching into a failed Result instead of letting it propagate.
 */
package ly.img.editor.core.ui.library

import ly.img.editor.core.library.LibraryContent
import ly.img.editor.core.library.data.AssetSourceType
import ly.img.editor.core.ui.library.state.AssetLibraryUiState
import ly.img.engine.FindAssetsResult
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Loads content from an asset source type for a section.
 */
internal class UpdatedContentLoader(
    private val source: AssetSourceType,
    private val uiStateFlow: MutableStateFlow<AssetLibraryUiState>,
    private val section: LibraryContent.Section,
    private val viewModel: LibraryViewModel,
) {
    /**
     * Loads assets from a source via a section.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(): Result<Pair<AssetSourceType, FindAssetsResult>> = runCatching {
        val sourceId = source.sourceId
        // Read when invoked, so each call queries with the latest search text.
        val searchText = uiStateFlow.value.searchText
        val groups = section.groups
        // The section's count sets the page size.
        val perPage = section.count
        val findAssetsResult = viewModel.findAssets(
            sourceId = sourceId,
            perPage = perPage,
            query = searchText,
            groups = groups,
        )
        // Pairing the result with its source tells the caller which source it came from.
        source to findAssetsResult
    }
}
