/*
 * Draws placeholder skeletons for an asset library section while assets load or when none exist.
 * The composable picks a skeleton layout from the asset type and the grid flag: three list rows
 * for audio or text, a single row of grey squares in a fixed-column grid, or a non-scrolling
 * horizontal strip of ten squares. While loading, the whole box gets the shared shimmer. In any
 * other state the skeleton is faded by the private mask modifier, and in the Empty state a "no
 * elements" message is drawn on top.
 */
package ly.img.editor.core.ui.library.components.asset

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ly.img.editor.core.R
import ly.img.editor.core.library.AssetType
import ly.img.editor.core.ui.library.util.AssetLibraryUiConfig
import ly.img.editor.core.ui.library.util.shimmerWithLocalShimmer

/**
 * The state is only compared with Loading and Empty, so any other state gets the masked skeleton
 * without text. Branch order matters: Audio and Text are tested before inGrid, so those types
 * always show list rows even when inGrid is true.
 */
@Composable
fun AssetsIntermediateStateContent(
    state: IntermediateState,
    assetType: AssetType,
    inGrid: Boolean = false,
) {
    Box(
        modifier =
            if (state == IntermediateState.Loading) {
                // The shimmer sits on the outer box, so it covers whichever skeleton the when
                // below picks. The inner mask is skipped in this state, so the shimmer plays over
                // the unfaded skeleton.
                Modifier
                    .fillMaxWidth()
                    .then(
                        Modifier.fillMaxWidth().shimmerWithLocalShimmer(),
                    )
            } else {
                Modifier.fillMaxWidth()
            },
        contentAlignment = Alignment.TopStart,
    ) {
        when {
            assetType == AssetType.Audio -> {
                // Each skeleton container uses the same rule: it is masked only when the state is
                // not Loading.
                Column(
                    modifier = Modifier
                        .then(if (state != IntermediateState.Loading) Modifier.drawMask() else Modifier),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Audio rows pair a 56dp leading square with a 16dp bar, matching a
                    // thumbnail-plus-title list entry.
                    repeat(3) {
                        ListItem(
                            headlineContent = {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(16.dp)
                                        .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(4.dp)),
                                )
                            },
                            leadingContent = {
                                Box(
                                    modifier = Modifier
                                        .size(56.dp)
                                        .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(4.dp)),
                                )
                            },
                        )
                    }
                }
            }

            // Text rows have only the headline bar, inset by 16dp on each side.
            assetType == AssetType.Text -> {
                Column(
                    modifier = Modifier
                        .then(if (state != IntermediateState.Loading) Modifier.drawMask() else Modifier),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    repeat(3) {
                        ListItem(
                            headlineContent = {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(16.dp)
                                        .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(4.dp)),
                                )
                            },
                            modifier = Modifier.padding(horizontal = 16.dp),
                        )
                    }
                }
            }

            inGrid -> {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(AssetLibraryUiConfig.assetGridColumns(assetType)),
                    modifier = Modifier
                        .then(if (state != IntermediateState.Loading) Modifier.drawMask() else Modifier),
                    contentPadding = PaddingValues(4.dp),
                    verticalArrangement = AssetLibraryUiConfig.assetGridVerticalArrangement(assetType),
                    horizontalArrangement = AssetLibraryUiConfig.assetGridHorizontalArrangement(assetType),
                ) {
                    // The column count is reused as the item count, so the grid shows exactly one
                    // full row. For example, if assetGridColumns returns 3, three square cells
                    // fill the width.
                    items(
                        AssetLibraryUiConfig.assetGridColumns(assetType),
                        itemContent = {
                            Box(
                                modifier = Modifier
                                    .aspectRatio(1f)
                                    .background(MaterialTheme.colorScheme.surfaceVariant),
                            )
                        },
                    )
                }
            }

            else -> {
                // The height is set both here and again inside the masked branch, so it is fixed
                // in either state. Each square fills that height, and its aspect ratio of 1 makes
                // its width equal to the row height. Scrolling is disabled, so of the ten squares,
                // those past the visible width stay hidden.
                LazyRow(
                    modifier = Modifier
                        .height(AssetLibraryUiConfig.contentRowHeight(assetType))
                        .then(
                            if (state != IntermediateState.Loading) {
                                Modifier.height(AssetLibraryUiConfig.contentRowHeight(assetType)).drawMask()
                            } else {
                                Modifier
                            },
                        ),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    userScrollEnabled = false,
                    content = {
                        items(10) {
                            Box(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .aspectRatio(1f)
                                    .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(4.dp)),
                            )
                        }
                    },
                )
            }
        }
        // The text is drawn after the skeleton inside the same Box, so it sits above it. Box's
        // align scope centres it regardless of the TopStart default.
        if (state == IntermediateState.Empty) {
            Text(
                text = stringResource(R.string.ly_img_editor_no_elements),
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

// Fades the placeholder content out towards the bottom.
private fun Modifier.drawMask(): Modifier = this
    .then(
        graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
            .drawWithContent {
                // Offscreen compositing makes the blend below act only on this layer's own pixels,
                // not on whatever lies behind it. The content must be drawn first so the gradient
                // has a destination to blend with.
                drawContent()
                // DstIn keeps the drawn content scaled by the gradient's alpha. The top stays
                // fully opaque, the bottom becomes transparent, and the alpha falls linearly in
                // between.
                drawRect(
                    brush = Brush.verticalGradient(listOf(Color.Black, Color.Transparent)),
                    blendMode = BlendMode.DstIn,
                )
            },
    )
