/*
 * Draws a page navigation bar with previous and next arrow buttons on either side of a strip of
 * dot indicators in a fixed-width horizontal pager. The caller owns the page index and count. The
 * arrow callbacks only report clicks, and the bar changes when the caller passes a new index. The
 * strip centres a window of up to maxPageIndicators dots on the current page and shrinks the edge
 * dots when more pages lie beyond them.
 */
package ly.img.editor.base.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ly.img.editor.compose.foundation.pager.HorizontalPager
import ly.img.editor.compose.foundation.pager.rememberPagerState
import ly.img.editor.core.iconpack.IconPack
import ly.img.editor.core.iconpack.KeyboardArrowLeft
import ly.img.editor.core.iconpack.KeyboardArrowRight

@Composable
fun PageNavigation(
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    pageIndex: Int,
    pageCount: Int,
    maxPageIndicators: Int = 7,
    onNextClick: () -> Unit,
    onPreviousClick: () -> Unit,
) {
    // Zero alpha keeps the row's size, so hiding it does not shift the surrounding layout. The
    // buttons are disabled separately through the visible flag.
    val modifier = modifier.then(
        if (!visible) Modifier.alpha(0f) else Modifier,
    )
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        IconButton(
            onClick = onPreviousClick,
            enabled = visible && pageIndex > 0,
        ) {
            Icon(
                imageVector = IconPack.KeyboardArrowLeft,
                contentDescription = null,
            )
        }
        // Two spacers of equal weight keep the indicators centred between the buttons.
        Spacer(
            modifier = Modifier.weight(1f),
        )
        PageIndicators(pageIndex = pageIndex, pageCount = pageCount, maxPageIndicators = maxPageIndicators)

        Spacer(
            modifier = Modifier.weight(1f),
        )
        IconButton(
            onClick = onNextClick,
            enabled = visible && pageIndex < pageCount - 1,
        ) {
            Icon(
                imageVector = IconPack.KeyboardArrowRight,
                contentDescription = null,
            )
        }
    }
}

@Composable
private fun PageIndicators(modifier: Modifier = Modifier, pageIndex: Int, pageCount: Int, maxPageIndicators: Int = 7) {
    // With fewer pages than the limit, each page gets one dot.
    val maxPageIndicators = maxPageIndicators.coerceAtMost(pageCount)
    if (pageCount > 0) {
        val pagerState = rememberPagerState()
        val sideIndicatorAmount = maxPageIndicators / 2
        // The index is clamped so that the window can stay full. For example, with 10 pages and 7
        // indicators the side amount is 3, so visibleIndex falls in 3..6. pageIndex 1 gives window
        // 0..6, and pageIndex 8 gives window 3..9.
        val visibleIndex = pageIndex.coerceAtMost(pageCount - sideIndicatorAmount - 1)
            .coerceAtLeast(sideIndicatorAmount)
        val lowerIndex = (visibleIndex - sideIndicatorAmount).coerceAtLeast(0)
        val upperIndex = (visibleIndex + sideIndicatorAmount).coerceAtMost(pageCount - 1)

        val firstLoad = remember { mutableStateOf(true) }
        LaunchedEffect(pageIndex) {
            // The first run and any page away from the window centre jump straight there. Only
            // later changes where the current page is the centre animate.
            if (firstLoad.value || pageIndex != visibleIndex) {
                pagerState.scrollToPage(visibleIndex)
                firstLoad.value = false
            } else {
                pagerState.animateScrollToPage(visibleIndex)
            }
        }
        // 112dp minus 48dp padding on each side leaves 16dp, one dot canvas, for the centred page.
        // beyondBoundsPageCount composes the side dots.
        HorizontalPager(
            modifier = modifier.width(112.dp),
            contentPadding = PaddingValues(horizontal = 48.dp),
            pageCount = pageCount,
            state = pagerState,
            beyondBoundsPageCount = sideIndicatorAmount,
        ) { page ->
            key(page) {
                // A window edge dot shrinks only if pages exist past that edge. For example, with
                // 10 pages and visibleIndex 3, lowerIndex is 0, so the left edge stays full size.
                // upperIndex is 6, which is below 9, so page 6 shrinks.
                PageCircle(
                    selected = page == pageIndex,
                    moreIndicator = (page <= visibleIndex - sideIndicatorAmount && lowerIndex > 0) ||
                        (page >= visibleIndex + sideIndicatorAmount && upperIndex < pageCount - 1),
                )
            }
        }
    }
}

@Composable
private fun PageCircle(modifier: Modifier = Modifier, selected: Boolean, moreIndicator: Boolean) {
    val color = if (selected) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.onSurface
            .copy(alpha = 0.38f)
    }

    // The 16dp canvas fills the pager's centre slot. Edge dots are 6dp and normal dots are 8dp.
    PageCircle(
        modifier = modifier,
        color = color,
        canvasSize = 16.dp,
        dotSize = if (moreIndicator) 6.dp else 8.dp,
    )
}

@Composable
private fun PageCircle(
    modifier: Modifier = Modifier,
    color: Color,
    canvasSize: Dp,
    dotSize: Dp,
) {
    // The inner dot is centred on its own, so every dot size sits in the same spot within the
    // fixed canvas.
    Box(modifier = modifier.size(canvasSize), contentAlignment = Alignment.TopStart) {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(color)
                .align(Alignment.Center)
                .size(dotSize),
        )
    }
}
