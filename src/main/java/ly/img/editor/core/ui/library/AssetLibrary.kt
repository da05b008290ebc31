/*
 * Renders an asset library screen as a search header stacked above the library content, both
 * sending their events to one shared LibraryViewModel. A one-time effect listens to the view
 * model's UI events and shows asset credits through the caller-supplied composable host. Back
 * presses are handled here, exiting search mode or popping the category stack based on the current
 * UI state.
 */
package ly.img.editor.core.ui.library

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import ly.img.editor.core.library.data.UploadAssetSourceType
import ly.img.editor.core.ui.AnyComposable
import ly.img.editor.core.ui.library.components.LibraryContent
import ly.img.editor.core.ui.library.components.LibrarySearchHeader
import ly.img.editor.core.ui.library.components.asset.AssetCreditsContent
import ly.img.editor.core.ui.library.state.AssetLibraryUiState
import ly.img.editor.core.ui.library.state.WrappedAsset
import ly.img.editor.core.ui.library.util.LibraryEvent
import ly.img.editor.core.ui.library.util.LibraryUiEvent

@Composable
fun AssetLibrary(
    uiState: AssetLibraryUiState,
    onSearchFocus: () -> Unit,
    onAssetClick: (WrappedAsset) -> Unit,
    onUriPick: (UploadAssetSourceType, Uri) -> Unit,
    showAnyComposable: (AnyComposable) -> Unit,
    onClose: () -> Unit,
    onCloseAssetDetails: () -> Unit,
    model: LibraryViewModel = viewModel(),
) {
    // Keyed on Unit, so collection starts once when the composable enters composition and is
    // cancelled only when it leaves.
    LaunchedEffect(Unit) {
        model.uiEvent.collect {
            // Only ShowAssetCredits is acted on here; every other event type is ignored.
            when (it) {
                is LibraryUiEvent.ShowAssetCredits ->
                    showAnyComposable(
                        object : AnyComposable() {
                            @Composable
                            override fun ComposableContent() {
                                // The event itself is passed as the credits data, and closing the
                                // credits calls onCloseAssetDetails.
                                AssetCreditsContent(it, onCloseAssetDetails)
                            }
                        },
                    )

                else -> {}
            }
        }
    }
    Column(
        modifier =
            Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LibrarySearchHeader(uiState, model::onEvent, onClose, onSearchFocus)

        LibraryContent(
            uiState,
            onAssetClick,
            onUriPick,
            model::onEvent,
        )

        BackHandler(uiState.isRoot.not()) {
            model.onEvent(LibraryEvent.OnPopStack(uiState.libraryCategory))
        }
        // When both handlers are enabled, this later-registered one receives the back press first,
        // so leaving search mode takes priority over popping the stack.
        BackHandler(uiState.isInSearchMode()) {
            model.onEvent(LibraryEvent.OnEnterSearchMode(false, uiState.libraryCategory))
        }
    }
}
