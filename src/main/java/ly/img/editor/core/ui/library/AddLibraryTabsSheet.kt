/*
 * Shows an asset library inside a modal bottom sheet, with a tab navigation bar held near the
 * sheet's resting top edge. Tab items come from a LibraryViewModel, and the selected tab index
 * lives in local state. The UI state for the selected tab is collected and passed to AssetLibrary.
 * Clicked assets and picked URIs are sent to the view model as events, and the sheet is then
 * closed. Leaving composition sends a dispose event.
 */
package ly.img.editor.core.ui.library

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import ly.img.editor.compose.bottomsheet.ModalBottomSheetValue
import ly.img.editor.compose.bottomsheet.SwipeableV2State
import ly.img.editor.core.ui.AnyComposable
import ly.img.editor.core.ui.library.components.LibraryNavigationBar
import ly.img.editor.core.ui.library.util.LibraryEvent
import kotlin.math.roundToInt

@Composable
fun AddLibraryTabsSheet(
    swipeableState: SwipeableV2State<ModalBottomSheetValue>,
    onClose: () -> Unit,
    onCloseAssetDetails: () -> Unit,
    onSearchFocus: () -> Unit,
    showAnyComposable: (composable: AnyComposable?) -> Unit,
) {
    val model = viewModel<LibraryViewModel>()
    val items = model.navBarItems
    // Selection starts at the first tab, so navBarItems must not be empty for the lookup below.
    val selectedItemIndex = remember { mutableStateOf(0) }

    // The UI state is looked up again for the selected item on each recomposition, so changing
    // tabs changes which flow is collected.
    val state = model.getAssetLibraryUiState(items[selectedItemIndex.value]).collectAsState()

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Surface(modifier = Modifier.padding(bottom = 80.dp),) {
            AssetLibrary(
                uiState = state.value,
                onSearchFocus = onSearchFocus,
                onAssetClick = {
                    model.onEvent(LibraryEvent.OnAddAsset(it))
                    onClose()
                },
                onUriPick = { assetSource, uri ->
                    model.onEvent(LibraryEvent.OnAddUri(assetSource, uri))
                    onClose()
                },
                showAnyComposable = showAnyComposable,
                onClose = onClose,
                onCloseAssetDetails = onCloseAssetDetails,
            )
        }

        /**
         * The navigation bar is placed by offsetting it from the resting point of the bottom sheet,
         * taking the current swipe offset and its own height into account.
         */
        val navHeight = remember { mutableStateOf(0) }
        val restingPointTopEdge = swipeableState.maxOffset
        val maxSwipeableOffset = remember(restingPointTopEdge) { OffsetWrapper() }
        // The value is written only while it is still 0f, so the first nonzero resting point is
        // kept for as long as this wrapper is remembered.
        if (maxSwipeableOffset.offset == 0f) maxSwipeableOffset.offset = swipeableState.maxOffset // as soon as the resting point is known store it
        LibraryNavigationBar(
            items = items,
            modifier = Modifier
                .testTag("LibraryNavigationBar")
                .onGloballyPositioned {
                    // Height is known only after layout, so the first placement uses 0; later
                    // placements read the measured value.
                    navHeight.value = it.size.height
                }
                .absoluteOffset {
                    // Subtracting the current swipe offset cancels the sheet's movement. With a
                    // resting point of 1600, offset 400, height 200 and 8dp as 16px, y is 984,
                    // which puts the bar's top at 1384 on screen. A null offset counts as 0.
                    IntOffset(x = 0, y = (maxSwipeableOffset.offset - (swipeableState.offset ?: 0f) - navHeight.value - 8.dp.toPx()).roundToInt())
                },
            selectedIndex = selectedItemIndex.value,
            onSelectIndex = { index ->
                selectedItemIndex.value = index
            },
        )
    }

    // With Unit as the key, OnDispose is sent once, when this sheet leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            model.onEvent(LibraryEvent.OnDispose)
        }
    }
}
