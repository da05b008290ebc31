/*
 * Asks the util for signed URLs for the given usage and returns its string map, or null.
 */
package com.dorvarix.android.up.util.PhotoEditor

internal class S3SignedUrlResult(private val util: LyImgPhotoEditorUtil,
                                 private val usage: String) {

    suspend operator fun invoke(): HashMap<String, String>? {
        return util.getS3SignedUrl_V2(usage)
    }

}
