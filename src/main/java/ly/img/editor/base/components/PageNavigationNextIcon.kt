/*
 * Draws a next-page arrow icon labelled for screen readers with a localized string.
 */
package ly.img.editor.base.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ly.img.editor.base.R
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.iconpack.PageNextArrow

@Composable
internal fun PageNavigationNextIcon() {
	// The label comes from the base module's resources, not the core module's.
	val contentDescription = stringResource(R.string.ly_img_editor_next_page)
	Icon(
		imageVector = IconPack.PageNextArrow,
		contentDescription = contentDescription,
	)
}
