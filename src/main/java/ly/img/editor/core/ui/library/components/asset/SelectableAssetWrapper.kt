/*
 * Wraps asset content in a box that marks selection with a 2dp primary-colored border in the large
 * shape. When an icon is also given, it adds a translucent dark overlay with a 32dp icon centered
 * on top. Padding and clipping come after the border in the modifier chain, so the content sits
 * 4dp inside the border and is clipped to the medium shape.
 */
package ly.img.editor.core.ui.library.components.asset

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun SelectableAssetWrapper(
    isSelected: Boolean,
    selectedIcon: ImageVector? = null,
    selectedIconTint: Color = MaterialTheme.colorScheme.onSurface,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = Modifier
            .then(
                if (isSelected) {
                    Modifier.border(
                        width = 2.dp,
                        color = MaterialTheme.colorScheme.primary,
                        shape = MaterialTheme.shapes.large
                    )
                } else {
                    // Unselected items still get the same padding, and a border takes no layout
                    // space, so size does not shift when selection toggles.
                    Modifier
                }
            )
            .padding(4.dp)
            .clip(MaterialTheme.shapes.medium)
    ) {
        // Content is drawn first so that the overlay and icon emitted after it render above it.
        content()
        // Without an icon, selection shows only the border and no overlay is drawn.
        if (isSelected && selectedIcon != null) {
            // Translucent dark overlay over the selected asset
            Box(
                Modifier
                    .matchParentSize()
                    .background(Color(0x66000000)),
            )
            Icon(
                imageVector = selectedIcon,
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.Center),
                tint = selectedIconTint,
            )
        }
    }
}
