/*
 * Builds one page's preview by asking the engine for a single video thumbnail frame and copying
 * its pixels into a bitmap on the default dispatcher. It then stores the page back in the view
 * model's pages state with loading turned off. An engine failure or an empty frame sequence ends
 * the load with no state change.
 */
package ly.img.editor.base.ui

import android.graphics.Bitmap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

internal class PageThumbnailLoader(
    private val page: EditorPagesState.Page,
    private val viewModel: EditorUiViewModel,
    private val pageHeight: Int,
) {
    suspend fun loadThumbnail() {
        val thumbnailData = runCatching {
            // Asks for exactly one frame from the first 0.1 seconds, scaled to the page height.
            viewModel.engine.block.generateVideoThumbnailSequence(
                block = page.block,
                thumbnailHeight = pageHeight,
                timeBegin = 0.0,
                timeEnd = 0.1,
                numberOfFrames = 1,
            ).firstOrNull()
        }.getOrNull() ?: return
        val thumbnail = withContext(Dispatchers.Default) {
            Bitmap.createBitmap(
                thumbnailData.width,
                thumbnailData.height,
                Bitmap.Config.ARGB_8888,
            ).apply {
                copyPixelsFromBuffer(thumbnailData.imageData)
            }
        }
        val updatedPage = page.copy(previewLoading = false).also {
            it.thumbnail = thumbnail
        }
        viewModel._uiState.update {
            // The updated page is applied only while pages state is non-null. If it is null, the
            // state stays null.
            it.copy(pagesState = it.pagesState?.copy(updatedPage))
        }
    }
}
