/*
 * Keeps two fixed icon composables, one bold and one italic, each with a localized content
 * description. Because they are fields of an object, the same lambda instances are reused rather
 * than rebuilt on every composition.
 */
package ly.img.editor.base.dock.options.format

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ly.img.editor.base.R
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.iconpack.formatbold
import ly.img.editor.core.ui.iconpack.formatitalic

internal object `ComposableSingletons$FormatOptionsSheetKt` {
    /**
     * Takes no parameters, so it renders identically wherever it is placed.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            imageVector = IconPack.formatbold,
            contentDescription = stringResource(id = R.string.ly_img_editor_bold),
        )
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        Icon(
            imageVector = IconPack.formatitalic,
            contentDescription = stringResource(id = R.string.ly_img_editor_italic),
        )
    }
}
