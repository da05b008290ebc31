/*
 * Draws a small section title in labelLarge style and onSurfaceVariant color, with 16dp horizontal
 * and 10dp vertical padding. The string-resource overload resolves its id with stringResource and
 * delegates to the text version, so both look the same.
 */
package ly.img.editor.base.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun SectionHeader(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(
            horizontal = 16.dp,
            vertical = 10.dp,
        ),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelLarge,
    )
}

@Composable
fun SectionHeader(@StringRes textRes: Int) = SectionHeader(stringResource(textRes))
