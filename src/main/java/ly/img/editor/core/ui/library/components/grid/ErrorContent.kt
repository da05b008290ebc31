package ly.img.editor.core.ui.library.components.grid

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ly.img.editor.core.R
import ly.img.editor.core.ui.iconpack.Erroroutline
import ly.img.editor.core.ui.iconpack.IconPack

/**
 * A grid whose assets failed to load, with a button that loads them again.
 */
@Composable
fun ErrorContent(onRetry: () -> Unit) {
    EmptyResultContent(
        icon = IconPack.Erroroutline,
        text = stringResource(R.string.ly_img_editor_error_text),
        action = {
            Button(onClick = onRetry) { Text(stringResource(R.string.ly_img_editor_retry)) }
        },
    )
}
