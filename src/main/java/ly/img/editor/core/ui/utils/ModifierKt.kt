package ly.img.editor.core.ui.utils

import androidx.compose.animation.animateContentSize
import androidx.compose.ui.Modifier

/**
 * Animates the item's size as its place in a lazy list or grid changes.
 */
fun Modifier.animateItemPlacement(): Modifier = this.animateContentSize()
