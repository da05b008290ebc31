package ly.img.editor.compose.foundation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.Modifier
import androidx.compose.foundation.combinedClickable as foundationCombinedClickable

/**
 * Clicks run [onClick], long clicks [onLongClick].
 */
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.combinedClickable(
    onLongClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = foundationCombinedClickable(onLongClick = onLongClick, onClick = onClick)
