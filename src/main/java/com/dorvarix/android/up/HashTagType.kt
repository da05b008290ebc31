/*
 * Limits annotated strings to the user and theme tag names and the user and hashtag hint
 * characters, as a lint-time check.
 */
package com.dorvarix.android.up

import android.annotation.SuppressLint
import androidx.annotation.StringDef

@StringDef(
    AnnotationConstant.TagUser,
    AnnotationConstant.TagUserHint,
    AnnotationConstant.TagTheme,
    AnnotationConstant.TagHashTagHint
)
@Retention(AnnotationRetention.SOURCE)
@SuppressLint("UniqueConstants")
annotation class HashTagType
