/*
 * Shows an effect-picking sheet that switches between three screens kept in local state: the asset
 * list, an adjustment options page, and a color picker for one adjustment. Assets load through
 * SelectableAssetListProvider into remembered state. A launched effect recomputes the highlighted
 * asset whenever the loaded list or the applied effect id changes. The list's settings action
 * opens the adjustment page, the page's onChange opens the color picker for one adjustment type,
 * and each back action steps one screen back. All edits leave as events through onEvent rather
 * than by changing uiState directly.
 */
package ly.img.editor.base.dock.options.effect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ly.img.editor.base.dock.HalfHeightContainer
import ly.img.editor.base.dock.options.fillstroke.ColorPickerSheet
import ly.img.editor.base.engine.AdjustmentState
import ly.img.editor.base.ui.BlockEvent
import ly.img.editor.base.ui.Event
import ly.img.editor.core.ui.SheetHeader
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.iconpack.filteradjustments
import ly.img.editor.core.ui.library.SelectableAssetList
import ly.img.editor.core.ui.library.SelectableAssetListProvider
import ly.img.editor.core.ui.library.state.WrappedAsset

@Composable
fun EffectSelectionSheet(
    uiState: EffectUiState,
    onEvent: (Event) -> Unit,
) {
    val listState = rememberLazyListState()

    // Screen state is remembered so it survives recomposition and starts on the main list.
    val screenState = remember { mutableStateOf<ScreenState>(ScreenState.Main) }
    val assets = remember { mutableStateOf(listOf<WrappedAsset>()) }
    val selectedAsset = remember { mutableStateOf<WrappedAsset?>(null) }
    val libraryCategory = uiState.libraryCategory

    SelectableAssetListProvider(
        libraryCategory,
        onAssetsLoaded = remember(assets) { { assets.value = it } },
    )

    // Re-runs when the loaded assets or the applied effect change. For example, switching to an
    // effect with no adjustments while the adjustment page or color picker is open sends the sheet
    // back to Main.
    LaunchedEffect(assets.value, uiState.appliedEffectId) {
        if ((screenState.value is ScreenState.AdjustmentPage || screenState.value is ScreenState.ColorPicker) && uiState.adjustments.isEmpty()) {
            // Nothing left to adjust, go back to the main list
            screenState.value = ScreenState.Main
        }
        selectedAsset.value = uiState.getSelectedAsset(assets.value)
    }

    // Reading the state into a local val lets the when branches smart-cast, so the ColorPicker
    // branch can read its type.
    val currentScreen = screenState.value

    when (currentScreen) {
        is ScreenState.ColorPicker -> {
            val colorPickerType = currentScreen

            // Takes the first adjustment whose type matches the picker. If there is none, this
            // branch renders nothing.
            val colorValue = uiState.adjustments.find { it.type == colorPickerType.type }

            if (colorValue != null) {
                // The cast expects adjustments reached through the color picker to hold a Color
                // value.
                val colorState = colorValue.value as AdjustmentState.Value.Color
                ColorPickerSheet(
                    color = colorState.value,
                    title = stringResource(colorPickerType.type.nameRes),
                    showOpacity = false,
                    onBack = remember(screenState) { { screenState.value = ScreenState.AdjustmentPage } },
                    onColorChange = remember(onEvent, colorPickerType) {
                        {
                            // A color change is sent only as an event keyed by the adjustment
                            // type, so the picker shows the new color once uiState.adjustments
                            // reflects it.
                            onEvent(
                                BlockEvent.OnChangeEffectSettings(
                                    blockRepresentation = colorPickerType.type,
                                    newValue = AdjustmentState.Value.Color(it),
                                ),
                            )
                        }
                    },
                    onEvent = onEvent,
                )
            }
        }

        is ScreenState.Main -> {
            HalfHeightContainer(204.dp) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    SheetHeader(
                        stringResource(uiState.titleRes),
                        onClose = remember(onEvent) { { onEvent(Event.OnHideSheet) } },
                    )

                    // The arguments are positional: selected asset, category, list state, icon
                    // supplier, selection callback, settings callback, and an empty final
                    // callback.
                    SelectableAssetList(
                        selectedAsset.value,
                        uiState.libraryCategory,
                        listState,
                        // Settings icon is only shown when the effect has adjustments
                        { if (uiState.adjustments.isNotEmpty()) IconPack.filteradjustments else null },
                        { uiState.onAssetSelected(onEvent, it) },
                        {
                            // This repeats the icon condition, so the settings action does nothing
                            // for an effect without adjustments.
                            if (uiState.adjustments.isNotEmpty()) {
                                screenState.value = ScreenState.AdjustmentPage
                            }
                        },
                        { },
                    )
                }
            }
        }

        is ScreenState.AdjustmentPage -> {
            // The title falls back to the sheet title when no asset is selected or the asset has
            // no label.
            EffectOptionsSheet(
                onBack = remember(screenState) { { screenState.value = ScreenState.Main } },
                onEvent = onEvent,
                title = selectedAsset.value?.asset?.label ?: stringResource(uiState.titleRes),
                adjustments = uiState.adjustments,
                onChange = remember(screenState) { { screenState.value = ScreenState.ColorPicker(it) } },
            )
        }

        else -> {}
    }
}
