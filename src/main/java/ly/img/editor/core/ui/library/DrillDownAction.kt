package ly.img.editor.core.ui.library

import java.util.Stack
import ly.img.editor.core.library.LibraryContent

/**
 * Pushes [expandContent] onto the data stack.
 */
private fun drillDownAction(expandContent: LibraryContent): (Stack<LibraryContent>) -> Unit = { dataStack ->
    dataStack.push(expandContent)
}
