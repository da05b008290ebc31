/*
 * Handles the signed-URL request, which is the first step of an image upload. On success it reads
 * the upload target and the final image URL and decides whether recognition must follow. If the
 * screen is still running, it hands the file to util.uploadImage, which continues the chain. A
 * rejected response or a network failure goes straight to the listener as an upload error with an
 * empty image URL.
 */
package com.dorvarix.android.up.util.PhotoEditor

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ViewStateUtil
import java.io.File
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class S3SignedUrlCallback(
    private val usage: String,
    private val activity: Activity,
    private val fragment: Fragment,
    private val util: LyImgPhotoEditorUtil,
    private val newFile: File,
    private val uploadImageCallback: LyImgPhotoEditorUtil.UploadImageListener,
    private val imageDetail: PostCreateMediaDetail,
) : Callback<HashMap<String, String>> {
  override fun onResponse(
      call: Call<HashMap<String, String>>,
      response: Response<HashMap<String, String>>
  ) {
    LoggerUtil.devDebugLogger(LyImgPhotoEditorUtil.TAG, "getS3SignedUrl response: $response")

    if (response.isSuccessful) {
      // A successful body must contain both "uploadURL" and "imageURL", since the !! operators
      // throw NullPointerException if either key is absent.
      val uploadURL = response.body()!!["uploadURL"]!!
      val imageURL = response.body()!!["imageURL"]!!
      // Only campaign form uploads skip the image recognition step
      val needRekognition = usage == "post" || usage != "campaign_form"

      // If the screen has closed, no upload starts and the listener is never called.
      if (ViewStateUtil.checkActOrFragIsRunning(activity, fragment)) {
        util.uploadImage(
            uploadURL,
            imageURL,
            newFile,
            uploadImageCallback,
            imageDetail,
            activity,
            fragment,
            needRekognition,
        )
      }
    } else {
      if (ViewStateUtil.checkActOrFragIsRunning(activity, fragment)) {
        // The image URL is empty here because no destination was obtained.
        uploadImageCallback.uploadResult(
            false,
            "",
            imageDetail,
            EpcApp.getContext().getString(R.string.cmu_post_create_error_upload),
        )
      }
    }
  }

  override fun onFailure(call: Call<HashMap<String, String>>, t: Throwable) {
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
