/*
 * Lays out the settings page of an effect sheet: a header, then a scrolling list built from the
 * adjustments the caller passes in. Number settings change in place: they send settings events
 * while the slider moves and a finish event when it is released. Colour settings only report their
 * type through onChange, and the caller decides what to show next. Integer and boolean values get
 * no control here.
 */
package ly.img.editor.base.dock.options.effect

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ly.img.editor.base.components.ColorButton
import ly.img.editor.base.components.NestedSheetHeader
import ly.img.editor.base.components.PropertyLink
import ly.img.editor.base.components.PropertySlider
import ly.img.editor.base.engine.AdjustmentState
import ly.img.editor.base.ui.BlockEvent
import ly.img.editor.base.ui.Event

/**
 * The settings of the applied effect: a slider for each number, and for each colour a link to
 * its colour picker ([onChange]).
 */
@Composable
fun EffectOptionsSheet(
    onBack: () -> Unit,
    onEvent: (Event) -> Unit,
    title: String,
    adjustments: List<AdjustmentState>,
    onChange: (AdjustmentState.Type) -> Unit,
) {
    Column {
        // Closing sends the hide-sheet event to the editor, while back is left to the caller, so
        // going back stays within the sheet's own screens.
        NestedSheetHeader(title = title, onBack = onBack, onClose = { onEvent(Event.OnHideSheet) })
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // Rows keep the order of adjustments; an empty list leaves only the header.
            adjustments.forEach { adjustment ->
                val label = stringResource(adjustment.type.nameRes)
                // Binding the value lets each branch read its smart-cast payload.
                when (val value = adjustment.value) {
                    is AdjustmentState.Value.Float -> PropertySlider(
                        label = label,
                        value = value.value,
                        onChange = { onEvent(BlockEvent.OnChangeEffectSettings(adjustment.type, AdjustmentState.Value.Float(it))) },
                        onFinish = { onEvent(BlockEvent.OnChangeFinish) },
                    )
                    is AdjustmentState.Value.Color -> {
                        // Tapping changes nothing itself; it only names the setting so the caller
                        // can open its picker.
                        PropertyLink(title = label, onClick = { onChange(adjustment.type) })
                        // The swatch only shows the current colour; it has no click handler of its
                        // own.
                        ColorButton(color = value.value)
                    }
                    else -> Unit
                }
            }
        }
    }
}
