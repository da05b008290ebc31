/*
 * Lists each named colour group of the design under a section header, each with colour options
 * drawn from the palette. Picking a colour sends OnChangeTemplateColor with the group's name,
 * which the view model uses to recolour every block in that group. Closing sends OnHideSheet.
 */
package ly.img.editor.postcard.bottomsheet.template_colors

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ly.img.editor.base.components.SectionHeader
import ly.img.editor.base.dock.options.fillstroke.ColorOptions
import ly.img.editor.base.engine.toComposeColor
import ly.img.editor.base.ui.Event
import ly.img.editor.core.ui.SheetHeader
import ly.img.editor.postcard.PostcardEvent
import ly.img.editor.postcard.R

/**
 * Each colour of the design, with the palette to replace it.
 */
@Composable
fun TemplateColorsSheet(uiState: TemplateColorsUiState, onEvent: (Event) -> Unit) {
    Column {
        SheetHeader(title = stringResource(R.string.ly_img_editor_template_colors), onClose = { onEvent(Event.OnHideSheet) })
        // When the page has no solid fill colours, only the header is shown.
        uiState.selectionColors.colors.forEach { namedColor ->
            SectionHeader(namedColor.name)
            // The options are always enabled, and only a colour change produces an event.
            ColorOptions(
                isEnabled = true,
                color = namedColor.color.toComposeColor(),
                onDisableColor = {},
                onColorChange = { onEvent(PostcardEvent.OnChangeTemplateColor(namedColor.name, it)) },
                onColorPickerOpen = {},
                colorPalette = uiState.colorPalette,
                startPadding = true,
            )
        }
    }
}
