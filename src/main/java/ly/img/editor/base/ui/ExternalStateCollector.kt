/*
 * Collects editor events and folds each one into a held parcelable state. It passes the activity
 * and the current value to onEvent and stores the result.
 */
package ly.img.editor.base.ui

import android.app.Activity
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import ly.img.editor.core.event.EditorEvent

internal class ExternalStateCollector(
    private val externalState: MutableState<Parcelable?>,
    private val onEvent: (Activity, Parcelable?, EditorEvent) -> Parcelable?,
    private val activity: ComponentActivity
) : FlowCollector<EditorEvent> {
    override suspend fun emit(event: EditorEvent) {
        // A null result clears the stored state.
        externalState.value = onEvent(activity, externalState.value, event)
    }
}
