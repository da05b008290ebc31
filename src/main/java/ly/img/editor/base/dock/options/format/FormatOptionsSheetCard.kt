/*
 * Builds the main format sheet content inside a column: a font link, a divider, then a row with
 * bold and italic toggles at the start and a font weight link at the end. The font and weight
 * links only move the shared screenState to another screen, while the toggles send block events
 * through onEvent. Each action object is remembered with screenState or onEvent as its key, so a
 * new one is made only when that input changes.
 */
package ly.img.editor.base.dock.options.format

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FormatBold
import androidx.compose.material.icons.filled.FormatItalic
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ly.img.editor.base.R
import ly.img.editor.base.components.PropertyLink
import ly.img.editor.base.components.ToggleIconButton
import ly.img.editor.base.ui.Event

/*
    ==========================
    Main options for Editor
    ==========================
    */

@Composable
internal fun ColumnScope.FormatOptionsSheetCard(
    uiState: FormatUiState,
    screenState: MutableState<ScreenState>,
    onEvent: (Event) -> Unit,
) {
    /*
    ==========================
    Font option
    ==========================
    */
    PropertyLink(
        stringResource(R.string.ly_img_editor_font),
        uiState.fontFamily,
        remember(screenState) { SelectFontAction(screenState) },
    )
    Divider(Modifier.padding(horizontal = 16.dp, vertical = 0.dp))

    /*
    ==========================
    Style options
    ==========================
    */
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 4.dp, end = 0.dp, bottom = 4.dp),
        Arrangement.SpaceBetween,
        Alignment.CenterVertically,
    ) {
        // The inner row keeps both toggles together, so SpaceBetween has two children and pushes
        // the weight link to the far end.
        Row {
            // Enabled state comes from uiState, so the button can show its checked state while
            // disabled; the checked value it passes on is ignored by the action.
            ToggleIconButton(
                uiState.isBold,
                remember(onEvent) { ToggleBoldAction(onEvent) },
                uiState.canToggleBold,
            ) {
                Icon(Icons.Filled.FormatBold, contentDescription = null)
            }
            ToggleIconButton(
                uiState.isItalic,
                remember(onEvent) { ToggleItalicAction(onEvent) },
                uiState.canToggleItalic,
            ) {
                Icon(Icons.Filled.FormatItalic, contentDescription = null)
            }
        }
        // The label's string resource is picked from both the family weight value and the family
        // style.
        PropertyLink(
            title = stringResource(
                getWeightStringResource(
                    FontWeight(uiState.fontFamilyWeight.value),
                    uiState.fontFamilyStyle,
                ),
            ),
            onClick = remember(screenState) { SelectFontWeightAction(screenState) },
        )
    }
}
