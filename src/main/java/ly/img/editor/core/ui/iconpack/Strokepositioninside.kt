/*
 * Builds a 24 by 24 dp vector icon once and exposes it as an extension property on IconPack,
 * keeping the result in a file-private variable so later reads reuse it. A single even-odd path
 * draws three things: a square from 6 to 18, four small rounded handles at its corners, and a
 * square hole from 8 to 16 that leaves a 2-unit frame.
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
 * Stays null until the getter first runs and is never reset afterwards, so at most one builder
 * result is kept for later reads.
 */
private var strokepositioninsideCache: ImageVector? = null

public val IconPack.Strokepositioninside: ImageVector
  get() {
    // After the first read, the builder is skipped and each access returns the same ImageVector.
    if (strokepositioninsideCache != null) {
      return strokepositioninsideCache!!
    }
    strokepositioninsideCache = ImageVector.Builder(
          name = "Strokepositioninside",
          defaultWidth = 24.dp,
          defaultHeight = 24.dp,
          viewportWidth = 24f,
          viewportHeight = 24f,
        )
        .apply {
          // EvenOdd fill turns the second subpath into a hole, because points inside both contours
          // are crossed twice and left unfilled.
          path(
            fill = SolidColor(Color(0xFF49454F)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
          ) {
            moveTo(3f, 4f)
            // The control points sit 0.5523 from the corner, which gives a near quarter-circle of
            // radius 1 from (3,4) to (4,3).
            curveTo(3f, 3.4477f, 3.4477f, 3f, 4f, 3f)
            horizontalLineTo(6f)
            curveTo(6.5523f, 3f, 7f, 3.4477f, 7f, 4f)
            verticalLineTo(6f)
            // The top edge of the frame runs at y=6 between the two top handles; the right, bottom
            // and left edges follow at x=18, y=18 and x=6.
            horizontalLineTo(17f)
            verticalLineTo(4f)
            curveTo(17f, 3.4477f, 17.4477f, 3f, 18f, 3f)
            horizontalLineTo(20f)
            curveTo(20.5523f, 3f, 21f, 3.4477f, 21f, 4f)
            verticalLineTo(6f)
            curveTo(21f, 6.5523f, 20.5523f, 7f, 20f, 7f)
            horizontalLineTo(18f)
            verticalLineTo(17f)
            horizontalLineTo(20f)
            curveTo(20.5523f, 17f, 21f, 17.4477f, 21f, 18f)
            verticalLineTo(20f)
            curveTo(21f, 20.5523f, 20.5523f, 21f, 20f, 21f)
            horizontalLineTo(18f)
            curveTo(17.4477f, 21f, 17f, 20.5523f, 17f, 20f)
            verticalLineTo(18f)
            horizontalLineTo(7f)
            verticalLineTo(20f)
            curveTo(7f, 20.5523f, 6.5523f, 21f, 6f, 21f)
            horizontalLineTo(4f)
            curveTo(3.4477f, 21f, 3f, 20.5523f, 3f, 20f)
            verticalLineTo(18f)
            curveTo(3f, 17.4477f, 3.4477f, 17f, 4f, 17f)
            horizontalLineTo(6f)
            verticalLineTo(7f)
            horizontalLineTo(4f)
            curveTo(3.4477f, 7f, 3f, 6.5523f, 3f, 6f)
            verticalLineTo(4f)
            close()
            // This inner square from 8 to 16 is punched out by the even-odd rule rather than
            // painted over.
            moveTo(8f, 8f)
            horizontalLineTo(16f)
            verticalLineTo(16f)
            horizontalLineTo(8f)
            verticalLineTo(8f)
            close()
          }
        }
        .build()
    // The cache was assigned just above, so this non-null assertion holds.
    return strokepositioninsideCache!!
  }

@Preview
@Composable
private fun Preview() {
  IconPreview(IconPack.Strokepositioninside)
}
