/*
 * Each lambda is built once when the object is initialized, so every caller reuses the same
 * instance rather than creating a new one.
 */
package ly.img.editor.apparel

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ly.img.editor.base.R
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.iconpack.Redo
import ly.img.editor.core.ui.iconpack.Share
import ly.img.editor.core.ui.iconpack.Undo

/**
 * Shared composable lambdas used by the Apparel UI toolbar:
 * an empty slot and the undo, redo and share icons.
 */
internal object ComposableSingletons {

    /**
     * Emits nothing, so it can fill a required composable slot while leaving that area empty.
     */
    internal val emptyContent: @Composable (() -> Unit) = {
        // Blank
    }

    /**
     * The label is read with stringResource during composition, so it follows the current locale.
     */
    internal val undoIcon: @Composable (() -> Unit) = {
        Icon(
            imageVector = IconPack.Undo,
            contentDescription = stringResource(R.string.ly_img_editor_undo),
        )
    }

    /**
     * Holds no click handling; the surrounding button decides what a tap does.
     */
    internal val redoIcon: @Composable (() -> Unit) = {
        Icon(
            imageVector = IconPack.Redo,
            contentDescription = stringResource(R.string.ly_img_editor_redo),
        )
    }

    /**
     * Same pattern as undoIcon, with the share vector and its own label.
     */
    internal val shareIcon: @Composable (() -> Unit) = {
        Icon(
            imageVector = IconPack.Share,
            contentDescription = stringResource(R.string.ly_img_editor_share),
        )
    }
}
