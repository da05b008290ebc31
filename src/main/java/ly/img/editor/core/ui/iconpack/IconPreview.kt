package ly.img.editor.core.ui.iconpack

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Shows one icon at its size, for the previews of the icon files.
 */
@Composable
fun IconPreview(icon: ImageVector) {
    Image(imageVector = icon, contentDescription = null, modifier = Modifier.size(48.dp))
}
