package ly.img.editor.core.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Modifier containing the standard inset for the root container of
 * inspector sheet content: 16.dp at the start, end and bottom, and 8.dp
 * at the top.
 */
internal fun Modifier.inspectorSheetPadding(): Modifier =
  this.then(Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp))
