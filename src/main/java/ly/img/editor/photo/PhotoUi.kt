/*
 * Builds the photo editor screen. It finds the hosting activity and sets up Environment once, then
 * gets a PhotoUiViewModel from the lifecycle view-model store. Next it writes the tab icon
 * mappings, asset library and upload hook into Environment. Finally it passes the collected state
 * and the photo toolbar to EditorUi. Toolbar clicks go to the view model, while EditorUi receives
 * the caller's onEvent and overlay. No bottom bar is shown.
 */
package ly.img.editor.photo

import android.app.Activity
import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import ly.img.editor.base.ui.EditorUi
import ly.img.editor.base.ui.EditorUiTabIconMappings
import ly.img.editor.core.engine.EngineRenderTarget
import ly.img.editor.core.event.EditorEvent
import ly.img.editor.core.event.EditorEventHandler
import ly.img.editor.core.library.AssetLibrary
import ly.img.editor.core.library.data.UploadAssetSourceType
import ly.img.editor.core.ui.Environment
import ly.img.editor.core.ui.utils.getActivity
import ly.img.engine.AssetDefinition
import ly.img.engine.Engine

/**
 * The photo editor: the editor screen with the photo toolbar (back, undo, redo, export) over
 * the engine that starts with [license] and [userId].
 */
@Composable
fun PhotoUi(
    initialState: Parcelable,
    license: String,
    userId: String?,
    renderTarget: EngineRenderTarget,
    navigationIcon: ImageVector,
    baseUri: Uri,
    colorPalette: List<Color>,
    assetLibrary: AssetLibrary,
    onCreate: suspend Engine.(EditorEventHandler) -> Unit,
    onExport: suspend Engine.(EditorEventHandler) -> Unit,
    onUpload: suspend (AssetDefinition, Engine, EditorEventHandler, UploadAssetSourceType) -> AssetDefinition,
    onClose: suspend Engine.(Boolean, EditorEventHandler) -> Unit,
    onError: suspend (Throwable, Engine, EditorEventHandler) -> Unit,
    onEvent: (Activity, Parcelable, EditorEvent) -> Parcelable,
    overlay: @Composable (Parcelable, EditorEventHandler) -> Unit,
    onBack: () -> Unit,
) {
    // requireNotNull throws if the composition's context does not lead to an activity, so this
    // screen must be hosted in one.
    val activity = requireNotNull(LocalContext.current.getActivity())
    // remember with no keys runs Environment.init only once for this call site, and it passes the
    // application rather than the activity.
    remember { Environment.init(activity.application) }
    // The factory runs only when the store has no PhotoUiViewModel yet. On later recompositions
    // the existing instance is returned, still holding the callbacks captured when it was first
    // created.
    val viewModel: PhotoUiViewModel = viewModel(
        factory = viewModelFactory {
            initializer { PhotoUiViewModel(baseUri, onCreate, onExport, onClose, onError, colorPalette) }
        },
    )
    // Keyed on the view model, so these global assignments run again only when a new view model
    // appears, not on every recomposition.
    remember(viewModel) {
        Environment.tabIconMappings = EditorUiTabIconMappings()
        Environment.assetLibrary = assetLibrary
        // Adapts the three-argument Environment hook to onUpload by passing the view model as the
        // event handler.
        Environment.onUpload = { asset, engine, assetSourceType -> onUpload(asset, engine, viewModel, assetSourceType) }
    }
    // Reading state.value below makes this function and the toolbar recompose whenever the view
    // model emits a new state.
    val state = viewModel.uiState.collectAsState()
    // close receives onBack, while the toolbar's back icon sends Event.OnBack to the view model
    // instead.
    EditorUi(
        initialExternalState = initialState,
        license = license,
        userId = userId,
        renderTarget = renderTarget,
        editorUiViewState = state.value,
        onEvent = onEvent,
        overlay = overlay,
        topAppBar = {
            PhotoUiToolbar(
                navigationIcon = navigationIcon,
                onEvent = viewModel::onEvent,
                isUndoEnabled = state.value.isUndoEnabled,
                isRedoEnabled = state.value.isRedoEnabled,
            )
        },
        bottomAppBar = {},
        editorViewModel = viewModel,
        close = onBack,
    )
}
