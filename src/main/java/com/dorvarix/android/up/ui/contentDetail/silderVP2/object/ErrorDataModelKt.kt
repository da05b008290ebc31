/*
 * Maps an article response to an error model and reads it back: the error state comes from the id
 * and signature code, and the message getter never returns null.
 */
@file:JvmName("ErrorDataModelKt")

package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

import com.dorvarix.android.up.model.ArticleModelV2

fun ArticleModelV2.toErrorDataModel(): ErrorDataModel{
    return ErrorDataModel(
        id = id,
        signatureCodeDetail = signatureCodeDetail,
        errorMessage = errorMessage
    )
}

/**
 * True only when both the id and the signature code are null or empty, so an id of "a1" with an
 * empty signature code is not an error.
 */
fun ErrorDataModel.isError(): Boolean{
    return id.isNullOrEmpty() && signatureCodeDetail.isNullOrEmpty()
}

fun ErrorDataModel.getErrorMessage(): String{
    // A null message becomes an empty string.
    return errorMessage ?: ""
}
