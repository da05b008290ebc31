package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import android.app.Activity

import ly.img.editor.EditorDefaults
import ly.img.editor.EditorUiState
import ly.img.editor.core.event.EditorEvent

/**
 * A function that delegates handling of a single [EditorEvent] to [EditorDefaults.onEvent].
 *
 * This class acts as a simple forwarder for events in the editor.
 *
 * @property receiver The [EditorDefaults] instance that will handle the events.
 */
class EditorEventForwarder(
    private val receiver: EditorDefaults,
) : (Activity, EditorUiState, EditorEvent) -> EditorUiState {
    /**
     * Invokes the handling of an [EditorEvent] by forwarding the event to the [receiver].
     *
     * @param activity The current [Activity].
     * @param state The current [EditorUiState].
     * @param event The [EditorEvent] that needs to be handled.
     * @return The new [EditorUiState] after processing the event.
     */
    override fun invoke(
        activity: Activity,
        state: EditorUiState,
        event: EditorEvent,
    ): EditorUiState = receiver.onEvent(activity, state, event)
}
