/*
 * Offers the icon as a single filled path on a 24 by 24 viewport, built at first access and reused
 * for later reads.
 */
package ly.img.editor.core.ui.iconpack

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * The Visibility icon: a plain solid circle on the 24 x 24 grid, built once and kept.
 */
private var visibilityCache: ImageVector? = null

public val IconPack.Visibility: ImageVector
  get() {
    // Once a vector is stored here, every later read returns it and the builder below is skipped.
    visibilityCache?.let { return it }
    return ImageVector.Builder(
          name = "Visibility",
          defaultWidth = 24.dp,
          defaultHeight = 24.dp,
          viewportWidth = 24f,
          viewportHeight = 24f,
        )
        .apply {
          path(fill = SolidColor(Color(0xFF49454F))) {
            moveTo(12f, 4f)
            // The offset (0, 16) equals the diameter, so this arc is a half circle of radius 8.
            // Its centre lies midway, at (12, 12).
            arcToRelative(8f, 8f, 0f, true, true, 0f, 16f)
            arcToRelative(8f, 8f, 0f, true, true, 0f, -16f)
            close()
          }
        }
        .build()
        .also { visibilityCache = it }
  }

/**
 * Each icon file has its own private Preview, which draws the icon at 48 dp through IconPreview.
 */
@Preview
@Composable
private fun Preview() {
  IconPreview(IconPack.Visibility)
}
