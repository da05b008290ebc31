/*
 * Holds an id, a signature code and an error message, each defaulting to an empty string.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

data class ErrorDataModel(
    var id: String? = "",
    var signatureCodeDetail: String? = "",
    var errorMessage: String? = ""
)
