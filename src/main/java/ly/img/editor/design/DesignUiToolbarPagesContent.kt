/*
 * Draws the pages button's content as one row: an icon whose filled or outlined variant shows
 * whether the pages screen is active, followed by the page count. The composable holds no state,
 * so it changes only when the caller passes new values.
 */
package ly.img.editor.design

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ly.img.editor.core.iconpack.IconPack
import ly.img.editor.core.iconpack.libraryelements
import ly.img.editor.core.iconpack.libraryelementsoutline

/**
 * The content of the pages button: the pages icon (filled while the pages screen shows) and the
 * number of pages.
 */
@Composable
internal fun DesignUiToolbarPagesContent(pageCount: Int, isPagesScreenActive: Boolean) {
    // The padding sits inside the button's content, and the icon and number are centred vertically
    // against each other.
    Row(modifier = Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = if (isPagesScreenActive) IconPack.libraryelements else IconPack.libraryelementsoutline,
            contentDescription = null,
        )
        Text(
            text = pageCount.toString(),
            modifier = Modifier.padding(start = 4.dp),
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
