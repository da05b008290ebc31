/*
 * Draws a floating action menu above the selected canvas block, split into two pages: duplicate
 * and delete on page 0, layer reordering on page 1. A toggle button switches pages when the other
 * page has something to show. Each action button sends a BlockEvent through onEvent. A custom
 * layout modifier places the menu using the block's rect and rotation from uiState.
 */
package ly.img.editor.base.components.actionmenu

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.roundToInt
import ly.img.editor.base.R
import ly.img.editor.base.ui.BlockEvent
import ly.img.editor.core.ui.iconpack.BringBackward
import ly.img.editor.core.ui.iconpack.BringForward
import ly.img.editor.core.ui.iconpack.Duplicate
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.iconpack.NavigateBefore
import ly.img.editor.core.ui.iconpack.NavigateNext
import ly.img.editor.core.ui.iconpack.Trash
import ly.img.editor.core.ui.utils.toPx

@Composable
fun CanvasActionMenu(uiState: CanvasActionMenuUiState, onEvent: (BlockEvent) -> Unit) {
    // Because remember is keyed on selectedBlock, the page resets each time a different block is
    // selected. If firstPageExists() is false, the menu starts on page 1, so a block that offers
    // only reordering opens straight to those buttons.
    var page by remember(uiState.selectedBlock) { mutableStateOf(if (!uiState.firstPageExists()) 1 else 0) }
    // The page state is remembered before this check, so hiding and re-showing the menu for the
    // same block keeps the current page.
    if (uiState.show) {
        val rotation = uiState.selectedBlockRotation
        val radiusPx = 48.dp.toPx()
        val margin = 24.dp
        // cos takes rotation in radians. At rotation 0, dy is +radiusPx and causes no shift. At π,
        // dy is -radiusPx, which lifts the menu a further 48dp.
        val dy = cos(rotation) * radiusPx
        Surface(
            // Centers the menu horizontally above the top edge of the selected block.
            modifier = Modifier.layout { measurable, constraints ->
                measurable.measure(constraints).run {
                    layout(width, height) {
                        // The rect values are read as dp and rounded to pixels. Subtracting half
                        // the measured width centres the menu on the block's centre X.
                        val x = uiState.selectedBlockRect.centerX().dp.roundToPx() - (width / 2)
                        // centerY minus half the height gives the block's top edge. Subtracting
                        // the menu height and the 24dp margin leaves the menu's bottom 24dp above
                        // that edge.
                        val y =
                            (uiState.selectedBlockRect.centerY() - (uiState.selectedBlockRect.height() / 2)).dp.roundToPx() - height - margin.roundToPx()
                        // Only a negative dy is applied, and it moves the menu up. This happens
                        // when the cosine of the rotation is below zero, roughly between 90° and
                        // 270°. Any other rotation leaves y as computed.
                        place(x, y + (if (dy < 0.0f) dy.roundToInt() else 0))
                    }
                }
            },
            shape = MaterialTheme.shapes.extraLarge,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
            tonalElevation = 0.dp,
            shadowElevation = 1.dp,
            border = null,
            content = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Page 0 shows only the actions the state allows, so page 0 can render with no
                    // action buttons at all.
                    if (page == 0) {
                        if (uiState.isDuplicateAllowed()) {
                            IconButton(
                                onClick = { onEvent(BlockEvent.OnDuplicate) },
                                content = {
                                    Icon(
                                        imageVector = IconPack.Duplicate,
                                        contentDescription = stringResource(R.string.ly_img_editor_canvas_menu_duplicate),
                                    )
                                },
                            )
                        }
                        if (uiState.isDeleteAllowed()) {
                            IconButton(
                                onClick = { onEvent(BlockEvent.OnDelete) },
                                content = {
                                    Icon(
                                        imageVector = IconPack.Trash,
                                        contentDescription = stringResource(R.string.ly_img_editor_canvas_menu_delete),
                                    )
                                },
                            )
                        }
                    }

                    // The toggle appears only when the page it leads to has content. (page + 1) %
                    // 2 alternates between 0 and 1, and the icon shows the direction of travel.
                    if ((page == 0 && uiState.secondPageExists()) || (page == 1 && uiState.firstPageExists())) {
                        IconButton(
                            onClick = { page = (page + 1) % 2 },
                            content = {
                                Icon(
                                    if (page == 0) IconPack.NavigateNext else IconPack.NavigateBefore,
                                    if (page == 0) stringResource(R.string.ly_img_editor_next_page) else stringResource(
                                        R.string.ly_img_editor_previous_page,
                                    ),
                                )
                            },
                        )
                    }

                    if (page == 1) {
                        // A null canBringForward hides the button entirely, while false shows it
                        // disabled. This keeps the button's slot visible when reordering is merely
                        // blocked at the moment.
                        uiState.canBringForward?.let {
                            IconButton(
                                onClick = { onEvent(BlockEvent.OnForward) },
                                enabled = it,
                                content = {
                                    Icon(
                                        imageVector = IconPack.BringForward,
                                        contentDescription = stringResource(R.string.ly_img_editor_bring_forward),
                                    )
                                },
                            )
                        }
                        // Follows the same rule as bring-forward: null hides the button and false
                        // disables it.
                        uiState.canBringBackward?.let {
                            IconButton(
                                onClick = { onEvent(BlockEvent.OnBackward) },
                                enabled = it,
                                content = {
                                    Icon(
                                        imageVector = IconPack.BringBackward,
                                        contentDescription = stringResource(R.string.ly_img_editor_bring_backward),
                                    )
                                },
                            )
                        }
                    }
                }
            },
        )
    }
}
