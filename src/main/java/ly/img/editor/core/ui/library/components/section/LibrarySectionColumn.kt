/*
 * Renders an asset library category as one scrolling column of section items taken from the UI
 * state. Each item is drawn by the composable for its subtype. Asset clicks and URI picks go to
 * their own callbacks, while long clicks and drill-downs are sent as LibraryEvent values carrying
 * the current category.
 */
package ly.img.editor.core.ui.library.components.section

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import ly.img.editor.core.library.data.UploadAssetSourceType
import ly.img.editor.core.ui.library.state.AssetLibraryUiState
import ly.img.editor.core.ui.library.state.WrappedAsset
import ly.img.editor.core.ui.library.util.LibraryEvent

@Composable
fun LibrarySectionColumn(
    uiState: AssetLibraryUiState,
    onAssetClick: (WrappedAsset) -> Unit,
    onUriPick: (UploadAssetSourceType, Uri) -> Unit,
    onLibraryEvent: (LibraryEvent) -> Unit,
) {
    val libraryCategory = uiState.libraryCategory
    // Any scroll inside the column leaves search mode for the current category.
    val nestedScrollConnection = remember(libraryCategory) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                onLibraryEvent(LibraryEvent.OnEnterSearchMode(false, uiState.libraryCategory))
                // The default pre-scroll returns Offset.Zero, so nothing is consumed and the
                // column still scrolls normally; the event is sent on every pre-scroll pass of a
                // gesture, not once.
                return super.onPreScroll(available, source)
            }
        }
    }

    val sectionItems = uiState.sectionItems
    LazyColumn(modifier = Modifier
        .nestedScroll(nestedScrollConnection)
        .testTag("LibrarySectionColumn")
        .fillMaxSize()){
        // Ids must be unique, since LazyColumn rejects duplicate keys; using the subclass as
        // content type means items reuse compositions only from items of the same kind.
        items(count = sectionItems.size,
            key = { index -> sectionItems[index].id},
            contentType = { sectionItems[it].javaClass },
        ) {
            val item = sectionItems[it]
            when(item) {
                is LibrarySectionItem.Header -> {
                    LibrarySectionHeader(
                        headerItem = item,
                        onDrillDown = { content ->
                            onLibraryEvent(LibraryEvent.OnDrillDown(uiState.libraryCategory, content))
                        },
                        onUriPick = onUriPick
                    )
                }
                is LibrarySectionItem.Content -> {
                    // Remembered against onLibraryEvent, so the content composable gets the same
                    // lambda instance across recompositions until that callback changes.
                    val propOnAssetLongClick: (WrappedAsset) -> Unit = remember(onLibraryEvent) {
                        { wrappedAsset -> onLibraryEvent(LibraryEvent.OnAssetLongClick(wrappedAsset)) }
                    }
                    LibrarySectionContent(
                        contentItem = item,
                        onAssetClick = onAssetClick,
                        onAssetLongClick = propOnAssetLongClick,
                        onDrillDown = { content ->
                            onLibraryEvent(LibraryEvent.OnDrillDown(uiState.libraryCategory, content))
                        },
                    )
                }
                is LibrarySectionItem.ContentLoading -> {
                    // Loading placeholders take their asset type from the section, while error
                    // rows carry it directly.
                    LibrarySectionContentLoadingContent(item.section.assetType)
                }
                is LibrarySectionItem.Error -> {
                    LibrarySectionErrorContent(item.assetType)
                }
                is LibrarySectionItem.Loading -> {
                }
            }
        }
    }
}
