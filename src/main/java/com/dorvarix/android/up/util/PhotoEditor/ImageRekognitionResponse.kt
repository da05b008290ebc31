/*
 * Runs the util's image check on an uploaded image URL and returns its result map, or null.
 */
package com.dorvarix.android.up.util.PhotoEditor

internal class ImageRekognitionResponse(private val util: LyImgPhotoEditorUtil,
                                        private val imageURL: String) {

    suspend operator fun invoke(): HashMap<String, String>? {
        return util.imageRekognition_V2(imageURL)
    }

}
