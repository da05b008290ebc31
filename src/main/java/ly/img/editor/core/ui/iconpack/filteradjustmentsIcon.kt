/*
 * Supplies IconPack.filteradjustments by building a 24 dp vector holding one filled four-point
 * path the first time it is read and keeping it in filteradjustmentsCache, so that every later
 * read returns that instance.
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
 * The filteradjustments icon: a plain solid diamond on the 24 x 24 grid, built once and kept.
 */
private var filteradjustmentsCache: ImageVector? = null

public val IconPack.filteradjustments: ImageVector
  get() {
    // Returns the stored vector when present; only the first access pays the cost of building the
    // path.
    filteradjustmentsCache?.let { return it }
    return ImageVector.Builder(
          name = "filteradjustments",
          defaultWidth = 24.dp,
          defaultHeight = 24.dp,
          viewportWidth = 24f,
          viewportHeight = 24f,
        )
        .apply {
          path(fill = SolidColor(Color(0xFF49454F))) {
            // The vertices at (12, 3), (21, 12), (12, 21) and (3, 12) are each 9 units from the
            // centre, so the shape fits inside 3 to 21 on both axes.
            moveTo(12f, 3f)
            lineTo(21f, 12f)
            lineTo(12f, 21f)
            lineTo(3f, 12f)
            close()
          }
        }
        .build()
        .also { filteradjustmentsCache = it }
  }

@Preview
@Composable
private fun Preview() {
  // Renders the icon in the IDE preview using IconPreview.
  IconPreview(IconPack.filteradjustments)
}
