/*
 * loadSections starts one async coroutine for each loading item of the given stack level and
 * returns their handles. Each coroutine queries every source of its section through
 * UpdatedContentLoader. It then swaps its loading item for a Content item or an Error item.
 * wrapAsset turns each engine asset into the WrappedAsset that rows and grids show.
 */
package ly.img.editor.core.ui.library

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ly.img.editor.core.library.AssetType
import ly.img.editor.core.library.data.AssetSourceType
import ly.img.editor.core.ui.library.components.section.LibrarySectionItem
import ly.img.editor.core.ui.library.data.font.FontData
import ly.img.editor.core.ui.library.state.AssetLibraryUiState
import ly.img.editor.core.ui.library.state.WrappedAsset
import ly.img.engine.Asset

/**
 * Loads the assets of every section of [stackIndex] that is still loading, each in its own
 * coroutine, and puts each section's assets (or its error) in place of its loading item.
 */
internal fun CoroutineScope.loadSections(
    uiStateFlow: MutableStateFlow<AssetLibraryUiState>,
    stackIndex: Int,
    model: LibraryViewModel,
): List<Deferred<Unit>> = uiStateFlow.value.sectionItems
    .filterIsInstance<LibrarySectionItem.ContentLoading>()
    .filter { it.stackIndex == stackIndex }
    .map { loading ->
        async {
            val section = loading.section
            // Sources are queried one after another inside this coroutine, and the results keep
            // the order of the sources, each pairing a source with what was found for it.
            val results = section.sourceTypes.map { source ->
                UpdatedContentLoader(source, uiStateFlow, section, model)()
            }
            // One failed source turns the whole section into an Error item. For example, with two
            // sources and one failure, no assets are shown at all.
            val item = if (results.any { it.isFailure }) {
                LibrarySectionItem.Error(stackIndex, loading.sectionIndex, loading.subIndex, section.assetType)
            } else {
                LibrarySectionItem.Content(
                    stackIndex = stackIndex,
                    sectionIndex = loading.sectionIndex,
                    subIndex = loading.subIndex,
                    wrappedAssets = results.flatMap { result ->
                        val (source, found) = result.getOrThrow()
                        found.assets.map { wrapAsset(it, source, section.assetType) }
                    },
                    assetType = section.assetType,
                    expandContent = section.expandContent,
                )
            }
            // The item is swapped by id inside update, which retries on concurrent changes, so
            // sections finishing together do not undo each other's swaps.
            uiStateFlow.update { state ->
                state.copy(sectionItems = state.sectionItems.map { if (it.id == loading.id) item else it })
            }
        }
    }

/**
 * [asset] as the library shows it; a text asset carries the font that its payload names.
 */
internal fun wrapAsset(asset: Asset, source: AssetSourceType, assetType: AssetType): WrappedAsset =
    if (assetType == AssetType.Text) {
        // With no typeface, or an empty font list, fontData stays null; otherwise the first font
        // is used.
        val font = asset.payload.typeface?.fonts?.firstOrNull()
        WrappedAsset.TextAsset(
            asset = asset,
            assetSourceType = source,
            fontData = font?.let {
                FontData(
                    typeface = asset.payload.typeface!!,
                    uri = it.uri,
                    weight = androidx.compose.ui.text.font.FontWeight(it.weight.value),
                    style = it.style,
                )
            },
        )
    } else {
        WrappedAsset.GenericAsset(asset, source, assetType)
    }
