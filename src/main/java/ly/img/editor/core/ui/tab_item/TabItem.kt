/*
 * Draws one clickable tab as a fixed-width column. The column holds an icon resolved through the
 * environment's tab icon mappings, a small gap, and a one-line label from a string resource.
 */
package ly.img.editor.core.ui.tab_item

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ly.img.editor.core.ui.Environment

/**
 * A tab of a dock or bar: its icon, drawn as [Environment.tabIconMappings] maps it, above its
 * label.
 */
@Composable
fun TabItem(
    onClick: () -> Unit,
    @StringRes stringRes: Int,
    tabIcon: TabIcon,
    modifier: Modifier = Modifier,
    textColor: Color = MaterialTheme.colorScheme.onSurface,
) {
    // Padding comes after clickable, so the vertical padding is inside the touch target and the
    // whole 64 dp wide column responds to taps.
    Column(
        modifier = modifier
            .width(64.dp)
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is drawn by whichever composable the current mappings hold for the icon's
        // class. A class with no mapping makes requireNotNull throw during composition, so every
        // TabIcon type used must be registered.
        Environment.tabIconMappings.Content(tabIcon)
        Spacer(modifier = Modifier.height(4.dp))
        // maxLines = 1 keeps longer labels from making the tab taller.
        Text(
            text = stringResource(stringRes),
            color = textColor,
            style = MaterialTheme.typography.labelSmall,
            maxLines = 1,
        )
    }
}
