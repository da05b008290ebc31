/*
 * Holds a single shared composable for lazy list items. It ignores the item index and always draws
 * an unchecked row with empty text.
 */
package ly.img.editor.base.dock.options.format

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ly.img.editor.base.components.CheckedTextRow

internal object `ComposableSingletons$FontListUiKt` {
    // Placeholder row shown for each list item
    internal val `lambda-1`: @Composable LazyItemScope.(Int) -> Unit = {
        CheckedTextRow(
            text = "",
            isChecked = false,
        )
    }
}
