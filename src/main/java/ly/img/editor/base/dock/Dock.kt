/*
 * Shows a horizontally scrolling row with a close button followed by one tab item for each option
 * of the selected block; clicking an option reports its OptionType. While shown, the dock measures
 * itself and passes its height in dp as the safe area. While no block is selected, it reports 0
 * instead.
 */
package ly.img.editor.base.dock

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ly.img.editor.base.ui.Block
import ly.img.editor.core.R
import ly.img.editor.core.theme.surface1
import ly.img.editor.core.ui.iconpack.Close
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.tab_item.TabItem

/**
 * The options of the selected [block] in a row, with a button that closes the dock; the dock's
 * height (in dp) goes to [onSetAsSafeArea] so the canvas keeps the block above it. Nothing shows
 * while no block is selected.
 */
@Composable
fun Dock(
    block: Block?,
    modifier: Modifier = Modifier,
    onCloseDock: () -> Unit,
    onSetAsSafeArea: (Float) -> Unit,
    onClick: (OptionType) -> Unit,
) {
    // Reporting 0 clears the safe area set by an earlier dock; this call runs during composition,
    // on each recomposition that has no block.
    if (block == null) {
        onSetAsSafeArea(0f)
        return
    }
    // The pixel-to-dp factor; for example, a 168px dock at density 3 gives a safe area of 56.
    val density = LocalDensity.current.density
    // onGloballyPositioned reports the height each time the layout is placed, so the safe area
    // follows changes in size.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned { onSetAsSafeArea(it.size.height / density) },
        color = MaterialTheme.colorScheme.surface1,
    ) {
        Row(
            modifier = Modifier.padding(vertical = 8.dp).horizontalScroll(rememberScrollState()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onCloseDock) {
                Icon(IconPack.Close, contentDescription = stringResource(R.string.ly_img_editor_close))
            }
            // Options keep their order, and an option without a text colour uses onSurface.
            block.options.forEach { option ->
                TabItem(
                    onClick = { onClick(option.optionType) },
                    stringRes = option.labelStringRes,
                    tabIcon = option.icon,
                    textColor = option.textColor?.toColor() ?: MaterialTheme.colorScheme.onSurface,
                )
            }
        }
    }
}
