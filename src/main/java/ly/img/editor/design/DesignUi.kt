/*
 * Builds the design editor screen by wiring a view model and the shared Environment to the generic
 * EditorUi. The view model is created from the host's callbacks. The environment then receives the
 * editor's tab icon mappings, the asset library, and an upload hook that passes the view model as
 * the event handler. EditorUi draws the engine with a toolbar and a pages overview, which both
 * read the view model's state and send their actions back to it.
 */
package ly.img.editor.design

import android.app.Activity
import android.net.Uri
import android.os.Parcelable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import ly.img.editor.base.ui.EditorPagesUi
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
 * The design editor: the editor screen with the design toolbar (back, undo, redo, pages) and the
 * pages overview, over the engine that starts with [license] and [userId].
 */
@Composable
fun DesignUi(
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
    // requireNotNull throws if the composition's context wraps no activity, and the activity is
    // needed for its application.
    val activity = requireNotNull(LocalContext.current.getActivity())
    // Remember with no keys runs the init once for as long as this call stays in the composition.
    remember { Environment.init(activity.application) }
    val viewModel: DesignUiViewModel = viewModel(
        factory = viewModelFactory {
            // The initializer runs only when the owner has no view model yet. Callbacks and
            // palette passed on later recompositions therefore do not reach an existing view
            // model.
            initializer { DesignUiViewModel(baseUri, onCreate, onExport, onClose, onError, colorPalette) }
        },
    )
    // Keyed on the view model, so the environment is set again only when a different view model
    // instance is returned. This runs before EditorUi below is composed, and TabItem reads
    // Environment.tabIconMappings.
    remember(viewModel) {
        Environment.tabIconMappings = EditorUiTabIconMappings()
        Environment.assetLibrary = assetLibrary
        // The host's four-argument upload callback is narrowed to three arguments, with the view
        // model passed as the event handler.
        Environment.onUpload = { asset, engine, assetSourceType -> onUpload(asset, engine, viewModel, assetSourceType) }
    }
    // The toolbar and pages lambdas read state.value, so each state change recomposes them with
    // the current page count, undo/redo flags and pages state.
    val state = viewModel.uiState.collectAsState()
    // The pages screen counts as active whenever pagesState is non-null. onBack is handed to
    // EditorUi as its close action.
    EditorUi(
        initialExternalState = initialState,
        license = license,
        userId = userId,
        renderTarget = renderTarget,
        editorUiViewState = state.value,
        onEvent = onEvent,
        overlay = overlay,
        topAppBar = {
            DesignUiToolbar(
                navigationIcon = navigationIcon,
                onEvent = viewModel::onEvent,
                pageCount = state.value.totalPages,
                isPagesScreenActive = state.value.pagesState != null,
                isUndoEnabled = state.value.isUndoEnabled,
                isRedoEnabled = state.value.isRedoEnabled,
            )
        },
        bottomAppBar = {
            EditorPagesUi(modifier = Modifier.fillMaxSize(), state = state.value.pagesState, onEvent = viewModel::onEvent)
        },
        editorViewModel = viewModel,
        close = onBack,
    )
}
