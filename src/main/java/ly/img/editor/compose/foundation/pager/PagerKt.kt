/*
 * Wraps Compose's HorizontalPager with a state whose page count lives in snapshot state:
 * HorizontalPager writes the count into the state during composition, and PagerState reads it back
 * through pageCount.
 */
package ly.img.editor.compose.foundation.pager

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * A pager whose page count is given with each composition, as the editor's page indicator needs;
 * the paging itself is Compose's.
 */
class EditorPagerState(initialPage: Int = 0) : PagerState(initialPage) {
    /**
     * Stays 0, so pageCount is 0, until HorizontalPager first composes with this state.
     */
    internal val count = mutableIntStateOf(0)

    override val pageCount: Int
        get() = count.intValue
}

/**
 * Remembered without keys, so a later initialPage is ignored.
 */
@Composable
fun rememberPagerState(initialPage: Int = 0): EditorPagerState = remember { EditorPagerState(initialPage) }

@Composable
fun HorizontalPager(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    pageCount: Int,
    state: EditorPagerState,
    beyondBoundsPageCount: Int = 0,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    // Written before the foundation pager is composed, so it sees this count.
    state.count.intValue = pageCount
    androidx.compose.foundation.pager.HorizontalPager(
        state = state,
        modifier = modifier,
        contentPadding = contentPadding,
        beyondViewportPageCount = beyondBoundsPageCount,
        pageContent = pageContent,
    )
}
