/*
 * Gives the icon as a single filled path in a 24 by 24 viewport, built at first use and stored for
 * later reads.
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
 * The NavigateNext icon: a plain solid triangle on the 24 x 24 grid, built once and kept.
 */
private var navigateNextCache: ImageVector? = null

public val IconPack.NavigateNext: ImageVector
  get() {
    // Every read after the first returns the stored vector instead of rebuilding it.
    navigateNextCache?.let { return it }
    return ImageVector.Builder(
          name = "NavigateNext",
          defaultWidth = 24.dp,
          defaultHeight = 24.dp,
          viewportWidth = 24f,
          viewportHeight = 24f,
        )
        .apply {
          path(fill = SolidColor(Color(0xFF49454F))) {
            moveTo(12f, 4f)
            // The right base corner is at (20, 19), 8 units right of the apex's x of 12. The left
            // corner at (4, 19) mirrors it.
            lineTo(20f, 19f)
            horizontalLineTo(4f)
            close()
          }
        }
        .build()
        .also { navigateNextCache = it }
  }

@Preview
@Composable
private fun Preview() {
  IconPreview(IconPack.NavigateNext)
}
