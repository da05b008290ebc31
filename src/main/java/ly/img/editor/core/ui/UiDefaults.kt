package ly.img.editor.core.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ly.img.editor.core.theme.surface1

/**
 * Modifier containing the standard inset for the root container of
 * inspector sheet content: 16.dp at the start, end and bottom, and 8.dp
 * at the top.
 */
internal fun Modifier.inspectorSheetPadding(): Modifier =
  this.then(Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp))

/**
 * Sizes, shapes and colours shared by the editor's sheets and cards.
 */
object UiDefaults {
    val sheetHeaderHeight: Dp = 64.dp

    val cornerLargeTop: Shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp)

    val cardColors: CardColors
        @Composable get() = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface1)
}
