/*
 * Builds the photo editor screen by calling the library's photo UI directly, inside its theme and
 * scope. The photo UI gets fields of a remembered editor configuration plus handlers for creation,
 * export, upload, close and errors. A constraint layout places the app's toolbar and root dock
 * over it, each shown as the view model's UI state says. Both send their events to the photo UI's
 * view model held in that state and do nothing while it is absent. The back action and the exit
 * dialog's confirm share one close callback, which holds the same output-file holder as the export
 * handler.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorVM
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView.`object`.customRootDock.CustomRootDockView
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView.`object`.customRootDock.getRootDockItems
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView.`object`.customToolbar.CustomEditorToolbar
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.util.CreativeEditorUtil
import java.io.File
import ly.img.editor.EditorConfiguration
import ly.img.editor.EditorDefaults
import ly.img.editor.EditorUiState
import ly.img.editor.core.theme.EditorTheme
import ly.img.editor.core.ui.scope.EditorScope
import ly.img.editor.photo.PhotoUi

/**
 * The creative editor for a photo: the editor's photo screen for the image of [imageUrl], with the
 * app's own toolbar and root dock over it, the app's asset library and the exit dialog. [result] gets the
 * exported file when the editor closes (null if nothing was exported).
 */
@Composable
fun CustomPhotoEditor(
    imageUrl: String,
    viewModel: CustomCreativeEditorVM,
    result: (File?) -> Unit,
) {
    val context = LocalContext.current
    // Passed as a State object, so the create handler, overlay and event lambdas below read the
    // current UI state when they run.
    val uiState = viewModel.customCreativeEditorUiState.collectAsState()
    // Starts null and outlives recomposition. The close callback and each export handler receive
    // this same holder.
    val outputFile = remember { mutableStateOf<File?>(null) }
    val onClose = remember { CloseWithOutputFile(result, outputFile) }
    // Keyless remember: imageUrl is captured once, so a new URL passed later does not reach the
    // create handler.
    val onCreate = remember { OnCreateHandler(viewModel, imageUrl, uiState) }
    val overlay = remember { EditorOverlayContent(viewModel, uiState) }
    // Built once. customAssetContentList is read only at this point, and the dock below derives
    // its items from the same asset library.
    val configuration = remember {
        EditorConfiguration(
            initialState = EditorUiState(),
            assetLibrary = CreativeEditorUtil.customAssetLibrary(context, uiState.value.customAssetContentList),
            onEvent = EditorEventFunction(EditorDefaults),
            overlay = { state, eventHandler -> overlay(state, eventHandler) },
        )
    }

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // The toolbar and the dock are positioned relative to the editor box, not the parent.
        val (photoEditorRef, toolbarRef, rootDockRef) = createRefs()
        Box(
            modifier = Modifier.constrainAs(photoEditorRef) {
                // ParentLinkConstraint sets the box's links, and fillToConstraints stretches both
                // sizes across them.
                ParentLinkConstraint(this)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
        ) {
            // Dark mode follows the configuration's uiMode. The photo UI must be called inside
            // both this theme and EditorScope.
            EditorTheme(useDarkTheme = configuration.uiMode.getUseDarkTheme()) {
                EditorScope {
                    // Most arguments are forwarded from configuration, so the photo UI and the
                    // dock share one asset library and initial state. onEvent and overlay cast the
                    // state to EditorUiState before forwarding, so a state of any other type
                    // throws ClassCastException. onBack uses the same onClose as the exit dialog.
                    PhotoUi(
                        initialState = configuration.initialState,
                        license = CE_SDK_LICENSE,
                        userId = null,
                        renderTarget = ly.img.editor.core.engine.EngineRenderTarget.SURFACE_VIEW,
                        navigationIcon = configuration.navigationIcon,
                        baseUri = CreativeEditorUtil.getAssetFolderBaseUri(context),
                        colorPalette = configuration.colorPalette,
                        assetLibrary = configuration.assetLibrary,
                        onCreate = { eventHandler -> onCreate(this, eventHandler) },
                        onExport = { eventHandler -> OnExportHandler(outputFile)(this, eventHandler) },
                        onUpload = { asset, engine, eventHandler, assetSourceType -> OnUploadHandler()(asset, engine, eventHandler, assetSourceType) },
                        onClose = { hasUnsavedChanges, eventHandler -> OnCloseHandler(viewModel)(this, hasUnsavedChanges, eventHandler) },
                        onError = { error, engine, eventHandler -> OnErrorHandler()(error, engine, eventHandler) },
                        onEvent = { activity, state, event -> configuration.onEvent(activity, state as EditorUiState, event) },
                        overlay = { state, eventHandler -> configuration.overlay(state as EditorUiState, eventHandler) },
                        onBack = onClose,
                    )
                }
            }
        }
        // Drawn above the editor box because it is declared after it. Its layout coordinates go to
        // ToolbarHeightUpdater after each placement.
        AnimatedVisibility(
            visible = uiState.value.isShowCustomToolbar,
            modifier = Modifier
                .constrainAs(toolbarRef, DesignEditorConstraints(photoEditorRef))
                .fillMaxWidth()
                .onGloballyPositioned(ToolbarHeightUpdater(viewModel)),
        ) {
            // Nothing is drawn until the UI state holds the photo UI's view model, even when the
            // toolbar is marked visible.
            uiState.value.photoUiViewModel?.let { photoUiViewModel ->
                val state = photoUiViewModel.uiState.collectAsState()
                // The undo and redo enabled flags come from the photo UI's own state, collected
                // just above, so the buttons follow its history. Button events go straight to that
                // view model.
                CustomEditorToolbar(
                    onEvent = photoUiViewModel::onEvent,
                    isPagesScreenActive = false,
                    isUndoEnabled = state.value.isUndoEnabled,
                    isRedoEnabled = state.value.isRedoEnabled,
                    customToolbarBGColor = uiState.value.customToolbarBGColor,
                )
            }
        }
        AnimatedVisibility(
            visible = uiState.value.isShowCustomRootDockView,
            modifier = Modifier.constrainAs(rootDockRef, DesignEditorBottomConstraint(photoEditorRef)),
        ) {
            // photoUiViewModel is read when an event fires, not at composition. While it is null,
            // the safe call drops the event.
            CustomRootDockView(
                onEvent = { event -> uiState.value.photoUiViewModel?.onEvent(event) },
                rootBarItems = getRootDockItems(configuration.assetLibrary),
                customRootDockViewBGColor = uiState.value.customRootDockViewBGColor,
            )
        }
    }
    // AlertDialog opens its own window, so it is placed outside the constraint layout. Confirming
    // it calls the same onClose as the back action.
    if (uiState.value.isShowExitDialog) {
        CustomEditorExitDialog(viewModel, onExit = onClose)
    }
}
