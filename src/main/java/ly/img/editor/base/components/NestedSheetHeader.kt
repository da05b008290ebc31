package ly.img.editor.base.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ly.img.editor.core.ui.UiDefaults

/**
 * The header of a sheet inside a sheet: back to the outer sheet at the start, the [title], and
 * closing the whole sheet at the end.
 */
@Composable
fun NestedSheetHeader(
    title: String,
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth().height(UiDefaults.sheetHeaderHeight)) {
        IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart).padding(horizontal = 4.dp)) {
            NestedSheetHeaderBackIcon()
        }
        Text(text = title, modifier = Modifier.align(Alignment.Center), style = MaterialTheme.typography.titleLarge)
        IconButton(onClick = onClose, modifier = Modifier.align(Alignment.CenterEnd).padding(horizontal = 4.dp)) {
            NestedSheetHeaderCloseIcon()
        }
    }
}
