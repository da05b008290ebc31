package ly.img.editor.base.dock.options.format

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ly.img.editor.base.R
import ly.img.editor.base.components.PropertyLink
import ly.img.editor.base.ui.BlockEvent
import ly.img.editor.base.ui.Event
import ly.img.engine.FontStyle
import androidx.compose.ui.text.font.FontWeight as ComposeFontWeight

/**
 * The name of a font's weight and style: bold for the heavy weights, italic for italic fonts,
 * else the font.
 */
@StringRes
fun getWeightStringResource(weight: ComposeFontWeight, style: FontStyle): Int = when {
    weight.weight >= ComposeFontWeight.SemiBold.weight -> R.string.ly_img_editor_bold
    style == FontStyle.ITALIC -> R.string.ly_img_editor_italic
    else -> R.string.ly_img_editor_font
}

/**
 * The font card of the format sheet: the font and its style, whose nested screens go to
 * [onScreen].
 */
@Composable
internal fun ColumnScope.fontCard(uiState: FormatUiState, onScreen: (ScreenState) -> Unit, onEvent: (Event) -> Unit) {
    val screenState = remember { mutableStateOf(ScreenState.Main) }
    LaunchedEffect(screenState.value) {
        if (screenState.value != ScreenState.Main) {
            onScreen(screenState.value)
            screenState.value = ScreenState.Main
        }
    }
    FormatOptionsSheetCard(uiState, screenState, onEvent)
}

/**
 * The alignment card: the horizontal and the vertical alignment of the text.
 */
@Composable
internal fun ColumnScope.alignmentCard(uiState: FormatUiState, onEvent: (Event) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        listOf(HorizontalAlignment.Left, HorizontalAlignment.Center, HorizontalAlignment.Right).forEach {
            AlignmentButton(it, uiState.selectedAlignmentHorizontal) { alignment: HorizontalAlignment ->
                onEvent(BlockEvent.OnChangeHorizontalAlignment(alignment))
            }
        }
    }
    Divider(Modifier.padding(horizontal = 16.dp))
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        listOf(VerticalAlignment.Top, VerticalAlignment.Center, VerticalAlignment.Bottom).forEach {
            AlignmentButton(it, uiState.selectedAlignmentVertical) { alignment: VerticalAlignment ->
                onEvent(BlockEvent.OnChangeVerticalAlignment(alignment))
            }
        }
    }
}

/**
 * The resize card: how the text block sizes itself.
 */
@Composable
internal fun ColumnScope.resizeCard(uiState: FormatUiState, onEvent: (Event) -> Unit) {
    PropertyLink(
        title = stringResource(R.string.ly_img_editor_frame_behaviour),
        value = stringResource(uiState.currentResizeState),
        onClick = {},
    )
}

/**
 * The letter case card: one button per case.
 */
@Composable
internal fun ColumnScope.letterCaseCard(uiState: FormatUiState, onEvent: (Event) -> Unit) {
    TextCaseRow(uiState, onEvent)
}
