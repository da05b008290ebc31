package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import java.io.File
import ly.img.editor.DesignEditor
import ly.img.editor.EditorConfiguration
import ly.img.editor.EditorDefaults
import ly.img.editor.EditorUiState
import ly.img.editor.EngineConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/**
 * The design editor as the app's CustomDesignEditor composes it (its licence, its error handler
 * ShowEditorError, its event forwarder and its close callback): the editor starts the engine with
 * the app's licence, the engine refuses it, the app's handler shows the error, and leaving the
 * error dialog closes the editor with no file. (CustomCreativeEditorActivity itself is not in the
 * build yet: see the report.)
 */
@RunWith(RobolectricTestRunner::class)
class DesignEditorLicenceErrorTest {

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theRefusedLicenceEndsInTheAppsErrorAndClosesTheEditor() {
        ShadowLog.clear()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val closedWith = mutableListOf<File?>()
        var sceneLoaded = false
        val outputFile = mutableStateOf<File?>(null)
        activity.setContent {
            DesignEditor(
                engineConfiguration = EngineConfiguration(
                    license = CE_SDK_LICENSE,
                    baseUri = Uri.fromFile(activity.filesDir),
                    onCreate = { sceneLoaded = true },
                    onExport = { handler -> ExportCustomDesign(outputFile)(this, handler) },
                    onError = { error, engine, handler -> ShowEditorError()(error, engine, handler) },
                ),
                configuration = EditorConfiguration(
                    initialState = EditorUiState(),
                    onEvent = EditorEventForwarder(EditorDefaults),
                    overlay = { state, handler -> EditorDefaults.Overlay(state, handler) },
                ),
                onClose = OutputCloseCallback({ closedWith += it }, outputFile),
            )
        }

        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val errorLog = ShadowLog.getLogsForTag("CustomDesignEditor").map { it.msg }.firstOrNull { it.startsWith("onError:") }
        assertNotNull("the app's error handler did not run", errorLog)
        assertTrue(errorLog, errorLog!!.contains("License"))
        assertFalse("a scene was loaded on a refused engine", sceneLoaded)

        (ShadowDialog.getLatestDialog() as ComponentDialog).onBackPressedDispatcher.onBackPressed()
        idleUntil { closedWith.isNotEmpty() }
        assertEquals(listOf<File?>(null), closedWith)
    }
}
