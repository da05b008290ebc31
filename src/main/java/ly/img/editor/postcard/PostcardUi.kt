/*
 * Builds the postcard editor screen by plugging a PostcardUiViewModel into the shared EditorUi and
 * filling its toolbar, bottom bar and bottom sheet slots. On first composition it initialises
 * Environment from the host activity's application. It then creates the view model from the
 * caller's callbacks and stores tab icon mappings, the asset library and an upload wrapper in
 * Environment. Each slot reads the view model's collected uiState, and user actions from every
 * slot go to editorViewModel::onEvent. The upload wrapper captures the view model as its event
 * handler, so that setup must come after the view model exists.
 */
package ly.img.editor.postcard

import android.app.Activity
import android.net.Uri
import android.os.Parcelable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import ly.img.editor.base.components.color_picker.LibraryButton
import ly.img.editor.base.ui.EditorUi
import ly.img.editor.core.engine.EngineRenderTarget
import ly.img.editor.core.event.EditorEvent
import ly.img.editor.core.event.EditorEventHandler
import ly.img.editor.core.library.AssetLibrary
import ly.img.editor.core.library.data.UploadAssetSourceType
import ly.img.editor.core.theme.surface1
import ly.img.editor.core.ui.Environment
import ly.img.editor.core.ui.utils.getActivity
import ly.img.editor.postcard.bottomsheet.message_color.MessageColorBottomSheetContent
import ly.img.editor.postcard.bottomsheet.message_color.MessageColorSheet
import ly.img.editor.postcard.bottomsheet.message_font.MessageFontBottomSheetContent
import ly.img.editor.postcard.bottomsheet.message_font.MessageFontSheet
import ly.img.editor.postcard.bottomsheet.message_size.MessageSizeBottomSheetContent
import ly.img.editor.postcard.bottomsheet.message_size.MessageSizeSheet
import ly.img.editor.postcard.bottomsheet.template_colors.TemplateColorsBottomSheetContent
import ly.img.editor.postcard.bottomsheet.template_colors.TemplateColorsSheet
import ly.img.editor.postcard.rootbar.RootBarItem
import ly.img.editor.postcard.rootbar.tab_icons.PostcardUiTabIconMappings
import ly.img.engine.AssetDefinition
import ly.img.engine.Engine

/**
 * The Postcard Editor. It is only a UI component.
 *
 * @param initialExternalState The initial external state.
 * @param license The license.
 * @param userId The user ID.
 * @param renderTarget The render target that you can pass in.
 * @param navigationIcon The navigation icon.
 * @param baseUri The base URI.
 * @param colorPalette The color palette.
 * @param assetLibrary The asset library.
 * @param onCreate The onCreate callback.
 * @param onExport The onExport callback.
 * @param onUpload The onUpload callback.
 * @param onClose The onClose callback.
 * @param onError The onError callback.
 * @param onEvent The onEvent callback.
 * @param overlay The overlay composable.
 * @param close Closes the editor.
 */
@Composable
fun PostcardUi(
    initialExternalState: Parcelable,
    license: String,
    userId: String? = null,
    renderTarget: EngineRenderTarget,
    navigationIcon: ImageVector,
    baseUri: Uri,
    colorPalette: List<Color>,
    assetLibrary: AssetLibrary,
    onCreate: (suspend Engine.(eventHandler: EditorEventHandler) -> Unit),
    onExport: (suspend Engine.(eventHandler: EditorEventHandler) -> Unit),
    onUpload: (suspend (
        block: AssetDefinition,
        engine: Engine,
        eventHandler: EditorEventHandler,
        assetSourceType: UploadAssetSourceType,
    ) -> AssetDefinition),
    onClose: (suspend Engine.(hasUnsavedChanges: Boolean, eventHandler: EditorEventHandler) -> Unit),
    onError: (suspend (throwable: Throwable, engine: Engine, eventHandler: EditorEventHandler) -> Unit),
    onEvent: (activity: Activity, externalState: Parcelable, event: EditorEvent) -> Parcelable,
    overlay: @Composable (externalState: Parcelable, eventHandler: EditorEventHandler) -> Unit,
    close: () -> Unit,
) {
    val context = LocalContext.current
    // requireNotNull throws IllegalArgumentException when the composition's context does not
    // resolve to an Activity, so PostcardUi can only be hosted inside one.
    val activity = requireNotNull(context.getActivity())

    // remember without keys runs this block only on the first composition of PostcardUi, not on
    // recompositions. Environment.init therefore happens once per entry into composition, and the
    // remembered Unit state only serves to hold the block's result.
    remember {
        Environment.init(activity.application)
        mutableStateOf(Unit)
    }

    // The factory's initializer runs only when the ViewModelStoreOwner has no PostcardUiViewModel
    // yet. Later compositions, including those after a configuration change, reuse the stored
    // instance, and any new baseUri, colorPalette or callbacks passed to PostcardUi are not handed
    // to it.
    val editorViewModel: PostcardUiViewModel = viewModel(
        factory = viewModelFactory {
            initializer {
                PostcardUiViewModel(
                    baseUri = baseUri,
                    onCreate = onCreate,
                    onExport = onExport,
                    onClose = onClose,
                    onError = onError,
                    colorPalette = colorPalette,
                )
            }
        },
    )

    // Runs once, like the first remember block, but must follow the view model's creation. The
    // upload lambda adapts Environment's three-argument upload call to the caller's four-argument
    // onUpload by passing editorViewModel as the EditorEventHandler.
    remember {
        Environment.tabIconMappings = PostcardUiTabIconMappings()
        Environment.assetLibrary = assetLibrary
        Environment.onUpload = { asset, engine, assetSourceType ->
            onUpload(asset, engine, editorViewModel, assetSourceType)
        }
        mutableStateOf(Unit)
    }

    // This scope is cancelled when PostcardUi leaves composition; it is passed to LibraryButton
    // below.
    val coroutineScope = rememberCoroutineScope()
    // Each read of state.value inside the slot lambdas subscribes that slot, so a new uiState
    // emitted by the view model recomposes the toolbar, bottom bar and sheets with current values.
    val state = editorViewModel.uiState.collectAsState()

    // EditorUi receives the view model both as its state holder and as the target of slot events.
    // The bottomSheet slot maps four content types, message font, message size, message colour and
    // template colours, to their sheets and draws nothing for any other content.
    EditorUi(
        initialExternalState = initialExternalState,
        license = license,
        userId = userId,
        renderTarget = renderTarget,
        editorUiViewState = state.value.editorUiViewState,
        onEvent = onEvent,
        overlay = overlay,
        topAppBar = {
            PostcardUiToolbar(
                navigationIcon = navigationIcon,
                onEvent = editorViewModel::onEvent,
                postcardMode = state.value.postcardMode,
                isInPreviewMode = state.value.editorUiViewState.isInPreviewMode,
                isUndoEnabled = state.value.editorUiViewState.isUndoEnabled,
                isRedoEnabled = state.value.editorUiViewState.isRedoEnabled,
            )
        },
        bottomAppBar = {
            if (!state.value.editorUiViewState.isInPreviewMode && state.value.editorUiViewState.selectedBlock == null) {
                // Reached only when preview mode is off and no block is selected. Selecting a
                // block or entering preview therefore removes the whole bar. It is 84dp tall,
                // aligned to the bottom start of its parent, and uses surface1 at 95% opacity.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomStart)
                        .height(84.dp),
                    color = MaterialTheme.colorScheme.surface1.copy(0.95f),
                ) {
                    // Design mode gets a left-aligned row with the library button, a divider and
                    // the root bar items. Every other PostcardMode gets only the items, centred.
                    if (state.value.postcardMode == PostcardMode.Design) {
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // LibraryButton is given the current bottomSheetState from the view
                            // state, and it sends its events to the same view model handler as the
                            // rest of the screen.
                            LibraryButton(
                                modifier = Modifier.padding(
                                    start = 16.dp,
                                    top = 12.dp,
                                    end = 16.dp,
                                    bottom = 16.dp,
                                ),
                                coroutineScope = coroutineScope,
                                bottomSheetState = state.value.editorUiViewState.bottomSheetState,
                                onEvent = editorViewModel::onEvent,
                            )
                            // A 1dp wide, 32dp tall vertical rule that separates the library
                            // button from the root bar items.
                            Divider(
                                modifier = Modifier
                                    .height(32.dp)
                                    .width(1.dp),
                            )
                            // A 4dp gap after the divider so the first item does not touch it.
                            Spacer(modifier = Modifier.width(4.dp))
                            // One RootBarItem is drawn per entry, in list order. An empty
                            // rootBarItems list leaves only the library button, the divider and
                            // the gap.
                            state.value.rootBarItems.forEach {
                                RootBarItem(
                                    data = it,
                                    onEvent = editorViewModel::onEvent,
                                )
                            }
                        }
                    } else {
                        // Outside Design mode there is no library button, so the row centres
                        // whatever rootBarItems the current mode supplies.
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The items are rendered the same way as in Design mode, and a click
                            // reaches the view model's onEvent, which can switch postcardMode and
                            // with it this branch.
                            state.value.rootBarItems.forEach {
                                RootBarItem(
                                    data = it,
                                    onEvent = editorViewModel::onEvent,
                                )
                            }
                        }
                    }
                }
            }
        },
        bottomSheet = {
            when (it) {
                is MessageFontBottomSheetContent -> MessageFontSheet(
                    uiState = (it as MessageFontBottomSheetContent).uiState,
                    onEvent = editorViewModel::onEvent,
                )

                is MessageSizeBottomSheetContent -> MessageSizeSheet(
                    currentSize = (it as MessageSizeBottomSheetContent).messageSize,
                    onEvent = editorViewModel::onEvent,
                )

                is MessageColorBottomSheetContent ->
                    MessageColorSheet(
                        color = (it as MessageColorBottomSheetContent).color,
                        onEvent = editorViewModel::onEvent,
                    )

                is TemplateColorsBottomSheetContent -> TemplateColorsSheet(
                    uiState = (it as TemplateColorsBottomSheetContent).uiState,
                    onEvent = editorViewModel::onEvent,
                )

                else -> {}
            }
        },
        editorViewModel = editorViewModel,
        close = close,
    )
}
