/*
 * Drives ImagePickerViewModel with real preferences and an empty SavedStateHandle. It checks that
 * a first setupAspectRatio call yields a PopupError state, and that a second call with the same
 * ratio yields Success holding that ratio. The main looper is idled after each call so that work
 * posted by the view model has run before the state is read. The outcome follows from what the
 * first call records in preferences, so the two calls must run in this order.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.ImagePickerModel
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.ImagePickerUIState
import com.dorvarix.android.up.util.PreferencesUtils
import com.yalantis.ucrop.model.AspectRatio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The picker's rule for a changed crop ratio: the hint shows once per install, then the ratio applies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImagePickerRulesTest {

    @Test
    fun theRatioHintShowsOnceThenTheChosenRatioApplies() {
        val context = RuntimeEnvironment.getApplication()
        val viewModel = ImagePickerViewModel(PreferencesUtils.getInstance(context), SavedStateHandle())
        val square = AspectRatio("1:1", 1f, 1f)

        viewModel.setupAspectRatio(square, context)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.imagePickerUIStateStateFlow.value is ImagePickerUIState.PopupError)

        viewModel.setupAspectRatio(square, context)
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test if the second call produces any state other than Success.
        val state = viewModel.imagePickerUIStateStateFlow.value as ImagePickerUIState.Success<*>
        assertEquals("1:1", (state.data as ImagePickerModel).currentAspectRatio!!.aspectRatioTitle)
    }
}
