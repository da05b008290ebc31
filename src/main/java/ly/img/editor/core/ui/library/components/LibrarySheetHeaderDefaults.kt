/*
 * Holds the default icons for the library sheet header's buttons as composable lambdas. Each one
 * draws an Icon whose content description is read from string resources when it is composed. The
 * back and exit-search icons draw the same arrow with the same label, while clear-search draws the
 * Material close icon.
 */
package ly.img.editor.core.ui.library.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ly.img.editor.core.R
import ly.img.editor.core.ui.iconpack.Arrowback
import ly.img.editor.core.ui.iconpack.IconPack

/**
 * The icons of the library header's buttons.
 */
internal object LibrarySheetHeaderDefaults {
    val LibrarySheetHeaderDefaultBackButton: @Composable () -> Unit = {
        Icon(IconPack.Arrowback, contentDescription = stringResource(R.string.ly_img_editor_back))
    }

    val LibrarySheetHeaderDefaultClearSearch: @Composable () -> Unit = {
        Icon(Icons.Default.Close, contentDescription = stringResource(R.string.ly_img_editor_search_clear))
    }

    /**
     * Uses the same arrow and label as the back button, so leaving search looks and reads like
     * going back.
     */
    val LibrarySheetHeaderDefaultExitSearch: @Composable () -> Unit = {
        Icon(IconPack.Arrowback, contentDescription = stringResource(R.string.ly_img_editor_back))
    }
}
