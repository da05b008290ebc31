/*
 * Draws one toggle button for a single alignment value, shown as toggled when it equals the
 * alignment currently chosen. Pressing it passes this button's own value back through
 * changeAlignment rather than flipping any state. The icon and its label both come from the same
 * value.
 */
package ly.img.editor.base.dock.options.format

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ly.img.editor.base.R
import ly.img.editor.base.components.ToggleIconButton
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.iconpack.formataligncenter
import ly.img.editor.core.ui.iconpack.formatalignleft
import ly.img.editor.core.ui.iconpack.formatalignright
import ly.img.editor.core.ui.iconpack.verticalalignbottom
import ly.img.editor.core.ui.iconpack.verticalaligncenter
import ly.img.editor.core.ui.iconpack.verticalaligntop

@Composable
fun <T : Alignment> AlignmentButton(
    alignment: Alignment,
    currentAlignment: T,
    changeAlignment: (T) -> Unit,
) {
    // The cast to T is unchecked, so callers must pass an alignment of the same kind as
    // currentAlignment. Otherwise changeAlignment receives a value of another type without any
    // error here.
    ToggleIconButton(
        isToggled = currentAlignment == alignment,
        toggle = {
            @Suppress("UNCHECKED_CAST")
            changeAlignment(alignment as T)
        },
    ) {
        // Both when blocks are expressions with no else branch, so any new alignment value needs a
        // case added to each before this compiles.
        val image = when (alignment) {
            HorizontalAlignment.Left -> IconPack.formatalignleft
            HorizontalAlignment.Center -> IconPack.formataligncenter
            HorizontalAlignment.Right -> IconPack.formatalignright
            VerticalAlignment.Bottom -> IconPack.verticalalignbottom
            VerticalAlignment.Center -> IconPack.verticalaligncenter
            VerticalAlignment.Top -> IconPack.verticalaligntop
        }
        val text = when (alignment) {
            HorizontalAlignment.Left -> stringResource(id = R.string.ly_img_editor_align_left)
            // The horizontal and vertical Center values share one string, so the two center
            // buttons read the same to screen readers.
            HorizontalAlignment.Center,
            VerticalAlignment.Center,
                -> stringResource(id = R.string.ly_img_editor_align_center)

            HorizontalAlignment.Right -> stringResource(id = R.string.ly_img_editor_align_right)
            VerticalAlignment.Top -> stringResource(id = R.string.ly_img_editor_align_top)
            VerticalAlignment.Bottom -> stringResource(id = R.string.ly_img_editor_align_bottom)
        }
        Icon(image, text)
    }
}
