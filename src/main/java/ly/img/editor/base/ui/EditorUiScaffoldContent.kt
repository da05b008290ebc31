/*
 * Lays out the editor screen as a composable lambda: a Material3 Scaffold with the supplied top
 * bar, whose inner padding is published through the shared contentPadding state, holding a box
 * that stacks the engine canvas, the caller's overlay, an optional canvas action menu, the
 * text-editing card and the dock. Each child is drawn over the ones before it. Every user action
 * is routed to a handler from EditorUiViewModel, so behavior lives in the view model and this
 * class only wires state to components.
 */
package ly.img.editor.base.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration

import ly.img.editor.base.components.EditingTextCard
import ly.img.editor.base.components.actionmenu.CanvasActionMenu
import ly.img.editor.base.components.actionmenu.CanvasActionMenuUiState
import ly.img.editor.base.dock.Dock
import ly.img.editor.base.engine.EngineCanvasView
import ly.img.editor.core.engine.EngineRenderTarget

internal class EditorUiScaffoldContent(
  private val topBar: @Composable () -> Unit,
  private val contentPadding: MutableState<PaddingValues>,
  private val viewModel: EditorUiViewModel,
  private val uiState: EditorUiViewState,
  private val license: String,
  private val userId: String,
  private val renderTarget: EngineRenderTarget,
  private val canvasOverlay: @Composable BoxScope.(PaddingValues) -> Unit,
  private val canvasActionMenuUiState: State<CanvasActionMenuUiState?>,
  private val oneDpInPx: Float,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    // Writing the scaffold padding into contentPadding on each composition keeps readers of that
    // shared state in step with the current top-bar insets.
    Scaffold(topBar = topBar) { paddingValues ->
      contentPadding.value = paddingValues
      BoxWithConstraints {
        // The orientation and the constraints scope (this) are both handed to loadSceneHandler, so
        // scene loading receives the available size and the device orientation.
        val orientation = LocalConfiguration.current.orientation

        EngineCanvasView(
          license = license,
          userId = userId,
          renderTarget = renderTarget,
          engine = viewModel.engine,
          isCanvasVisible = uiState.isCanvasVisible,
          passTouches = uiState.allowEditorInteraction,
          onLicenseValidationError = viewModel.engineStartErrorHandler(),
          onMoveStart = viewModel.moveStartHandler(),
          onMoveEnd = viewModel.moveEndHandler(),
          loadScene = viewModel.loadSceneHandler(this, orientation),
          onTouch = viewModel.touchHandler(),
        )
        // The overlay receives the same scaffold padding, so its content can avoid the area under
        // the top bar.
        canvasOverlay(paddingValues)
        // Reading value here subscribes to the state, so the menu appears or disappears on
        // recomposition whenever the state turns non-null or null.
        canvasActionMenuUiState.value?.let {
          CanvasActionMenu(uiState = it, onEvent = viewModel.canvasActionMenuHandler())
        }
        if (uiState.isEditingText) {
          // The card's global position goes to positionHandler together with the pixel size of one
          // dp.
          EditingTextCard(
            modifier =
              Modifier.align(Alignment.BottomStart)
                .onGloballyPositioned(
                  viewModel.positionHandler(oneDpInPx = oneDpInPx)
                ),
            onClose = { viewModel.onEvent(Event.OnKeyboardClose) },
          )
        }
        // The dock shares bottom-start alignment with the text card and, being composed last,
        // draws above it.
        Dock(
          block = uiState.selectedBlock,
          modifier = Modifier.align(Alignment.BottomStart),
          onCloseDock = { viewModel.onEvent(Event.OnCloseDock) },
          onClick = viewModel::setOptionType,
          onSetAsSafeArea = viewModel.dockCallback(),
        )
      }
    }
  }
}
