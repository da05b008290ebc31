/*
 * Follows CreativeEditorUtil.openCeSDK from a bare FragmentActivity, through the ProxyActivity
 * that relays activity results, into CustomCreativeEditorActivity. It then checks the editor's
 * error path: an onError log line mentioning the licence, a dialog, and, after back, a finish with
 * RESULT_OK and the text null as output file. Robolectric does not launch the next activity by
 * itself, so each hop is built by hand from the intent the previous one started. The editor's
 * result is also passed back to the proxy by hand. A backend server runs from stub data for each
 * test and is closed afterwards.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import android.app.Activity
import androidx.activity.ComponentDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.dorvarix.android.up.idle
import com.dorvarix.android.up.waitUntil
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorActivity
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.util.CeTypeModel
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.util.CreativeEditorUtil
import com.gun0912.tedonactivityresult.ProxyActivity
import java.io.File
import java.nio.file.Paths
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import standin.backend.BackendServer

/**
 * The template preview opening the editor: CreativeEditorUtil.openCeSDK with the design
 * model that TemplatePreviewFragment builds starts CustomCreativeEditorActivity (through the
 * result proxy); the screen composes CustomDesignEditor, the engine refuses the app's licence,
 * ShowEditorError logs and shows the error, and leaving the dialog finishes the screen with
 * RESULT_OK and no file, which the caller's flow hands on.
 */
@RunWith(RobolectricTestRunner::class)
class DesignEditorLicenceErrorTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start(Paths.get("stubs/server/data"))
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun theTemplatePreviewOpensTheEditorWhichEndsInTheLicenceError() {
        ShadowLog.clear()
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Holds everything the flow emits. It is read only after waitUntil has seen it filled.
        val emitted = mutableListOf<File?>()
        caller.lifecycleScope.launch {
            // The design type, an empty second field and a scene address make up the model the
            // editor opens from.
            CreativeEditorUtil.openCeSDK(caller, CeTypeModel("design", "", "https://resource.example/templates/t1.scene"))
                .collect { emitted += it }
        }
        // Runs the launched coroutine until openCeSDK has started the proxy activity.
        idle()
        // The proxy is built from the intent the caller started, and the proxy in turn starts the
        // editor for a result.
        val proxy = Robolectric.buildActivity(ProxyActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val editorIntent = shadowOf(proxy).nextStartedActivityForResult.intent
        assertEquals(CustomCreativeEditorActivity::class.java.name, editorIntent.component!!.className)

        val editor = Robolectric.buildActivity(CustomCreativeEditorActivity::class.java, editorIntent).setup().get()
        // The dialog appears only after the engine rejects the licence, which does not happen
        // within one idle, so the test polls.
        waitUntil("the error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val errorLog = ShadowLog.getLogsForTag("CustomDesignEditor").map { it.msg }.firstOrNull { it.startsWith("onError:") }
        assertNotNull("the app's error handler did not run", errorLog)
        // The logged message doubles as the failure text, so a failing run shows which error was
        // logged.
        assertTrue(errorLog, errorLog!!.contains("License"))

        (ShadowDialog.getLatestDialog() as ComponentDialog).onBackPressedDispatcher.onBackPressed()
        // Leaving the dialog with back is what makes the editor finish.
        waitUntil("the editor did not close") { editor.isFinishing }
        val result = shadowOf(editor)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The output extra is the string null rather than an absent extra, so the caller ends up
        // with a File named null.
        assertEquals("null", result.resultIntent.getStringExtra(CustomCreativeEditorActivity.OUTPUT_FILE_STR))

        // Handing the editor's result to the proxy is what completes the caller's flow.
        shadowOf(proxy).receiveResult(editorIntent, result.resultCode, result.resultIntent)
        waitUntil("the caller's flow") { emitted.isNotEmpty() }
        assertEquals(listOf<File?>(File("null")), emitted)
    }
}
