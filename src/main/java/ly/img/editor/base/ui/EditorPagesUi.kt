/*
 * Shows the editor's pages as a two-column grid of thumbnails, followed by an extra card for
 * adding a page, and fades the whole grid in when the state is non-null and out when it turns
 * null. Data comes in as an EditorPagesState. Every user action goes out through onEvent: binding
 * a page with its measured image height, selecting a page, toggling pages mode on a quick second
 * click, and adding a page. The last non-null state is cached so the fade-out still has content to
 * draw. Each grid item keeps its own remembered measured height, loading-delay flag and click
 * timing.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package ly.img.editor.base.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import ly.img.editor.compose.animation.AnimatedVisibility
import ly.img.editor.compose.animation_core.fadeIn
import ly.img.editor.compose.animation_core.fadeOut
import ly.img.editor.compose.animation_core.tween
import ly.img.editor.compose.material3.Card
import ly.img.editor.compose.material3.CardDefaults
import ly.img.editor.core.theme.surface1
import ly.img.editor.core.theme.surface3
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.iconpack.add
import ly.img.editor.core.ui.utils.animateItemPlacement

@Composable
fun EditorPagesUi(
    modifier: Modifier,
    state: EditorPagesState?,
    onEvent: (Event) -> Unit,
) {
    // Starts from the state of the first composition, which may be null.
    var cachedState by remember {
        mutableStateOf(state)
    }
    // The update runs in an effect, so it lands after the composition that first saw the new
    // state, not during it.
    LaunchedEffect(state) {
        // Only update if it is not null to keep the previous state as long as we need it to work with AnimatedVisibility
        if (state != null) cachedState = state
    }
    // Visibility follows the live state while the content reads cachedState, so during the exit
    // fade the last non-null pages stay on screen.
    AnimatedVisibility(
        visible = state != null,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // This is null only while no non-null state has arrived yet.
        cachedState?.let { state ->
            Box(modifier = Modifier.background(MaterialTheme.colorScheme.surface1)) {
                // Remembered so the same shape instance is reused across recompositions.
                val cardShape = remember {
                    RoundedCornerShape(12.dp)
                }
                // 18 equals the card's 12 plus the card's 6dp inset inside the bordered box, so
                // the selection ring's corners stay concentric with the card's corners.
                val borderShape = remember {
                    RoundedCornerShape(18.dp)
                }
                // Two fixed columns, with 24dp padding around the grid and 20dp gaps between items
                // in both directions.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(
                        horizontal = 24.dp,
                        vertical = 24.dp,
                    ),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalArrangement = Arrangement.spacedBy(20.dp),
                ) {
                    // The key joins the session id and the page block, for example a block of 5
                    // gives the session id followed by "5". Because of this, item state such as
                    // measured height and click timing stays with the same block when pages move,
                    // and is not carried over into a new session.
                    items(
                        // plus one for "add page" button
                        count = state.pages.size + 1,
                        key = {
                            // The "add page" button has no page, so -1 stands in for its block.
                            "${state.sessionId}${state.pages.getOrNull(it)?.block ?: -1}"
                        },
                    ) { index ->
                        if (index >= state.pages.size) {
                            // This card is only reached at index == pages.size, so OnAddPage
                            // carries the page count. The lambda is remembered on onEvent and
                            // index so the Card gets a stable callback.
                            Card(
                                onClick = remember(onEvent, index) {
                                    { onEvent(Event.OnAddPage(index)) }
                                },
                                modifier = Modifier
                                    .padding(8.dp)
                                    .fillMaxWidth()
                                    .animateItemPlacement()
                                    .aspectRatio(state.pageAspectRatio),
                                shape = cardShape,
                                colors = CardDefaults.cardColors(
                                    containerColor = Color.Transparent,
                                ),
                                border = BorderStroke(
                                    width = 1.dp,
                                    color = MaterialTheme.colorScheme.outlineVariant,
                                ),
                            ) {
                                // Only the icon is centered; the box itself keeps TopStart
                                // alignment.
                                Box(
                                    modifier = Modifier.fillMaxSize(),
                                    contentAlignment = Alignment.TopStart,
                                ) {
                                    // 40dp of size minus 8dp of padding on each side leaves a 24dp
                                    // glyph on a surface3 rounded tile.
                                    Image(
                                        imageVector = IconPack.add,
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(40.dp)
                                            .align(Alignment.Center)
                                            .background(
                                                MaterialTheme.colorScheme.surface3,
                                                cardShape,
                                            )
                                            .padding(8.dp),
                                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
                                    )
                                }
                            }
                        } else {
                            val page = state.pages[index]
                            // Remembered under the item key, so each page has its own flag, and it
                            // is never reset to false while the item stays composed.
                            var loadingDelayPassed by remember { mutableStateOf(false) }
                            // Stays 0 until the thumbnail box is first measured.
                            var imageHeight by remember { mutableStateOf(0) }
                            // The effect restarts whenever the page or the measured height
                            // changes. This normally binds twice: once with height 0 and again
                            // with the real pixel height, for example 300. A restart cancels a
                            // pending delay, and because the flag is still false the 300ms wait
                            // starts over.
                            LaunchedEffect(page, imageHeight) {
                                onEvent(Event.OnPagesModePageBind(page = page, imageHeight = imageHeight))
                                // After the first wait completes, later rebinds skip the delay, so
                                // a missing thumbnail shows the spinner at once.
                                if (!loadingDelayPassed) {
                                    delay(LOADING_APPEAR_DELAY)
                                    loadingDelayPassed = true
                                }
                            }
                            // animateItemPlacement animates this item when its position in the
                            // grid changes.
                            Column(modifier = Modifier.animateItemPlacement().fillMaxWidth()) {
                                // The border is always drawn, and it is transparent when the page
                                // is not selected, so selecting a page never changes the item's
                                // size.
                                Box(
                                    modifier = Modifier
                                        .padding(2.dp)
                                        .fillMaxWidth()
                                        .border(
                                            width = 3.dp,
                                            color = if (page == state.selectedPage) {
                                                MaterialTheme.colorScheme.primary
                                            } else {
                                                Color.Transparent
                                            },
                                            shape = borderShape,
                                        ),
                                ) {
                                    // Holds the count of consecutive clicks and the time of the
                                    // last click in milliseconds.
                                    var clickData by remember { mutableStateOf(0 to 0L) }
                                    Card(
                                        onClick = {
                                            // A second quick click toggles pages mode; only the first click selects the page
                                            clickData.let { (clicks, lastClick) ->
                                                val now = System.currentTimeMillis()
                                                // Trace: a click at 1000 after (0, 0) has a gap over
                                                // 200, so the count resets to 0, the page is
                                                // selected and (1, 1000) is stored. A click at 1150
                                                // has a 150 gap while the count is 1, so pages mode
                                                // is toggled and (2, 1150) is stored. A click at
                                                // 1250 only stores (3, 1250). A click at 1500 has a
                                                // 250 gap, so the count resets and the page is
                                                // selected again.
                                                val consecutiveClicks = if ((now - lastClick) < DOUBLE_CLICK_DELAY) {
                                                    if (clicks == 1 && (now - lastClick) < DOUBLE_CLICK_DELAY) {
                                                        onEvent(Event.OnTogglePagesMode)
                                                        clicks
                                                    } else {
                                                        clicks
                                                    }
                                                } else {
                                                    0
                                                }
                                                // Selection fires only when a new click sequence
                                                // starts, meaning the gap since the previous click
                                                // was 200ms or more.
                                                if (consecutiveClicks + 1 == 1) {
                                                    onEvent(Event.OnPagesModePageSelectionChange(page))
                                                    onEvent(Event.OnPage(index))
                                                }
                                                // The time is stored on every click, so each gap is
                                                // measured from the previous click rather than from
                                                // the first one.
                                                clickData = (consecutiveClicks + 1) to now
                                            }
                                        },
                                        modifier = Modifier
                                            .padding(6.dp)
                                            .fillMaxWidth()
                                            .aspectRatio(state.pageAspectRatio),
                                        shape = cardShape,
                                        elevation = CardDefaults.cardElevation(
                                            defaultElevation = 2.dp,
                                            pressedElevation = 2.dp,
                                        ),
                                    ) {
                                        // The measured height is in pixels. Writing it here
                                        // restarts the bind effect above with the new value.
                                        Box(
                                            modifier = Modifier.fillMaxWidth().aspectRatio(
                                                state.pageAspectRatio,
                                            ).onSizeChanged {
                                                imageHeight = it.height
                                            },
                                            contentAlignment = Alignment.Center,
                                        ) {
                                            // The spinner appears only after the item's first
                                            // 300ms wait has passed and while no thumbnail is
                                            // present, which avoids a flash on fast loads.
                                            if (loadingDelayPassed && page.thumbnail == null) {
                                                CircularProgressIndicator(
                                                    modifier = Modifier.size(40.dp),
                                                    color = MaterialTheme.colorScheme.primary,
                                                )
                                            }
                                            // When a thumbnail arrives it fades in over 200ms.
                                            AnimatedVisibility(
                                                visible = page.thumbnail != null,
                                                enter = fadeIn(tween(FADE_ANIMATION_DURATION)),
                                                exit = fadeOut(tween(FADE_ANIMATION_DURATION)),
                                            ) {
                                                // Once the thumbnail turns null this draws nothing,
                                                // so the exit fade has no image to fade.
                                                page.thumbnail?.let {
                                                    Image(
                                                        modifier = Modifier.fillMaxWidth().aspectRatio(
                                                            state.pageAspectRatio,
                                                        ),
                                                        bitmap = it.asImageBitmap(),
                                                        contentDescription = null,
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }

                                // Shows the 1-based page number, which is highlighted in the
                                // primary color like the border when this page is selected.
                                Text(
                                    modifier = Modifier.padding(top = 12.dp).align(Alignment.CenterHorizontally),
                                    text = (index + 1).toString(),
                                    color = if (page == state.selectedPage) {
                                        MaterialTheme.colorScheme.primary
                                    } else {
                                        MaterialTheme.colorScheme.onSurface
                                    },
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The largest gap in milliseconds between two clicks for them to count as consecutive. A gap of
 * exactly 200 starts a new sequence.
 */
private const val DOUBLE_CLICK_DELAY = 200L
/**
 * The wait in milliseconds before a missing thumbnail shows a progress spinner.
 */
private const val LOADING_APPEAR_DELAY = 300L
/**
 * The thumbnail fade duration in milliseconds. It is an Int because tween takes its duration as an
 * Int.
 */
private const val FADE_ANIMATION_DURATION = 200
