/*
 * Supplies IconPack.filter by building, only when filterCache is empty, a 24 dp vector with one
 * filled square path, then storing and returning it so that later reads reuse the instance.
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
 * The filter icon: a plain solid square on the 24 x 24 grid, built once and kept.
 */
private var filterCache: ImageVector? = null

public val IconPack.filter: ImageVector
  get() {
    // Once set, the cache is returned at once and the ImageVector.Builder chain below is skipped.
    filterCache?.let { return it }
    return ImageVector.Builder(
          name = "filter",
          defaultWidth = 24.dp,
          defaultHeight = 24.dp,
          viewportWidth = 24f,
          viewportHeight = 24f,
        )
        .apply {
          path(fill = SolidColor(Color(0xFF49454F))) {
            // The corners at 5 and 19 leave a 5-unit margin in the 24-unit viewport; since the
            // default size is also 24 dp, the square draws 14 dp wide.
            moveTo(5f, 5f)
            horizontalLineTo(19f)
            verticalLineTo(19f)
            horizontalLineTo(5f)
            close()
          }
        }
        .build()
        .also { filterCache = it }
  }

@Preview
@Composable
private fun Preview() {
  // Draws the icon in the IDE preview via IconPreview.
  IconPreview(IconPack.filter)
}
