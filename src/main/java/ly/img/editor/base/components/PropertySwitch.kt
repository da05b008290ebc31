/*
 * Renders a full-width settings row on the theme's surface1 background, with a title at the start
 * and a Material switch at the end. The switch is controlled: it shows the caller's isChecked and
 * reports toggles through onPropertyChange, so the caller must pass the new value back in for the
 * switch to move.
 */
package ly.img.editor.base.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import ly.img.editor.base.R
import ly.img.editor.core.theme.surface1

@Composable
fun PropertySwitch(
    title: String, propertyTextRes: Int,
    enabled: Boolean = true,
    isChecked: Boolean,
    onPropertyChange: (isEnabled: Boolean) -> Unit,
) {
    val showMenu = remember { mutableStateOf(false) }
    // SpaceBetween pushes the title to the start and the switch to the end, and the 16dp start and
    // end paddings on the children keep both off the row edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surface1)
            .conditional(enabled) {
                clickable { showMenu.value = true }
            }
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            title,
            modifier = Modifier
                .padding(start = 16.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
        // The enabled flag is passed only to the row's conditional modifier above, so the switch
        // itself stays interactive.
        Switch(
            checked = isChecked,
            onCheckedChange = onPropertyChange,
            modifier = Modifier.padding(end = 16.dp),
        )
    }
}

/**
 * Preview rendered in both light and dark themes, with the switch checked.
 */
@PreviewLightDark
@Composable
internal fun PreviewPropertySwitch() {
    PropertySwitch(
        title = "Title",
        propertyTextRes = R.string.ly_img_editor_frame_clipping,
        isChecked = true,
        onPropertyChange = {}
    )
}
