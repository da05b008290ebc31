/*
 * Serves the KeyboardArrowRight icon from a file-level cache: the first read builds the vector and
 * stores it, and later reads return that same instance.
 */
package ly.img.editor.core.iconpack

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The KeyboardArrowRight icon: a plain solid square on the 24 x 24 grid, built once and kept.
 */
private var keyboardArrowRightCache: ImageVector? = null

public val IconPack.KeyboardArrowRight: ImageVector
  get() {
    keyboardArrowRightCache?.let { return it }
    return ImageVector.Builder(
          name = "KeyboardArrowRight",
          defaultWidth = 24.dp,
          defaultHeight = 24.dp,
          viewportWidth = 24f,
          viewportHeight = 24f,
        )
        .apply {
          path(fill = SolidColor(Color(0xFF49454F))) {
            // Corners at (5, 5) and (19, 19) make a 14-unit square centred on the grid's middle at
            // (12, 12), with a 5-unit margin on each side.
            moveTo(5f, 5f)
            horizontalLineTo(19f)
            verticalLineTo(19f)
            horizontalLineTo(5f)
            close()
          }
        }
        .build()
        .also { keyboardArrowRightCache = it }
  }
