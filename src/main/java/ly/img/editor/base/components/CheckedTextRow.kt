package ly.img.editor.base.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import ly.img.editor.core.ui.iconpack.Check
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.library.data.font.FontData
import ly.img.editor.core.ui.utils.getFontFamily

/**
 * A composable that displays a row with a checkable item, text, and optional icon.
 * The item can be clicked and displays a check mark and a tinted background when checked.
 *
 * @param isChecked Whether the item is currently checked/selected
 * @param text The text to display in the row
 * @param icon Optional icon to display at the end of the row
 * @param fontData Optional font data for custom text styling
 * @param onClick Optional click handler for the row
 */
@Composable
fun CheckedTextRow(isChecked: Boolean, text: String, icon: ImageVector? = null, fontData: FontData? = null, onClick: (() -> Unit)? = null) {
    // The background is applied before clickable, so the tint sits under the click ripple; the
    // 56.dp minimum height holds even for a single short line.
    Row(
        modifier = Modifier
            .then(if (isChecked) Modifier.background(MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)) else Modifier)
            .run { then(if (onClick != null) clickable { onClick?.invoke() } else Modifier) }
            .heightIn(min = 56.dp)
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both icons and the text inherit this color, so checked rows show the check, text and
        // trailing icon in the primary color.
        CompositionLocalProvider(
            LocalContentColor provides if (isChecked) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
        ) {
            if (isChecked) {
                Icon(
                    imageVector = IconPack.Check,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    contentDescription = null,
                )
            }
            Text(
                text = text,
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = if (isChecked) {
                            // The check icon already supplies the leading inset here.
                            0.dp
                        } else {
                            // Without the check icon, this 56.dp start padding equals the icon's
                            // 24.dp width plus its 16.dp padding on each side, so unchecked text
                            // lines up with checked text.
                            56.dp
                        },
                        end = if (icon != null) {
                            // The trailing icon's own start padding separates it from the text.
                            0.dp
                        } else {
                            // With no trailing icon, the text keeps the same 24.dp end inset the
                            // icon would otherwise provide.
                            24.dp
                        },
                    ),
                style = MaterialTheme.typography.bodyLarge.copy(fontFamily = fontData?.getFontFamily()),
            )
            // The trailing icon is shown regardless of the checked state.
            if (icon != null) {
                Icon(
                    imageVector = icon,
                    modifier = Modifier.padding(start = 16.dp, end = 24.dp),
                    contentDescription = null,
                )
            }
        }
    }
}
