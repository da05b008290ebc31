/*
 * Holds three string constants in the companion of a source-retained annotation for value
 * parameters and types; nothing checks them at runtime.
 */
package com.dorvarix.android.up.helper

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Allowed values for the earn-award type.
 */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class ArtEarnType {
    companion object {
        const val Video = "41"
        const val Article = "4"
        const val Community = "60"
    }
}
