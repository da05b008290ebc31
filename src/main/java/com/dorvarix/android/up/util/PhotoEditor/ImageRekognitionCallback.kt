/*
 * Turns the response of an image recognition request for an already uploaded image into one report
 * to an UploadImageListener. Every branch calls uploadResult only if ViewStateUtil says the
 * activity or fragment is still running, so a closed screen gets no report. A success passes the
 * server's status string as the message. Any rejection, missing body or network failure passes the
 * same localized recognition-error string.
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

class ImageRekognitionCallback(
    private val activity: Activity,
    private val fragment: Fragment,
    private val uploadImageCallback: LyImgPhotoEditorUtil.UploadImageListener,
    private val imageURL: String,
    private val imageDetail: PostCreateMediaDetail,
) : Callback<HashMap<String, String>> {
  override fun onResponse(
      call: Call<HashMap<String, String>>,
      response: Response<HashMap<String, String>>
  ) {
    LoggerUtil.devDebugLogger(LyImgPhotoEditorUtil.TAG, "imageRekognition response: $response")
    if (response.body() != null) {
      // The body map may lack "status", which leaves status null. The null-safe equals then
      // returns false, so the else branch reports an error.
      val status = response.body()!!["status"]
      // The match ignores case, so "OK" or "Ok" also count as success, and the raw value is passed
      // on.
      if (response.isSuccessful && status.equals("ok", true)) {
        if (ViewStateUtil.checkActOrFragIsRunning(activity, fragment)) {
          uploadImageCallback.uploadResult(true, imageURL, imageDetail, status.toString())
        }
      } else {
        if (ViewStateUtil.checkActOrFragIsRunning(activity, fragment)) {
          uploadImageCallback.uploadResult(
              false,
              imageURL,
              imageDetail,
              EpcApp.getContext().getString(R.string.cmu_post_create_error_image_rekognition),
          )
        }
      }
    } else {
      // Retrofit gives a null body for non-2xx responses, so they land here rather than in the
      // inner else.
      if (ViewStateUtil.checkActOrFragIsRunning(activity, fragment)) {
        uploadImageCallback.uploadResult(
            false,
            imageURL,
            imageDetail,
            EpcApp.getContext().getString(R.string.cmu_post_create_error_image_rekognition),
        )
      }
    }
  }

  /**
   * Transport or parsing failures use the same message as a rejection, so the listener cannot tell
   * the two apart.
   */
  override fun onFailure(call: Call<HashMap<String, String>>, t: Throwable) {
    if (ViewStateUtil.checkActOrFragIsRunning(activity, fragment)) {
      uploadImageCallback.uploadResult(
          false,
          imageURL,
          imageDetail,
          EpcApp.getContext().getString(R.string.cmu_post_create_error_image_rekognition),
      )
    }
  }
}
