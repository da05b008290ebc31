/*
 * Picks the bottom sheet's body from the type of content. It can show the full library tabs, one
 * library category, a category library that replaces a given block, the layer sheet, or headers
 * for crop and shape options; any other content goes to otherContent. The library paths except the
 * full tabs share CategoryLibrary, which sends each pick to the LibraryViewModel and then hides
 * the sheet. The layer sheet sends BlockEvent values for the selected block.
 */
package ly.img.editor.base.dock

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import ly.img.editor.base.R
import ly.img.editor.base.components.PropertySlider
import ly.img.editor.base.ui.BlockEvent
import ly.img.editor.base.ui.Event
import ly.img.editor.compose.bottomsheet.ModalBottomSheetValue
import ly.img.editor.compose.bottomsheet.SwipeableV2State
import ly.img.editor.core.library.LibraryCategory
import ly.img.editor.core.library.data.UploadAssetSourceType
import ly.img.editor.core.ui.AnyComposable
import ly.img.editor.core.ui.Environment
import ly.img.editor.core.ui.SheetHeader
import ly.img.editor.core.ui.engine.BlockType
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.iconpack.BringBackward
import ly.img.editor.core.ui.iconpack.BringForward
import ly.img.editor.core.ui.iconpack.Duplicate
import ly.img.editor.core.ui.iconpack.Trash
import ly.img.editor.core.ui.library.AddLibraryTabsSheet
import ly.img.editor.core.ui.library.AssetLibrary
import ly.img.editor.core.ui.library.LibraryViewModel
import ly.img.editor.core.ui.library.util.LibraryEvent
import ly.img.engine.SceneMode

/**
 * The content of the editor's bottom sheet: the asset library (all of it, one category, or for
 * replacing a block), the layer and crop sheets, and [otherContent] for the sheets of a particular
 * editor.
 */
@Composable
internal fun EditorBottomSheet(
    content: BottomSheetContent,
    swipeableState: SwipeableV2State<ModalBottomSheetValue>,
    onEvent: (Event) -> Unit,
    showScrimSheet: (AnyComposable) -> Unit,
    otherContent: @Composable (BottomSheetContent) -> Unit,
) {
    // One close action shared by the library, layer, crop and options sheets.
    val hide = { onEvent(Event.OnHideSheet) }
    // Branches are checked in order, so content matching more than one type gets the first match,
    // and only unmatched types reach otherContent; the tabs sheet passes a composable on to
    // showScrimSheet only when it is not null.
    when (content) {
        is LibraryBottomSheetContent -> AddLibraryTabsSheet(
            swipeableState = swipeableState,
            onClose = hide,
            onCloseAssetDetails = { onEvent(Event.OnHideScrimSheet) },
            onSearchFocus = { onEvent(Event.OnExpandSheet) },
            showAnyComposable = { it?.let(showScrimSheet) },
        )
        is LibraryCategoryBottomSheetContent -> CategoryLibrary(content.libraryCategory, onEvent, showScrimSheet) { wrappedAsset ->
            LibraryEvent.OnAddAsset(wrappedAsset)
        }
        is ReplaceBottomSheetContent -> {
            // Falls back to the default library when nothing has set one in Environment, as
            // ApparelUi does at start.
            val assetLibrary = Environment.assetLibrary ?: ly.img.editor.core.library.AssetLibrary.getDefault()
            // Stickers are replaced from the sticker category and any other block type from
            // images, both for the design scene mode.
            val category = if (content.blockType == BlockType.Sticker) assetLibrary.stickers(SceneMode.DESIGN) else assetLibrary.images(SceneMode.DESIGN)
            // Both a picked asset and a picked uri carry designBlock, so the pick replaces the
            // block the sheet was opened for.
            CategoryLibrary(
                category, onEvent, showScrimSheet,
                uriEventFor = { source, uri -> LibraryEvent.OnReplaceUri(source, uri, content.designBlock) },
            ) { wrappedAsset ->
                LibraryEvent.OnReplaceAsset(wrappedAsset, content.designBlock)
            }
        }
        is LayerBottomSheetContent -> Column {
            // The header's close sends Event.OnHideSheet like every other path.
            SheetHeader(title = stringResource(R.string.ly_img_editor_layer), onClose = hide)
            // The opacity slider shows only when the state has an opacity; each move sends
            // OnChangeOpacity, and the end of a move sends OnChangeFinish.
            content.uiState.opacity?.let { opacity ->
                PropertySlider(
                    label = stringResource(R.string.ly_img_editor_opacity),
                    value = opacity,
                    onChange = { onEvent(BlockEvent.OnChangeOpacity(it)) },
                    onFinish = { onEvent(BlockEvent.OnChangeFinish) },
                )
            }
            // Each layer action is enabled from the flags of this sheet's own ui state.
            Row {
                IconButton(onClick = { onEvent(BlockEvent.OnForward) }, enabled = content.uiState.canBringForward) {
                    Icon(IconPack.BringForward, contentDescription = stringResource(R.string.ly_img_editor_bring_forward))
                }
                IconButton(onClick = { onEvent(BlockEvent.OnBackward) }, enabled = content.uiState.canSendBackward) {
                    Icon(IconPack.BringBackward, contentDescription = stringResource(R.string.ly_img_editor_bring_backward))
                }
                IconButton(onClick = { onEvent(BlockEvent.OnDuplicate) }, enabled = content.uiState.canDuplicate) {
                    Icon(IconPack.Duplicate, contentDescription = stringResource(R.string.ly_img_editor_duplicate))
                }
                IconButton(onClick = { onEvent(BlockEvent.OnDelete) }, enabled = content.uiState.canDelete) {
                    Icon(IconPack.Trash, contentDescription = stringResource(R.string.ly_img_editor_delete))
                }
            }
        }
        is ly.img.editor.base.dock.options.crop.CropBottomSheetContent ->
            SheetHeader(title = stringResource(R.string.ly_img_editor_crop), onClose = hide)
        is OptionsBottomSheetContent ->
            SheetHeader(title = stringResource(R.string.ly_img_editor_shape_options), onClose = hide)
        else -> otherContent(content)
    }
}

/**
 * Shows one category. uriEventFor defaults to adding the picked uri, and eventFor, which is
 * required, builds the event for a clicked asset.
 */
@Composable
private fun CategoryLibrary(
    libraryCategory: LibraryCategory,
    onEvent: (Event) -> Unit,
    showScrimSheet: (AnyComposable) -> Unit,
    uriEventFor: (UploadAssetSourceType, Uri) -> LibraryEvent = LibraryEvent::OnAddUri,
    eventFor: (ly.img.editor.core.ui.library.state.WrappedAsset) -> LibraryEvent,
) {
    // viewModel without a factory returns the LibraryViewModel of the nearest ViewModelStoreOwner,
    // so every CategoryLibrary under that owner shares one instance.
    val model = viewModel<LibraryViewModel>()
    // collectAsState recomposes with each new state of this category's library.
    val uiState = model.getAssetLibraryUiState(libraryCategory).collectAsState()
    // Asset clicks and uri picks first send their event to the library model and then hide the
    // sheet; closing the asset details hides only the scrim sheet.
    AssetLibrary(
        uiState = uiState.value,
        onSearchFocus = { onEvent(Event.OnExpandSheet) },
        onAssetClick = {
            model.onEvent(eventFor(it))
            onEvent(Event.OnHideSheet)
        },
        onUriPick = { source, uri ->
            model.onEvent(uriEventFor(source, uri))
            onEvent(Event.OnHideSheet)
        },
        showAnyComposable = showScrimSheet,
        onClose = { onEvent(Event.OnHideSheet) },
        onCloseAssetDetails = { onEvent(Event.OnHideScrimSheet) },
        model = model,
    )
}
