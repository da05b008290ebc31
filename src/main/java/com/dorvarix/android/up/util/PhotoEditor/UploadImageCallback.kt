/*
 * Handles the response of the actual file upload to the signed URL. When the upload succeeds and
 * recognition is needed, it passes the same listener and image detail to util.imageRekognition,
 * which produces the final result. Otherwise it reports success itself. Failures report an upload
 * error with an empty URL.
 */
package com.dorvarix.android.up.util.PhotoEditor

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ViewStateUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UploadImageCallback(
    private val needRekognition: Boolean,
    private val util: LyImgPhotoEditorUtil,
    private val imageURL: String,
    private val uploadImageCallback: LyImgPhotoEditorUtil.UploadImageListener,
    private val imageDetail: PostCreateMediaDetail,
    private val activity: Activity,
    private val fragment: Fragment,
) : Callback<Void> {
  override fun onResponse(call: Call<Void>, response: Response<Void>) {
    LoggerUtil.devDebugLogger(LyImgPhotoEditorUtil.TAG, "uploadImage response: $response")
    if (response.isSuccessful) {
      // No view-state check guards this hand-off; the check happens only where a result is
      // reported.
      if (needRekognition) {
        util.imageRekognition(imageURL, uploadImageCallback, imageDetail, activity, fragment)
      } else {
        if (ViewStateUtil.checkActOrFragIsRunning(activity, fragment)) {
          // "ok" matches the status string a successful recognition reports, so the listener sees
          // one success form either way.
          uploadImageCallback.uploadResult(true, imageURL, imageDetail, "ok")
        }
      }
    } else {
      if (ViewStateUtil.checkActOrFragIsRunning(activity, fragment)) {
        uploadImageCallback.uploadResult(
            false,
            "",
            imageDetail,
            EpcApp.getContext().getString(R.string.cmu_post_create_error_upload),
        )
      }
    }
  }

  /**
   * A network failure after the file was sent still reports an empty URL, the same as a rejected
   * upload.
   */
  override fun onFailure(call: Call<Void>, t: Throwable) {
    if (ViewStateUtil.checkActOrFragIsRunning(activity, fragment)) {
      uploadImageCallback.uploadResult(
          false,
          "",
          imageDetail,
          EpcApp.getContext().getString(R.string.cmu_post_create_error_upload),
      )
    }
  }
}
