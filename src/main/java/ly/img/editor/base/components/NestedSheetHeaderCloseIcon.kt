/*
 * Draws an expand-more icon labelled with the core module's localized close string, so screen
 * readers announce the downward chevron as closing.
 */
package ly.img.editor.base.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ly.img.editor.core.R
import ly.img.editor.core.ui.iconpack.Expandmore
import ly.img.editor.core.ui.iconpack.IconPack

@Composable
internal fun NestedSheetHeaderCloseIcon() {
	Icon(
		imageVector = IconPack.Expandmore,
		contentDescription = stringResource(R.string.ly_img_editor_close),
	)
}
