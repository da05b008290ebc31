/*
 * Lays out one clickable row with the title at the start and, if given, the value at the end in
 * the primary colour.
 */
package ly.img.editor.base.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A row that opens a nested screen: its [title] and the current [value].
 */
@Composable
fun PropertyLink(
    title: String,
    value: String? = null,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the whole padded row responds to taps, not just the text.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        // With a null value the row shows only the title, and SpaceBetween then leaves the title
        // at the start.
        value?.let { Text(it, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelLarge) }
    }
}
