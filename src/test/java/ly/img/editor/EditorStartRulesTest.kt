package ly.img.editor

import androidx.activity.ComponentActivity
import ly.img.editor.core.event.EditorEvent
import ly.img.editor.core.event.EditorEventHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The rules that the editor's start and its licence error rest on: the default overlay state
 * follows the editor's events (the error stays until the editor closes), and the back action asks
 * before it drops changes.
 */
@RunWith(RobolectricTestRunner::class)
class EditorStartRulesTest {

    @Test
    fun theDefaultOverlayStateAndBackAction() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).get()
        val error = IllegalStateException("refused")
        var state = EditorUiState()
        state = EditorDefaults.onEvent(activity, state, ShowLoading)
        assertTrue(state.showLoading)
        state = EditorDefaults.onEvent(activity, state, ShowErrorDialogEvent(error))
        assertSame(error, state.error)
        state = EditorDefaults.onEvent(activity, EditorDefaults.onEvent(activity, state, HideLoading), object : EditorEvent {})
        assertEquals(EditorUiState(error = error), state)

        val sent = mutableListOf<Any>()
        val handler = object : EditorEventHandler {
            override fun send(event: EditorEvent) { sent += event }
            override fun sendCloseEditorEvent() { sent += "close" }
        }
        val engine = ly.img.engine.Engine.getInstance("ly.img.editor.test")
        EditorDefaults.onClose(engine, hasUnsavedChanges = true, eventHandler = handler)
        EditorDefaults.onClose(engine, hasUnsavedChanges = false, eventHandler = handler)
        assertEquals(listOf<Any>(ShowCloseConfirmationDialogEvent, "close"), sent)
    }
}
