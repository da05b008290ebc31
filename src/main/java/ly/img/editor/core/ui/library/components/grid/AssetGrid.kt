/*
 * Shows an asset library as a loading placeholder, an error with retry, an empty-result message,
 * or a lazy vertical grid, chosen by the current load state. Scrolling the grid sends an event
 * that leaves search mode. Getting close to the end of the list sends a fetch request, but only
 * while loading is idle. All grid items share one ExoPlayer and one holder for the active preview
 * id, and the player is released when the grid leaves composition. Asset clicks, long clicks and
 * picked file URIs go out through the callbacks.
 */
package ly.img.editor.core.ui.library.components.grid

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import ly.img.editor.core.R
import ly.img.editor.core.library.data.UploadAssetSourceType
import ly.img.editor.core.ui.iconpack.Folder
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.iconpack.Search
import ly.img.editor.core.ui.library.components.asset.AssetsLoadingContent
import ly.img.editor.core.ui.library.state.AssetLibraryUiState
import ly.img.editor.core.ui.library.state.AssetsLoadState
import ly.img.editor.core.ui.library.state.WrappedAsset
import ly.img.editor.core.ui.library.util.AssetLibraryUiConfig
import ly.img.editor.core.ui.library.util.LibraryEvent

@Composable
fun AssetGrid(
    uiState: AssetLibraryUiState,
    onAssetClick: (WrappedAsset) -> Unit,
    onUriPick: (UploadAssetSourceType, Uri) -> Unit,
    onLibraryEvent: (LibraryEvent) -> Unit,
) {
    val gridState = rememberLazyGridState()
    val libraryCategory = uiState.libraryCategory
    // True once the last visible item is within 6 items of the end of the list.
    val paginate by remember(uiState.assetsData.canPaginate) {
        derivedStateOf {
            if (uiState.assetsData.canPaginate) {
                // When nothing is visible the index falls back to -9. With zero items this gives
                // -9 >= -6, which is false, so an empty layout never asks for more.
                val lastIndex = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -9
                lastIndex >= gridState.layoutInfo.totalItemsCount - 6
            } else {
                false
            }
        }
    }
    // Keyed on libraryCategory so the captured category matches the current one. The
    // onLibraryEvent callback is captured from the composition in which this object was created.
    val nestedScrollConnection = remember(libraryCategory) {
        object : NestedScrollConnection {
            /**
             * Runs for every pre-scroll delta, so the exit-search event is sent again on each
             * scroll step.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                onLibraryEvent(
                    LibraryEvent.OnEnterSearchMode(
                        enterSearchMode = false,
                        libraryCategory = libraryCategory,
                    ),
                )
                // Returning zero consumes none of the scroll, so the grid still scrolls normally.
                return Offset.Zero
            }
        }
    }
    // Re-runs whenever paginate or the load state changes. After a fetch returns to Idle while
    // paginate is still true, another fetch is sent. Loading and Error states never trigger one.
    LaunchedEffect(paginate, uiState.assetsData.assetsLoadState) {
        if (paginate && uiState.assetsData.assetsLoadState == AssetsLoadState.Idle) {
            onLibraryEvent(LibraryEvent.OnFetch(libraryCategory))
        }
    }
    when (val assetsLoadState = uiState.assetsData.assetsLoadState) {
        AssetsLoadState.Loading -> {
            // Throws IllegalStateException if the asset type is null while loading.
            AssetsLoadingContent(checkNotNull(uiState.assetsData.assetType))
        }

        AssetsLoadState.Error -> {
            // The retry callback sends a fetch for the same category again.
            ErrorContent { onLibraryEvent(LibraryEvent.OnFetch(libraryCategory)) }
        }

        AssetsLoadState.EmptyResult -> {
            // While a search is active, the message uses the search icon and gets no upload
            // action.
            if (uiState.searchText.isNotEmpty()) {
                EmptyResultContent(
                    icon = IconPack.Search,
                    text = stringResource(R.string.ly_img_editor_no_elements),
                )
            } else {
                val uploadLocalFile = uiState.assetsData.assetSourceType
                EmptyResultContent(
                    icon = IconPack.Folder,
                    text = stringResource(R.string.ly_img_editor_no_elements),
                    action = if (uploadLocalFile is UploadAssetSourceType) {
                        {
                            val filePicker = rememberLauncherForActivityResult(
                                contract = ActivityResultContracts.GetContent(),
                                onResult = { uri ->
                                    uri?.let { onUriPick(uploadLocalFile, it) }
                                },
                            )
                            // The upload source's MIME filter is the input that GetContent uses to
                            // restrict the picker.
                            Button(onClick = { filePicker.launch(uploadLocalFile.mimeTypeFilter) }) {
                                Text(text = stringResource(R.string.ly_img_editor_header_uploads_label))
                            }
                        }
                    } else {
                        null
                    },
                )
            }
        }

        else -> {
            val assetType = uiState.assetsData.assetType
            val assetSourceType = uiState.assetsData.assetSourceType
            // If either value is null, nothing is drawn for this state.
            if (assetType != null && assetSourceType != null) {
                // A single state holder is passed to every item, so all of them read and write the
                // same active preview id.
                val activatedPreviewItemId = remember { mutableStateOf<String?>(null) }
                val context = LocalContext.current
                val exoPlayer: Lazy<ExoPlayer> = remember {
                    lazy {
                        ExoPlayer.Builder(context.applicationContext).build()
                    }
                }
                // The key reads exoPlayer.value, which builds the player when this branch is
                // composed. onDispose releases it when this branch leaves composition.
                DisposableEffect(exoPlayer.value) {
                    onDispose {
                        exoPlayer.value.release()
                    }
                }
                LazyVerticalGrid(
                    columns = GridCells.Fixed(
                        count = AssetLibraryUiConfig.assetGridColumns(assetType),
                    ),
                    horizontalArrangement = AssetLibraryUiConfig.assetGridHorizontalArrangement(
                        assetType,
                    ),
                    verticalArrangement = AssetLibraryUiConfig.assetGridVerticalArrangement(
                        assetType,
                    ),
                    contentPadding = PaddingValues(4.dp),
                    modifier = Modifier
                        .nestedScroll(nestedScrollConnection)
                        .fillMaxSize(),
                    state = gridState,
                ) {
                    // The upload tile becomes the first cell only when there are already assets.
                    // With no assets, the EmptyResult branch shows the upload button instead.
                    if (assetSourceType is UploadAssetSourceType && uiState.assetsData.assets.isNotEmpty()) {
                        item {
                            AssetGridUploadItemContent(
                                uploadAssetSource = assetSourceType,
                                assetType = assetType,
                                onUriPick = onUriPick,
                            )
                        }
                    }
                    items(
                        uiState.assetsData.assets,
                    ) { asset ->
                        val onLongAssetClick = remember(onLibraryEvent) {
                            { it: WrappedAsset -> onLibraryEvent(LibraryEvent.OnAssetLongClick(it)) }
                        }
                        // The player is passed as a lambda, so items reach it through the shared
                        // lazy holder.
                        AssetGridItemContent(
                            wrappedAsset = asset,
                            assetType = assetType,
                            onAssetClick = onAssetClick,
                            onAssetLongClick = onLongAssetClick,
                            activatedPreviewItem = activatedPreviewItemId,
                            exoPlayer = { exoPlayer.value },
                        )
                    }
                }
            }
        }
    }
}
