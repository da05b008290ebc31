/*
 * Suspending inline wrapper that asks the given focus requester for focus.
 */
package ly.img.editor.core.ui.library.components

import androidx.compose.ui.focus.FocusRequester

internal suspend inline fun requestFocus(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
