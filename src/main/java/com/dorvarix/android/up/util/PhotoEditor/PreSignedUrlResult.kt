/*
 * Writes a debug log entry, then asks the util for a presigned URL for the named video with its
 * metadata and upload path. It returns the util's map, or null.
 */
package com.dorvarix.android.up.util.PhotoEditor

import com.dorvarix.android.up.util.LoggerUtil

internal class PreSignedUrlResult(private val util: LyImgPhotoEditorUtil,
                                  private val videoName: String,
                                  private val metadata: Map<String, String>,
                                  private val uploadPath: String) {

    suspend operator fun invoke(): HashMap<String, Any>? {
        LoggerUtil.uatDebugLogger(LyImgPhotoEditorUtil.TAG, "getPreSignedUrl")
        return util.getPreSignedUrl(videoName, metadata, uploadPath)
    }

}
