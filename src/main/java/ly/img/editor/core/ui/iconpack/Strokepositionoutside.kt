/*
 * Builds a 24 by 24 dp icon on first read and caches it in the same way as the inside variant. Its
 * one even-odd path has two contours: an outer rounded square from 2 to 22 with corner radius 2,
 * and an inner notched contour. The inner contour cuts a hole that leaves a 2-unit border plus a
 * solid block at each corner.
 */
package ly.img.editor.core.ui.iconpack

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Stays null until the first read of the property, then holds the built vector for all later
 * reads.
 */
private var strokepositionoutsideCache: ImageVector? = null

public val IconPack.Strokepositionoutside: ImageVector
  get() {
    if (strokepositionoutsideCache != null) {
      return strokepositionoutsideCache!!
    }
    strokepositionoutsideCache = ImageVector.Builder(
          name = "Strokepositionoutside",
          defaultWidth = 24.dp,
          defaultHeight = 24.dp,
          viewportWidth = 24f,
          viewportHeight = 24f,
        )
        .apply {
          // Even-odd fill empties the region enclosed by both contours, whatever direction the
          // inner contour winds.
          path(
            fill = SolidColor(Color(0xFF49454F)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
          ) {
            moveTo(2f, 4f)
            // Offsets of 1.1046, which is 0.5523 times the radius of 2, make each outer corner a
            // near quarter-circle.
            curveTo(2f, 2.8954f, 2.8954f, 2f, 4f, 2f)
            horizontalLineTo(20f)
            curveTo(21.1046f, 2f, 22f, 2.8954f, 22f, 4f)
            verticalLineTo(20f)
            curveTo(22f, 21.1046f, 21.1046f, 22f, 20f, 22f)
            horizontalLineTo(4f)
            curveTo(2.8954f, 22f, 2f, 21.1046f, 2f, 20f)
            verticalLineTo(4f)
            close()
            // The hole starts at (20,7) and steps inward around each corner. This keeps blocks
            // such as 4 to 7 on both axes filled, while the straight sides keep only the 2-wide
            // border.
            moveTo(20f, 7f)
            horizontalLineTo(18f)
            curveTo(17.4477f, 7f, 17f, 6.5523f, 17f, 6f)
            verticalLineTo(4f)
            horizontalLineTo(7f)
            verticalLineTo(6f)
            curveTo(7f, 6.5523f, 6.5523f, 7f, 6f, 7f)
            horizontalLineTo(4f)
            verticalLineTo(17f)
            horizontalLineTo(6f)
            curveTo(6.5523f, 17f, 7f, 17.4477f, 7f, 18f)
            verticalLineTo(20f)
            horizontalLineTo(17f)
            verticalLineTo(18f)
            curveTo(17f, 17.4477f, 17.4477f, 17f, 18f, 17f)
            horizontalLineTo(20f)
            verticalLineTo(7f)
            close()
          }
        }
        .build()
    // The value is non-null here because the builder result was stored just above.
    return strokepositionoutsideCache!!
  }

@Preview
@Composable
private fun Preview() {
  // Passes the cached icon to IconPreview for design-time rendering.
  IconPreview(IconPack.Strokepositionoutside)
}
