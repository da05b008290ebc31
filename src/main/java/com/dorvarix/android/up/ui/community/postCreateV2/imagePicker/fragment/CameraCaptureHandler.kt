/*
 * Launches the camera intent through a coroutine activity-result helper, then handles the outcome
 * on the main dispatcher. On success the captured file at the given uri is run through the media
 * scanner. Once the scan completes, that uri is stored on the picker model and the album selector
 * is rebuilt. On cancel or failure the stored capture uri is cleared.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.gun0912.tedonactivityresult.coroutine.TedOnActivityResult
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.util.MediaUtil
import com.dorvarix.android.up.util.LoggerUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CameraCaptureHandler(
    private val fragment: ImagePickerFragment,
    private val cameraIntent: Intent,
    private val uri: Uri
) {
    suspend operator fun invoke() {
        // Suspends until the camera activity returns, so invoke must run inside a coroutine; only
        // the result code is read, never the returned intent.
        val result = TedOnActivityResult.with(fragment.requireContext())
            .startActivityForResult(cameraIntent)

        withContext(Dispatchers.Main) {
            if (result.resultCode == Activity.RESULT_OK) {
                MediaUtil.scanMedia(fragment.requireContext(), uri)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        LoggerUtil.devDebugLogger(fragment.TAG, "MediaUtil.getMediaIntentUri uri:$uri")
                        fragment.viewModel.imagePickerModel.cameraTakenUri = uri
                        // Runs only after the scan succeeds; a scan error is just logged and
                        // leaves cameraTakenUri unchanged.
                        fragment.setupAlbumSelector()
                    }, { e ->
                        LoggerUtil.devDebugLogger(fragment.TAG, "MediaUtil.scanMedia failed uri:$uri ${e.message}")
                    })
            } else {
                fragment.viewModel.imagePickerModel.cameraTakenUri = null
            }
        }
    }
}
