/*
 * Lays out the placeholder a grid shows in place of assets: a centered, muted icon and message
 * with an optional caller-supplied action below. ErrorContent uses that slot for its retry button.
 */
package ly.img.editor.core.ui.library.components.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * A grid without assets: an icon, a text and an optional action (e.g. an upload button).
 */
@Composable
fun EmptyResultContent(
    icon: ImageVector,
    text: String,
    action: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has no content description because the text below carries the message.
        Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        // Without an action, only the icon and text are shown, spaced 12 dp apart.
        action?.invoke()
    }
}
