/*
 * Lays out content in a box whose height is clamped between minHeight and half the height
 * available from the parent constraints. In inspection mode the box gets no height bounds, so
 * previews are not clamped.
 */
package ly.img.editor.base.dock

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Wraps [content] in a container constrained to [minHeight]..(maxHeight / 2).
 *
 * The height constraint is skipped in inspection mode [LocalInspectionMode.current].
 */

@Composable
fun HalfHeightContainer(
    minHeight: Dp = 0.dp,
    content: @Composable BoxScope.() -> Unit,
) {
    BoxWithConstraints {
        val inspectionMode = LocalInspectionMode.current

        Box(
            modifier = Modifier.then(
                if (!inspectionMode) {
                    // maxHeight comes from the BoxWithConstraints scope; for example, 800.dp
                    // available gives a range of minHeight to 400.dp.
                    Modifier.heightIn(min = minHeight, max = maxHeight / 2)
                } else {
                    Modifier
                },
            ),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }
}
