/*
 * Builds the design editor screen from two remembered configurations. The engine configuration
 * routes scene creation, export, upload, close and errors to small handler objects. The editor
 * configuration carries the asset library, event forwarding and overlay. A constraint layout
 * stretches the editor over the whole area and draws the app's toolbar and root dock above it,
 * each shown as the view model's UI state says. The exit dialog appears when that state asks for
 * it. The export handler and the close callback are given the same output-file holder.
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
import androidx.compose.ui.platform.LocalDensity
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorVM
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView.`object`.customRootDock.CustomRootDockView
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView.`object`.customRootDock.getRootDockItems
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.util.CreativeEditorUtil
import java.io.File
import ly.img.editor.DesignEditor
import ly.img.editor.EditorConfiguration
import ly.img.editor.EditorDefaults
import ly.img.editor.EditorUiState

/**
 * The creative editor for a design: the editor's design screen for the scene of [scene], with the
 * app's own toolbar and root dock over it, the app's asset library (its stickers and typefaces)
 * and the exit dialog. [result] gets the exported file when the editor closes (null if nothing was
 * exported).
 */
@Composable
fun CustomDesignEditor(
    scene: String,
    viewModel: CustomCreativeEditorVM,
    result: (File?) -> Unit,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // The State object itself, not its value, goes to the create handler, overlay, toolbar slot
    // and dock handler. That way they read the latest UI state when they run, not a snapshot from
    // this composition.
    val uiState = viewModel.customCreativeEditorUiState.collectAsState()
    // Starts null and survives recomposition. The close callback and every export handler instance
    // get this same holder.
    val outputFile = remember { mutableStateOf<File?>(null) }
    // One callback serves both the editor's own close and the exit dialog's confirm button.
    val onClose = remember { OutputCloseCallback(result, outputFile) }
    // remember has no keys, so this is built once. Later values of scene, viewModel or context are
    // ignored while the composable stays in the composition.
    val engineConfiguration = remember {
        // The library type is written in full because the unqualified EngineConfiguration passed
        // as onCreate is a different declaration. Each callback lambda builds a new handler on
        // every call and invokes it with the lambda's receiver and arguments.
        ly.img.editor.EngineConfiguration(
            license = CE_SDK_LICENSE,
            baseUri = CreativeEditorUtil.getAssetFolderBaseUri(context),
            onCreate = EngineConfiguration(viewModel, scene, uiState),
            onExport = { eventHandler -> ExportCustomDesign(outputFile)(this, eventHandler) },
            onUpload = { asset, engine, eventHandler, assetSourceType -> UploadAssetMeta()(asset, engine, eventHandler, assetSourceType) },
            onClose = { hasUnsavedChanges, eventHandler -> CloseEditor(viewModel)(this, hasUnsavedChanges, eventHandler) },
            onError = { error, engine, eventHandler -> ShowEditorError()(error, engine, eventHandler) },
        )
    }
    // Built once. The configuration's overlay slot calls it with each editor state and event
    // handler.
    val overlay = remember { EditorOverlay(viewModel, uiState) }
    val configuration = remember {
        // Also keyless, so customAssetContentList is read once here. Content that reaches the UI
        // state later is not added to this library.
        EditorConfiguration(
            initialState = EditorUiState(),
            assetLibrary = CreativeEditorUtil.customAssetLibrary(context, uiState.value.customAssetContentList),
            onEvent = EditorEventForwarder(EditorDefaults),
            overlay = { state, eventHandler -> overlay(state, eventHandler) },
        )
    }

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // Three references: the editor box, the toolbar and the dock. The last two are positioned
        // relative to the first.
        val (designEditorRef, toolbarRef, rootDockRef) = createRefs()
        Box(
            modifier = Modifier.constrainAs(designEditorRef) {
                // FillParentConstraint sets the box's links, and the two fillToConstraints sizes
                // make the box span exactly what those links allow.
                FillParentConstraint(this)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
        ) {
            // Gets the same onClose as the exit dialog, so both ways out report through one
            // callback.
            DesignEditor(engineConfiguration = engineConfiguration, configuration = configuration, onClose = onClose)
        }
        // Declared after the editor box, so it draws on top of it. It is tied to the box through
        // DesignEditorTopConstraint, and its layout coordinates go to the height updater together
        // with the current density after each placement.
        AnimatedVisibility(
            visible = uiState.value.isShowCustomToolbar,
            modifier = Modifier
                .constrainAs(toolbarRef, DesignEditorTopConstraint(designEditorRef))
                .fillMaxWidth()
                .onGloballyPositioned(CustomToolbarHeightUpdater(viewModel, density)),
        ) {
            // The slot is built with the State and invoked with the AnimatedVisibility scope as
            // its receiver.
            CustomToolbarSlot(uiState)(this)
        }
        AnimatedVisibility(
            visible = uiState.value.isShowCustomRootDockView,
            modifier = Modifier.constrainAs(rootDockRef, DesignEditorBottomConstraint(designEditorRef)),
        ) {
            // Dock items come from the configuration's asset library, the same one the editor was
            // given.
            CustomRootDockView(
                onEvent = CustomRootDockEventHandler(viewModel, uiState),
                rootBarItems = getRootDockItems(configuration.assetLibrary),
                customRootDockViewBGColor = uiState.value.customRootDockViewBGColor,
            )
        }
    }
    // Sits outside the constraint layout. AlertDialog opens its own window, so its place in the
    // tree does not change where it shows.
    if (uiState.value.isShowExitDialog) {
        CustomEditorExitDialog(viewModel, onExit = onClose)
    }
}
