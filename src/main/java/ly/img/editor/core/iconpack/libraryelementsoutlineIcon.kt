/*
 * Serves the libraryelementsoutline icon from a file-level cache, building the vector once on the
 * first read and reusing it on every later read.
 */
package ly.img.editor.core.iconpack

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The libraryelementsoutline icon: a plain solid triangle on the 24 x 24 grid, built once and kept.
 */
private var libraryelementsoutlineCache: ImageVector? = null

public val IconPack.libraryelementsoutline: ImageVector
  get() {
    libraryelementsoutlineCache?.let { return it }
    return ImageVector.Builder(
          name = "libraryelementsoutline",
          defaultWidth = 24.dp,
          defaultHeight = 24.dp,
          viewportWidth = 24f,
          viewportHeight = 24f,
        )
        .apply {
          path(fill = SolidColor(Color(0xFF49454F))) {
            // Apex at (12, 4), then (20, 19) and across to (4, 19): a triangle 16 units wide and
            // 15 high, symmetric about x = 12.
            moveTo(12f, 4f)
            lineTo(20f, 19f)
            horizontalLineTo(4f)
            close()
          }
        }
        .build()
        .also { libraryelementsoutlineCache = it }
  }
