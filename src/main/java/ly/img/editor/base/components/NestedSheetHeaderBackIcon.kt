/*
 * Draws an arrow-back icon whose content description comes from the core module's localized back
 * string, so screen readers announce its purpose.
 */
package ly.img.editor.base.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ly.img.editor.core.R
import ly.img.editor.core.ui.iconpack.Arrowback
import ly.img.editor.core.ui.iconpack.IconPack

/**
 * Internal composable representing the back icon.
 */
@Composable
internal fun NestedSheetHeaderBackIcon() {
	Icon(
		imageVector = IconPack.Arrowback,
		contentDescription = stringResource(R.string.ly_img_editor_back),
	)
}
