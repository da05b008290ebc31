/*
 * Wraps the redo vector from IconPack in a Material 3 Icon with a localized accessibility label.
 */
package ly.img.editor.design

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ly.img.editor.base.R
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.iconpack.redo

/**
 * The label is resolved with stringResource during composition, so it follows the current locale.
 */
internal val designUiToolbarRedoIcon: @Composable () -> Unit = {
    Icon(
        imageVector = IconPack.redo,
        contentDescription = stringResource(R.string.ly_img_editor_redo),
    )
}
