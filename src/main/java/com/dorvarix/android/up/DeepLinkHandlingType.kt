/*
 * Restricts annotated Int values to the in-app web view and normal deep-link handling constants,
 * checked only by lint.
 */
package com.dorvarix.android.up

import android.annotation.SuppressLint
import androidx.annotation.IntDef

@IntDef(
    AnnotationConstant.InAppWebView,
    AnnotationConstant.Normal,
    flag = false
)
@Retention(AnnotationRetention.SOURCE)
@SuppressLint("UniqueConstants")
annotation class DeepLinkHandlingType
