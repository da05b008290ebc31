/*
 * Provides ready-made composable slots for a custom editor toolbar: an empty title and back, undo,
 * redo and share icons. Each icon draws a vector from the editor's icon pack, with a localized
 * string as its content description. The lambdas take no parameters and hold no state.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView.`object`.customToolbar

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ly.img.editor.base.R as BaseR
import ly.img.editor.core.R
import ly.img.editor.core.ui.iconpack.Arrowback
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.iconpack.Redo
import ly.img.editor.core.ui.iconpack.Share
import ly.img.editor.core.ui.iconpack.Undo

object CustomEditorToolbarContent {
    // Empty content slot
    internal val emptyTitle: @Composable () -> Unit = {}
    /**
     * The back label comes from the core resource set, while undo, redo and share use the base
     * resources.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            IconPack.Arrowback,
            stringResource(R.string.ly_img_editor_back),
        )
    }

    internal val undoIcon: @Composable () -> Unit = {
        Icon(
            IconPack.Undo,
            stringResource(BaseR.string.ly_img_editor_undo),
        )
    }

    internal val redoIcon: @Composable () -> Unit = {
        Icon(
            IconPack.Redo,
            stringResource(BaseR.string.ly_img_editor_redo),
        )
    }

    /**
     * Its content description serves as the accessibility label, since the icon has no visible
     * text.
     */
    internal val shareIcon: @Composable () -> Unit = {
        Icon(
            IconPack.Share,
            stringResource(BaseR.string.ly_img_editor_share),
        )
    }
}
