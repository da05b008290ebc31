/*
 * Draws a Material 3 divider tinted with the theme's surfaceVariant colour instead of its default
 * colour.
 */
package ly.img.editor.base.components

import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
internal fun WrappedIndicatorDivider() {
	Divider(
		color = MaterialTheme.colorScheme.surfaceVariant,
	)
}
