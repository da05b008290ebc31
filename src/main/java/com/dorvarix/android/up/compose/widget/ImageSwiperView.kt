/*
 * Draws a HorizontalPager of AsyncImage pages and, for two or more images, a row of dots over its
 * bottom edge. All of this is driven by one pager state. The current page is read in three places:
 * the logging effect, the dot colours and, through each page's click, the reported index.
 */
package com.dorvarix.android.up.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

/**
 * Swipeable row of images (the Compose counterpart of the view ImageSwiperView): each page shows
 * one media item at imageAspectRatio (width / height), with a dot indicator when there is more
 * than one. A big image fills and crops its page; otherwise it is fitted inside. Swiping logs
 * "image_swipe" with the new position through pushLogCallBack; a tap reports the page index.
 */
@Composable
fun ImageSwiperView(
    modifier: Modifier = Modifier,
    imageAspectRatio: Float = 1f,
    bigImage: Boolean = false,
    itemGap: Dp = 0.dp,
    imageList: List<CmuPostMediaDataModel>,
    pushLogCallBack: PushLogCallBack? = null,
    swiperClick: (Int) -> Unit = {},
) {
    // The page count is read from imageList.size through a lambda, so a changed list changes the
    // count. An empty list gives no pages and no dots.
    val pagerState = rememberPagerState(pageCount = { imageList.size })
    // The effect is keyed on the current page, so it runs once per page change. Page 0 is never
    // logged, neither at start nor when swiping back to it. The position is 1-based: reaching page
    // 2 logs "3".
    LaunchedEffect(pagerState.currentPage) {
        if (pagerState.currentPage > 0) {
            pushLogCallBack?.loggingEvent(
                "image_swipe",
                bundleOf("position" to (pagerState.currentPage + 1).toString())
            )
        }
    }
    Box(modifier = modifier) {
        // A non-positive imageAspectRatio falls back to 1, the same here as on each image.
        HorizontalPager(
            state = pagerState,
            pageSpacing = itemGap,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(if (imageAspectRatio > 0f) imageAspectRatio else 1f)
        ) { page ->
            val media = imageList[page]
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(media.src.ifEmpty { media.videoThumbnail })
                    .crossfade(true)
                    .build(),
                contentDescription = media.pTitle ?: "",
                contentScale = if (bigImage) ContentScale.Crop else ContentScale.Fit,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(if (imageAspectRatio > 0f) imageAspectRatio else 1f)
                    .background(Color(0xFFF5F5F5))
                    .clickable { swiperClick(page) }
            )
        }
        // With a single image no dots are drawn.
        if (imageList.size > 1) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 10.dp)
            ) {
                // One 6dp circle per image: the current page's dot is white and the others are a
                // translucent white.
                repeat(imageList.size) { index ->
                    Box(
                        modifier = Modifier
                            .size(6.dp)
                            .background(
                                if (index == pagerState.currentPage) Color.White else Color(0x80FFFFFF),
                                CircleShape
                            )
                    )
                }
            }
        }
    }
}
