/*
 * Wraps the editor library's default event handling as a function object: each call passes the
 * activity, current UI state and event to defaults.onEvent and returns the new state it gives
 * back.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import android.app.Activity

import ly.img.editor.EditorDefaults
import ly.img.editor.EditorUiState
import ly.img.editor.core.event.EditorEvent

class EditorEventFunction(
    private val defaults : EditorDefaults
) : (
        Activity,
        EditorUiState,
        EditorEvent,
) -> EditorUiState {
    override fun invoke(
        activity: Activity,
        state: EditorUiState,
        event: EditorEvent,
    ) = defaults.onEvent(activity, state, event)
}
