/*
 * Holds a popup's optional texts: a main line, a sub line and two button labels.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model

data class PopupErrorModel(
    var mainText: String? = null,
    var subText: String? = null,
    var positiveButtonText: String? = null,
    var negativeButtonText: String? = null,
)
