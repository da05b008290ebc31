package ly.img.editor.core.ui.library

import java.util.Stack
import ly.img.editor.core.library.LibraryContent

/**
 * Pops the top entry off the data stack.
 */
private val popStackAction: (Stack<LibraryContent>) -> Unit = { dataStack ->
    dataStack.pop()
}
