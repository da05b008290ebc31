/*
 * Writes a debug log entry, then has the util send the prepared request body to the given URL. It
 * returns the Retrofit response, which has no body, or null.
 */
package com.dorvarix.android.up.util.PhotoEditor

import com.dorvarix.android.up.util.LoggerUtil
import okhttp3.RequestBody
import retrofit2.Response

internal class UploadVideoResult(private val util: LyImgPhotoEditorUtil,
                                 private val url: String,
                                 private val requestBody: RequestBody) {

    suspend operator fun invoke(): Response<Void>? {
        LoggerUtil.uatDebugLogger(LyImgPhotoEditorUtil.TAG, "uploadVideo")
        return util.uploadVideo(url, requestBody)
    }

}
