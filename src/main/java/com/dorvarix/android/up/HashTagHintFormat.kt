/*
 * Limits annotated strings to the ASCII or full-width hashtag hint character; source retention
 * means only lint checks it.
 */
package com.dorvarix.android.up

import android.annotation.SuppressLint
import androidx.annotation.StringDef

@StringDef(
    AnnotationConstant.TagHashTagHint,
    AnnotationConstant.TagHashTagHintFullForm
)
@Retention(AnnotationRetention.SOURCE)
@SuppressLint("UniqueConstants")
annotation class HashTagHintFormat
