package ly.img.editor.base.ui

import android.graphics.Bitmap
import ly.img.engine.DesignBlock

/**
 * The pages overview: the scene's [pages] with their thumbnails and the [selectedPage];
 * [sessionId] keeps the list items of one opening of the overview apart from the next.
 */
data class EditorPagesState(
    val pages: List<Page>,
    val selectedPage: Page,
    val pageAspectRatio: Float,
    val sessionId: Long = System.currentTimeMillis(),
) {
    /**
     * This state with [page] in place of the page of the same block.
     */
    fun copy(page: Page): EditorPagesState = copy(
        pages = pages.map { if (it.block == page.block) page else it },
        selectedPage = if (selectedPage.block == page.block) page else selectedPage,
    )

    data class Page(
        val block: DesignBlock,
        val previewLoading: Boolean = true,
    ) {
        var thumbnail: Bitmap? = null
    }
}
