/*
 * Image-check response of status, code, message and image, all null by default.
 */
package com.dorvarix.android.up.data.network.models

data class ImageRekognition (
    val status: String? = null,
    val statusCode: Int? = null,
    val message: String? = null,
    val image: String? = null
)
