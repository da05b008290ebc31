/*
 * Holds fixed composable lambdas for the photo toolbar: a no-op slot and undo, redo and share
 * icons. Being properties of an object, each lambda is created once and reused by every caller
 * instead of being rebuilt on each composition.
 */
package ly.img.editor.photo

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ly.img.editor.base.R
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.iconpack.redo
import ly.img.editor.core.ui.iconpack.share
import ly.img.editor.core.ui.iconpack.undo

/**
 * Composable lambdas shared by the photo editor toolbar.
 */
internal object ComposableSingletonsPhotoUiToolbarKt {
    // Empty content.
    internal val emptyContent: @Composable (() -> Unit) = {
    }

    /**
     * The content description is resolved through stringResource during composition, so it follows
     * the current locale.
     */
    internal val undoIcon: @Composable (() -> Unit) = {
        Icon(
            imageVector = IconPack.undo,
            contentDescription = stringResource(id = R.string.ly_img_editor_undo)
        )
    }

    /**
     * Draws the redo vector with its localized label.
     */
    internal val redoIcon: @Composable (() -> Unit) = {
        Icon(
            imageVector = IconPack.redo,
            contentDescription = stringResource(id = R.string.ly_img_editor_redo)
        )
    }

    /**
     * Draws the share vector with its localized label.
     */
    internal val shareIcon: @Composable (() -> Unit) = {
        Icon(
            imageVector = IconPack.share,
            contentDescription = stringResource(id = R.string.ly_img_editor_share)
        )
    }
}
