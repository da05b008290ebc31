/*
 * Builds the editor screen from two modal sheet layouts and the host overlay. The first layout
 * holds the canvas scaffold and the view model's sheet content. The second holds a scrim sheet
 * whose content is set from inside the first sheet. Launched effects connect the view model's host
 * events and single UI events, the main sheet's offset (read through two snapshot flows) and the
 * scrim sheet's visibility to the screen. The host state lives in a remembered holder that starts
 * at the initial state. The collector of host events gets that holder, and the overlay is drawn
 * from its current value.
 */
package ly.img.editor.base.ui

import android.app.Activity
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import ly.img.editor.base.dock.BottomSheetContent
import ly.img.editor.base.dock.EditorBottomSheet
import ly.img.editor.compose.bottomsheet.ModalBottomSheetLayout
import ly.img.editor.compose.bottomsheet.ModalBottomSheetState
import ly.img.editor.compose.bottomsheet.ModalBottomSheetValue
import ly.img.editor.core.engine.EngineRenderTarget
import ly.img.editor.core.event.EditorEvent
import ly.img.editor.core.event.EditorEventHandler
import ly.img.editor.core.ui.AnyComposable
import ly.img.editor.core.ui.utils.getActivity

/**
 * The editor screen that every editor (design, photo, apparel, postcard) builds on: the engine's
 * canvas under [topAppBar] and [bottomAppBar], the sheet of the view model's content (the
 * editor's own sheets, then [bottomSheet] for the editor's special ones), and the host's
 * [overlay] of the host state that [onEvent] keeps from [initialExternalState]. [close] runs when
 * the view model closes the editor.
 */
@Composable
fun EditorUi(
    initialExternalState: Parcelable,
    license: String,
    userId: String?,
    renderTarget: EngineRenderTarget,
    editorUiViewState: EditorUiViewState,
    onEvent: (Activity, Parcelable, EditorEvent) -> Parcelable,
    overlay: @Composable (Parcelable, EditorEventHandler) -> Unit,
    topAppBar: @Composable () -> Unit,
    bottomAppBar: @Composable BoxScope.() -> Unit,
    bottomSheet: @Composable (BottomSheetContent) -> Unit = {},
    editorViewModel: EditorUiViewModel,
    close: () -> Unit,
) {
    // A null activity makes requireNotNull throw, and the cast throws a ClassCastException for any
    // activity that is not a ComponentActivity.
    val activity = requireNotNull(LocalContext.current.getActivity()) as ComponentActivity
    // The holder is nullable though it starts non-null. The overlay at the end is skipped while it
    // is null, and the onEvent lambda below throws through requireNotNull if an event arrives
    // while it is null.
    val externalState = remember { mutableStateOf<Parcelable?>(initialExternalState) }
    val uiScope = rememberCoroutineScope()
    // The scrim sheet has its own state, created once per composition and separate from the sheet
    // state held in editorUiViewState.
    val scrimBottomSheetState = remember { ModalBottomSheetState(ModalBottomSheetValue.Hidden) }
    val scrimContent = remember { mutableStateOf<AnyComposable?>(null) }
    val contentPadding = remember { mutableStateOf(PaddingValues()) }
    val canvasActionMenuUiState = editorViewModel.canvasActionMenuUiState.collectAsState()
    // Density is pixels per dp, so this value is the pixel size of one dp. The handlers use it to
    // turn measured pixel heights into dp.
    val oneDpInPx = LocalDensity.current.density
    val sheetSwipeableState = editorUiViewState.bottomSheetState.swipeableState

    // Keyed on the view model only, so a recomposition with a new onEvent lambda does not restart
    // this collection, and the lambda captured at launch stays in use.
    LaunchedEffect(editorViewModel) {
        editorViewModel.externalEvent.collect(
            ExternalStateCollector(externalState, { a, state, event -> onEvent(a, requireNotNull(state), event) }, activity),
        )
    }
    // Restarts when the view model or the sheet state object changes, since the collector is built
    // around the current sheet state.
    LaunchedEffect(editorViewModel, editorUiViewState.bottomSheetState) {
        editorViewModel.uiEvent.collect(
            EditorUiEventCollector(close, uiScope, editorUiViewState, scrimBottomSheetState),
        )
    }
    // Both offset effects restart when the swipeable state object changes. The second one drops
    // the first emission, so the offset present at launch does not reach its collector.
    LaunchedEffect(sheetSwipeableState) {
        snapshotFlow(SheetOffsetProvider(sheetSwipeableState)).collect(SheetHeightUpdater(sheetSwipeableState, oneDpInPx, editorViewModel)::invoke)
    }
    LaunchedEffect(sheetSwipeableState) {
        snapshotFlow(SwipeableOffsetProvider(sheetSwipeableState)).drop(1).collect(SwipeDismissCollector(sheetSwipeableState, editorViewModel))
    }
    LaunchedEffect(scrimBottomSheetState) {
        snapshotFlow(ScrimVisibleProvider(scrimBottomSheetState)).collect(ScrimVisibilityWatcher(scrimContent)::invoke)
    }

    ModalBottomSheetLayout(
        sheetState = editorUiViewState.bottomSheetState,
        sheetContent = {
            editorUiViewState.bottomSheetContent?.let { content ->
                EditorBottomSheet(
                    content = content,
                    swipeableState = sheetSwipeableState,
                    onEvent = editorViewModel::onEvent,
                    showScrimSheet = ShowScrimSheetAdapter { anyComposable ->
                        scrimContent.value = anyComposable
                        // The content is stored before the show coroutine starts, so the scrim
                        // sheet already has content when it opens.
                        uiScope.launchShowScrimBottomSheet(scrimBottomSheetState)
                    },
                    otherContent = bottomSheet,
                )
            }
        },
    ) {
        // EditorUiScaffoldContent returns a composable lambda, which is invoked here at once. A
        // null userId is passed on as an empty string.
        EditorUiScaffoldContent(
            topBar = topAppBar,
            contentPadding = contentPadding,
            viewModel = editorViewModel,
            uiState = editorUiViewState,
            license = license,
            userId = userId.orEmpty(),
            renderTarget = renderTarget,
            canvasOverlay = { bottomAppBar() },
            canvasActionMenuUiState = canvasActionMenuUiState,
            oneDpInPx = oneDpInPx,
        )()
    }
    // This layout has no body of its own. It only shows the scrim sheet with whatever was last put
    // in scrimContent, or nothing while that is null.
    ModalBottomSheetLayout(
        sheetState = scrimBottomSheetState,
        sheetContent = { scrimContent.value?.ComposableContent() },
    ) {}
    // The overlay is composed only while the host state is non-null.
    externalState.value?.let { overlay(it, editorViewModel) }
}

/**
 * Returns the launched Job, which the caller above does not keep.
 */
private fun CoroutineScope.launchShowScrimBottomSheet(state: ModalBottomSheetState): Job =
    launch { showScrimBottomSheet(state) }
