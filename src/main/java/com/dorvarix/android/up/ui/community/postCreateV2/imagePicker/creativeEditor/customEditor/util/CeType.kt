/*
 * Limits annotated String parameters and types to the DESIGN or PHOTO values.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.util

import androidx.annotation.StringDef

/**
 * SOURCE retention means only lint checks this, so nothing is enforced at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
@StringDef(
    CeType.DESIGN,
    CeType.PHOTO
)
annotation class CeType {
    companion object {
        const val DESIGN = "design"
        const val PHOTO = "photo"
    }
}
