package ly.img.editor.base.dock.options.fillstroke

import androidx.annotation.StringRes
import ly.img.editor.base.R

/**
 * The fill and the stroke of a block as its sheet shows them.
 */
data class FillStrokeUiState(
    @StringRes val titleRes: Int,
    val strokeUiState: StrokeUiState?,
) {
    companion object {
        /**
         * The title for a block with a fill, a stroke, or both.
         */
        @StringRes
        fun getFillStrokeTitleRes(isFillEnabled: Boolean, isStrokeEnabled: Boolean): Int = when {
            isFillEnabled && isStrokeEnabled -> R.string.ly_img_editor_fill_and_stroke
            isFillEnabled -> R.string.ly_img_editor_fill
            else -> R.string.ly_img_editor_stroke
        }
    }
}
